package com.syvotix.aiclassroom.pkg;

import android.media.MediaPlayer;

/**
 * Base with empty defaults, so subclasses override only the events they need.
 */
public abstract class PlayerListener {
    public void onStart(MediaPlayer player) {
    }

    /**
     * Called when media player finished playing
     */
    public void onEnd(MediaPlayer player) {
    }
}
