/* Stand-in for the push SDK's log value (PushPole, not served): a name and a value added to a log line. */
package com.pushpole.sdk.internal.log;

public class c_2 {

    final String name;
    final String value;

    public c_2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
