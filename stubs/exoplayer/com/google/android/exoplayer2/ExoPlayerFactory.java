/*
 * Stand-in for ExoPlayerFactory, which ExoPlayer dropped after 2.11 (the served 2.14.2 lacks it):
 * the one factory method the code calls, building the served SimpleExoPlayer.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
