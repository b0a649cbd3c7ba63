/*
 * Drives the My_Messages activity under Robolectric and checks its message list: the first page of
 * rows, more pages added as the list is scrolled to its end, dates under the Persian locale, and a
 * toast when an account has no messages. Each test adds an account through the base class and then
 * waits for the adapter's count to reach the expected value before it asserts.
 */
package com.calvetra.instaprofollower;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class MyMessagesTest extends AppTestBase {

    @Test
    public void loadsNextPageAtTheEnd() throws Exception {
        addAccount("u1", "demo", "0");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(1, new Notification());
        My_Messages messages = Robolectric.setupActivity(My_Messages.class);
        // Opening the activity must clear the notification posted just above, so the shadow's list
        // of posted notifications is empty.
        assertEquals(0, shadowOf(notifications).size());
        RecyclerView list = messages.findViewById(R.id.list_messages);
        // The first page holds 10 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Message 1: your order is being processed", ActionsTest.row(list, 0, R.id.row_messages_text));
        assertEquals("29 minutes ago", ActionsTest.row(list, 0, R.id.row_messages_date));

        // A fixed 480x200 measure and layout gives the list a viewport, so scrollBy has rows to
        // move past.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
        // Scrolling 5000 px past the first 10 rows reaches the end of the list, which must add the
        // next page and bring the count to 20.
        list.scrollBy(0, 5000);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 5000);
        // The third page adds only 3 rows, 23 in all, so this account's messages run out there.
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        assertEquals(23, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "fa")
    public void persianDates() throws Exception {
        addAccount("u1", "demo", "0");
        RecyclerView list = Robolectric.setupActivity(My_Messages.class).findViewById(R.id.list_messages);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Under the fa qualifier, the second row's date must be the Persian text given here rather
        // than the English form seen in the first test.
        assertEquals("1 \u0633\u0627\u0639\u062a \u067e\u06cc\u0634", ActionsTest.row(list, 1, R.id.row_messages_date));
    }

    @Test
    public void emptyListIsToasted() throws Exception {
        // This account must get no rows, which shows the "Empty List !" toast instead of a list.
        addAccount("u2", "nobody", "0");
        Robolectric.setupActivity(My_Messages.class);
        waitFor(() -> "Empty List !".equals(toast()));
        assertEquals("Empty List !", toast());
    }
}
