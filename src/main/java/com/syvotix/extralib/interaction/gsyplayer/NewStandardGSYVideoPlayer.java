/*
 * Extends the library's standard player so that a screen can hide the thin bottom progress bar for
 * good. The flag set by hiddbuttomProgressbar is checked on every setViewShowState call, so
 * whatever visibility the base player later asks for that bar comes out GONE. cloneParams carries
 * the flag across whenever the base class copies one player's parameters into another.
 */
package com.syvotix.extralib.interaction.gsyplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The app's standard video player: the library's, whose thin progress line under the picture a
 * screen can turn off for good (hiddbuttomProgressbar), in the fullscreen copy too.
 */
public class NewStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * When true, the bottom progress bar is forced GONE whatever visibility the base player
     * requests.
     */
    private boolean hiddenButtomProgressbar;

    public NewStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public NewStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public NewStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hiddbuttomProgressbar(boolean hidden) {
        hiddenButtomProgressbar = hidden;
        // Passing false sets the bar INVISIBLE, which leaves it to the base player's own show and
        // hide logic again.
        setViewShowState(mBottomProgressBar, hidden ? GONE : INVISIBLE);
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, hiddenButtomProgressbar && view == mBottomProgressBar ? GONE : visibility);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // The flag is copied only when both players are this class, and before super.cloneParams,
        // so it is already in place while the rest of the copy runs.
        if (from instanceof NewStandardGSYVideoPlayer && to instanceof NewStandardGSYVideoPlayer) {
            ((NewStandardGSYVideoPlayer) to).hiddenButtomProgressbar = ((NewStandardGSYVideoPlayer) from).hiddenButtomProgressbar;
        }
        super.cloneParams(from, to);
    }
}
