/*
 * A main-screen timer tab; each new instance becomes the one that NotiTimerBlock updates.
 */
package com.calvetra.instaprofollower.Get;

public class Frag_Main_Like extends TimerFragment {

    private static Frag_Main_Like shown;

    public Frag_Main_Like() {
        shown = this;
    }

    public static void NotiTimerBlock(int seconds) {
        show(shown, seconds);
    }
}
