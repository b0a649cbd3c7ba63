/*
 * Shared base of the three main-screen tabs. Each tab inflates frag_main and keeps its timer_block
 * text view, and show writes the remaining block seconds into that view on the main thread.
 */
package com.calvetra.instaprofollower.Get;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvetra.instaprofollower.Application;
import com.calvetra.instaprofollower.R;

// A main-screen tab that shows how many seconds of the block are left.
abstract class TimerFragment extends Fragment {

    private TextView timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_main, container, false);
        timer = view.findViewById(R.id.timer_block);
        return view;
    }

    // Called from the service's timer thread: the text is set on the UI thread.
    static void show(final TimerFragment fragment, final int seconds) {
        // Null when no tab of that kind has been built yet; then nothing is posted.
        if (fragment == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The view may not have been created yet when the post runs.
                if (fragment.timer == null) return;
                // Zero or less clears the text. With 30 seconds, an English device shows "Blocked:
                // 30 seconds left"; any other language gets the Persian text with the number.
                if (seconds <= 0) {
                    fragment.timer.setText("");
                } else if (Application.isEnglishLanguage()) {
                    fragment.timer.setText("Blocked: " + seconds + " seconds left");
                } else {
                    fragment.timer.setText("\u0645\u0633\u062f\u0648\u062f: " + seconds + " \u062b\u0627\u0646\u06cc\u0647");
                }
            }
        });
    }
}
