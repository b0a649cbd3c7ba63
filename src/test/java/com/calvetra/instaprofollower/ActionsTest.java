/*
 * Robolectric checks of the Actions list, which loads an account's coin history from
 * StandInServer. Model 1 and 0 choose the list, and rows are read only after waiting for the
 * adapter count. Empty or unreachable answers must raise toasts.
 */
package com.calvetra.instaprofollower;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import server.StandInServer;

public class ActionsTest extends AppTestBase {

    /**
     * setup runs the activity through create, start and resume with the Model extra.
     */
    static Actions open(int model) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("Model", model);
        return Robolectric.buildActivity(Actions.class, intent).setup().get();
    }

    static String row(RecyclerView list, int position, int id) {
        // Robolectric gives the list no size, so it is measured and laid out to 480 by 2000 pixels
        // before reading. The child index matches the row position only while every row fits from
        // the top.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsEarnedCoinsWithAges() throws Exception {
        addAccount("u1", "demo", "0");
        Actions actions = open(1);
        RecyclerView list = actions.findViewById(R.id.list_messages);
        // The server answers off the main thread, so the test waits for the count.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("History of coins earned", ((TextView) actions.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Daily gift (follower)", row(list, 0, R.id.row_actions_text));
        assertEquals("Now", row(list, 0, R.id.row_actions_date));
        assertEquals("20", row(list, 0, R.id.row_actions_count));
        assertEquals("1 hours ago", row(list, 1, R.id.row_actions_date));
    }

    @Test
    @Config(qualifiers = "fa")
    public void persianKeepsServerTitle() throws Exception {
        addAccount("u1", "demo", "0");
        RecyclerView list = open(0).findViewById(R.id.list_messages);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("\u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634 \u0644\u0627\u06cc\u06a9", row(list, 0, R.id.row_actions_text));
        assertEquals("2 \u0631\u0648\u0632 \u067e\u06cc\u0634", row(list, 0, R.id.row_actions_date));
    }

    @Test
    public void emptyAndUnreachableServerAreToasted() throws Exception {
        // No history exists for "nobody", which gives the empty-list toast and a hidden progress
        // view.
        addAccount("nobody", "nobody", "0");
        Actions actions = open(1);
        waitFor(() -> "Empty List !".equals(toast()));
        assertEquals("Empty List !", toast());
        assertEquals(View.GONE, actions.findViewById(R.id.messages_prog).getVisibility());

        // With the server stopped, the same request fails to connect, so a different toast
        // follows.
        StandInServer.stop();
        open(1);
        waitFor(() -> "Error to Connect!".equals(toast()));
        assertEquals("Error to Connect!", toast());
    }
}
