/* Stand-in for the push SDK's Constants (PushPole, not served): a() gives its argument back. */
package com.pushpole.sdk;

public final class Constants {

    private Constants() {
    }

    public static String a(String s) {
        return s;
    }
}
