/*
 * Shared base for the app's Robolectric tests: StandInServer runs around each test, and the main
 * looper is paused. Helpers add an account row, run the looper until a condition holds, and read
 * the latest toast.
 */
package com.calvetra.instaprofollower;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import ir.smartmob.apiinstagramsmratmob.Databases.FuncDatabases;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    static void addAccount(String userId, String username, String timerBlock) {
        FuncDatabases.GetLastUser(); // opens accounts.db, making its table
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("accounts.db", 0, null);
        // Columns in table order: user id, username, and the timer value as text.
        db.execSQL("INSERT INTO ACCOUNTS VALUES (?, ?, ?)", new Object[]{userId, username, timerBlock});
        db.close();
    }

    // Runs the main looper until the condition holds, as answers come from other threads.
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Tries at most 100 rounds of 50 ms, about five seconds; it then returns without failing
        // and leaves the caller's assertion to report.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
