/* Stand-in for the push SDK's logger (PushPole, not served): writes to the Android log. */
package com.pushpole.sdk.internal.log;

import android.util.Log;

import java.util.Arrays;

public final class f_2 {

    private f_2() {
    }

    public static void s(String message, c_2... values) {
        Log.w("PushPole", message + " " + Arrays.toString(values));
    }

    public static void h(String message) {
        Log.i("PushPole", message);
    }
}
