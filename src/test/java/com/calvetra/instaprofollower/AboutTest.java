/*
 * Robolectric checks of the About screen. In the default locale, the English title, version and
 * Telegram texts show, and each contact row starts the expected intent. Under the fa qualifier,
 * the fa title view shows with the layout's own texts.
 */
package com.calvetra.instaprofollower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class AboutTest extends AppTestBase {

    /**
     * The cast fails if the id is not a TextView.
     */
    private static String text(About about, int id) {
        return ((TextView) about.findViewById(id)).getText().toString();
    }

    @Test
    public void showsContactsAndOpensThem() {
        About about = Robolectric.setupActivity(About.class);
        assertEquals(View.VISIBLE, about.findViewById(R.id.title_en).getVisibility());
        assertEquals("Call to Us", text(about, R.id.titleee));
        assertEquals("Version: 1.0.0", text(about, R.id.version_namee2));
        assertEquals("Telegram: @instapro_support", text(about, R.id.about_telegram));
        assertEquals(View.GONE, about.findViewById(R.id.about_site).getVisibility());

        about.findViewById(R.id.about_telegram).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked right
        // after it.
        assertEquals("https://t.me/instapro_support", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.about_instagram).performClick();
        assertTrue(shadowOf(about).getNextStartedActivity().getDataString().startsWith("https://www.instagram.com/"));
        about.findViewById(R.id.about_mail).performClick();
        // The started intent carries the mail intent under EXTRA_INTENT; its first address is the
        // one checked.
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        about.findViewById(R.id.backk).performClick();
        // The back view finishes the screen.
        assertTrue(about.isFinishing());
    }

    @Test
    @Config(qualifiers = "fa")
    public void persianKeepsLayoutTexts() {
        About about = Robolectric.setupActivity(About.class);
        assertEquals(View.VISIBLE, about.findViewById(R.id.title_fa).getVisibility());
        // Here title_en is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, about.findViewById(R.id.title_en).getVisibility());
        assertEquals("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627", text(about, R.id.titleee));
        assertEquals("\u0646\u0633\u062e\u0647 \u0628\u0631\u0646\u0627\u0645\u0647: 1.0.0", text(about, R.id.version_namee));
        // The Telegram text is the same in both locales.
        assertEquals("Telegram: @instapro_support", text(about, R.id.about_telegram));
    }
}
