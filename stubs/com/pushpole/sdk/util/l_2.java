/* Stand-in for the push SDK's configuration error (PushPole, not served). */
package com.pushpole.sdk.util;

public class l_2 extends Exception {
    public l_2(String message) {
        super(message);
    }
}
