/*
 * Starts MainActivity over one account row and checks that it starts ServiceBlock and has a
 * timer_block view. It also checks that three buttons open About, Actions with Model 0, and
 * My_Messages.
 */
package com.calvetra.instaprofollower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

// Also the README's start command: the launcher activity with the server stand-in running.
public class MainActivityTest extends AppTestBase {

    @Test
    public void startsAndOpensEachScreen() {
        addAccount("u1", "demo", "0");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // getNextStartedService reads the service start made in onCreate.
        assertEquals(ServiceBlock.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        assertNotNull(main.findViewById(R.id.timer_block));

        // Each click is checked before the next, since getNextStartedActivity takes intents off a
        // queue.
        main.findViewById(R.id.main_about).performClick();
        assertEquals(About.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.main_deducted).performClick();
        Intent actions = shadowOf(main).getNextStartedActivity();
        assertEquals(Actions.class.getName(), actions.getComponent().getClassName());
        // The default is 1, so a missing extra fails the check.
        assertEquals(0, actions.getIntExtra("Model", 1));
        main.findViewById(R.id.main_messages).performClick();
        assertEquals(My_Messages.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
