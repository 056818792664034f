package com.syvotix.extralib.interaction.gsyplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of a screen that plays one clip after another in the same view (the interaction
 * class's lesson): the helper switches it to the next url, seeks it, and hides its controls while
 * the screen draws its own.
 */
public class SwitchVideo extends StandardGSYVideoPlayer {
    private long mSeekOnStart;

    public SwitchVideo(Context context) {
        super(context);
    }

    public SwitchVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the clip goes on from, in ms. */
    public void seekTo(long position) {
        mSeekOnStart = position;
        if (getCurrentState() == CURRENT_STATE_PLAYING || getCurrentState() == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().seekTo(position);
        }
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }

    public void onVideoResume() {
        if (getCurrentState() == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Hides the controls and the bottom progress bar as well. */
    public void hideAllWidgetsReally() {
        hideAllWidget();
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    public void hideBottomUI(boolean hide) {
        setViewShowState(mBottomContainer, hide ? INVISIBLE : VISIBLE);
        setViewShowState(mBottomProgressBar, hide ? INVISIBLE : VISIBLE);
    }
}
