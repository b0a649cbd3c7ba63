/*
 * A main-screen timer tab; each new instance becomes the one that NotiTimerBlock updates.
 */
package com.calvetra.instaprofollower.Get;

public class Frag_Main_Follow extends TimerFragment {

    private static Frag_Main_Follow shown;

    public Frag_Main_Follow() {
        shown = this;
    }

    public static void NotiTimerBlock(int seconds) {
        show(shown, seconds);
    }
}
