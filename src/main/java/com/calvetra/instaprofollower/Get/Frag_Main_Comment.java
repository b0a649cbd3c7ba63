/*
 * A main-screen timer tab; each new instance becomes the one that NotiTimerBlock updates.
 */
package com.calvetra.instaprofollower.Get;

public class Frag_Main_Comment extends TimerFragment {

    private static Frag_Main_Comment shown;

    public Frag_Main_Comment() {
        shown = this;
    }

    public static void NotiTimerBlock(int seconds) {
        show(shown, seconds);
    }
}
