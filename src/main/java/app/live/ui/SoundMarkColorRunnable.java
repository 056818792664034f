/*
 * Sets the owner's soundMark color: one for mic on and live, another for mic on but muted, a third
 * for mic off.
 */
package app.live.ui;

import android.graphics.Color;

public class SoundMarkColorRunnable implements Runnable {
    public final LiveStreamView owner;

    public SoundMarkColorRunnable(LiveStreamView owner) {
        this.owner = owner;
    }

    @Override public void run() {
        owner.soundMark.setBackgroundColor(Color.parseColor(owner.microphoneEnabled ? (owner.muted ? "#CD1817" : "#27F291") : "#A0A2AA"));
    }
}
