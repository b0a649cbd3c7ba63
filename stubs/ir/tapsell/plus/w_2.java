/* Stand-in for the Tapsell Plus SDK's UI-thread runner (not served). */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

public final class w_2 {

    private w_2() {
    }

    public static void f(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
