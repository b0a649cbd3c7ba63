/*
 * Shows the app's about screen. It picks the English or non-English title block, typography image
 * and labels from Application.isEnglishLanguage(), fills the version and contact texts, and makes
 * each contact row open an external link or an email chooser. The back row and the system back key
 * both close the activity with the same back_in/back_out transition. Application.supportId and
 * Application.siteHost supply the Telegram handle and site host, used both in the visible labels
 * and in the addresses that get opened.
 */
package com.calvetra.instaprofollower;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import wrapper.BaseContextWrapper;

public class About extends AppCompatActivity {
    /**
     * Contact and version labels, bound in onCreate after setContentView; the two version views
     * hold the same version number in two languages.
     */
    TextView about_channel, about_telegram, about_site, about_mail, version_namee, version_namee2, about_instagram;

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the incoming context before the activity uses it, so resources and layouts loaded
        // later resolve through BaseContextWrapper.wrap.
        super.attachBaseContext(BaseContextWrapper.wrap(base));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Must come right after finish() so the closing animation replaces the default one; the
        // back row's listener below repeats the same pair.
        overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }

    /**
     * Progress dialog built in onCreate with a label in the current language; it cannot be
     * dismissed by the user.
     */
    MaterialDialog wait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_about);

        LinearLayout title_fa = findViewById(R.id.title_fa);
        LinearLayout title_en = findViewById(R.id.title_en);

        // INVISIBLE rather than GONE keeps the hidden title block's space, so both title variants
        // occupy the same slot in the layout.
        if (Application.isEnglishLanguage()) {
            title_en.setVisibility(View.VISIBLE);
            title_fa.setVisibility(View.INVISIBLE);
        } else {
            title_en.setVisibility(View.INVISIBLE);
            title_fa.setVisibility(View.VISIBLE);
        }


        // The layout's default texts serve the non-English case; only English overwrites the back
        // and mail labels.
        if (Application.isEnglishLanguage()) {
            TextView back = findViewById(R.id.backk_txt);
            TextView mail = findViewById(R.id.titleee);
            back.setText("Back");
            mail.setText("Call to Us");
        }

        ImageView typography = findViewById(R.id.typography);

        if (Application.isEnglishLanguage()) {
            typography.setImageResource(R.drawable.typography_en);
        } else {
            typography.setImageResource(R.drawable.typography_fa);
        }

        final LinearLayout backk = findViewById(R.id.backk);

        backk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.back_in, R.anim.back_out);
            }
        });


        if (Application.isEnglishLanguage()) {
            // progress(true, 0) makes the dialog an indeterminate spinner, and cancelable(false)
            // stops back presses or outside taps from dismissing it.
            wait = new MaterialDialog.Builder(About.this).content("Please Wait ...").progress(true, 0).cancelable(false).build();
        } else {
            wait = new MaterialDialog.Builder(About.this).content("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ...").progress(true, 0).cancelable(false).build();
        }

        about_telegram = findViewById(R.id.about_telegram);
        about_channel = findViewById(R.id.about_channel);
        about_site = findViewById(R.id.about_site);
        about_mail = findViewById(R.id.about_mail);
        about_instagram = findViewById(R.id.about_instagram);
        version_namee = findViewById(R.id.version_namee);
        version_namee2 = findViewById(R.id.version_namee2);

        // Version strings are fixed text rather than read from package info, so they change only
        // when these two lines are edited.
        version_namee.setText("\u0646\u0633\u062e\u0647 \u0628\u0631\u0646\u0627\u0645\u0647: 1.0.0");
        version_namee2.setText("Version: 1.0.0");
        // The same supportId feeds this label and the t.me link opened on tap, so changing it
        // updates both together.
        about_telegram.setText("Telegram: @" + Application.supportId);
        about_site.setText("www." + Application.siteHost);

        // Site and channel rows are hidden here, so the click listeners attached to them below are
        // never reachable through the UI while these lines stay.
        about_site.setVisibility(View.GONE);
        about_channel.setVisibility(View.GONE);

        about_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www." + Application.siteHost));
                startActivity(browserIntent);
            }
        });

        about_telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://t.me/" + Application.supportId));
                startActivity(browserIntent);
            }
        });

        // Opens the same t.me address as the Telegram row, since both build it from
        // Application.supportId.
        about_channel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://t.me/" + Application.supportId));
                startActivity(browserIntent);
            }
        });

        about_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(browserIntent);
            }
        });

        about_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // EXTRA_EMAIL is read by mail apps as a String array, hence the recipient is
                // wrapped in a one-element array.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        "support@mail.example"
                });
                email.putExtra(Intent.EXTRA_SUBJECT, "\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 Follower Like Instagram");
                email.putExtra(Intent.EXTRA_TEXT, "\u0645\u062a\u0646");

                // The chooser lets the user pick a mail app on each tap instead of relying on a
                // stored default handler.
                startActivity(Intent.createChooser(email, "Send mail..."));
            }
        });
    }
}
