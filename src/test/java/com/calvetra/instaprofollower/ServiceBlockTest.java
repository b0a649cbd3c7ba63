/*
 * Checks ServiceBlock's countdown, which starts from the current account's TIMER_BLOCK value.
 * While it counts, secondsLeft drops, the remaining seconds are written back to the account store,
 * and each of MainActivity's three fragments shows them. At zero the timer text is cleared.
 * Further cases: a new start after the countdown ended, a non-numeric value falling back to 300
 * seconds, a second start that keeps the running timer, and onDestroy halting the count.
 */
package com.calvetra.instaprofollower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ir.smartmob.apiinstagramsmratmob.Databases.FuncDatabases;

public class ServiceBlockTest extends AppTestBase {

    @Test
    public void countsDownSavingEveryThirdSecond() throws Exception {
        addAccount("u1", "demo", "5");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ServiceBlock service = Robolectric.setupService(ServiceBlock.class);
        service.onStartCommand(null, 0, 1);

        // Per the test's name the service saves every third second, so from 5 the stored value
        // becomes 2 when secondsLeft does. The short sleep gives that write time to land.
        waitFor(() -> service.secondsLeft == 2);
        Thread.sleep(300);
        assertEquals("2", FuncDatabases.GetLastUser().getTIMER_BLOCK());
        // Runs the work posted to the main looper, so the fragments' text shows the latest tick
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int frame : new int[]{R.id.frag_follow, R.id.frag_like, R.id.frag_comment}) {
            assertEquals("Blocked: 2 seconds left", ((TextView) main.findViewById(frame).findViewById(R.id.timer_block)).getText().toString());
        }

        waitFor(() -> "0".equals(FuncDatabases.GetLastUser().getTIMER_BLOCK()));
        assertEquals("0", FuncDatabases.GetLastUser().getTIMER_BLOCK());
        // findViewById on the activity returns the first timer_block view it finds. That view must
        // be empty once the count reaches 0.
        waitFor(() -> ((TextView) main.findViewById(R.id.timer_block)).getText().length() == 0);
        assertEquals("", ((TextView) main.findViewById(R.id.timer_block)).getText().toString());

        // A start after the countdown ended begins a new one.
        FuncDatabases.Update("TIMER_BLOCK", "3");
        // A new start after the count reached 0 must begin again from the stored 3.
        service.onStartCommand(null, 0, 2);
        waitFor(() -> service.secondsLeft == 1);
        assertEquals(1, service.secondsLeft);
        service.onDestroy();
    }

    @Test
    public void badValueGivesFiveMinutesAndSecondStartKeepsTimer() throws Exception {
        addAccount("u1", "demo", "soon");
        ServiceBlock service = Robolectric.setupService(ServiceBlock.class);
        service.onStartCommand(null, 0, 1);
        // "soon" cannot be read as a number, so the count starts at 300. The delta of 1 allows for
        // one tick having passed.
        assertEquals(300, service.secondsLeft, 1);
        java.util.Timer timer = service.timer;
        // Setting secondsLeft by hand and keeping the timer object shows that a second start
        // neither replaces the timer nor reloads the stored value.
        service.secondsLeft = 100;
        service.onStartCommand(null, 0, 2);
        assertSame(timer, service.timer);
        assertEquals(100, service.secondsLeft, 1);

        // Destroying the service stops its countdown.
        service.onDestroy();
        // After onDestroy, the count must not move during the next 1.5 s.
        int left = service.secondsLeft;
        Thread.sleep(1500);
        assertEquals(left, service.secondsLeft);
    }
}
