/* Stand-in for the Tapsell Plus SDK's logger (not served): writes to the Android log. */
package ir.tapsell.plus;

import android.util.Log;

public final class q_2 {

    private q_2() {
    }

    public static void n(boolean important, String tag, String message) {
        Log.v(tag, message);
    }

    public static void i(boolean important, String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.e(tag, message);
    }
}
