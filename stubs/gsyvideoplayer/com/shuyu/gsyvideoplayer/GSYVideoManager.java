// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: one video plays at a time; a player that starts
// stops the one playing before.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYBaseVideoPlayer playing;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** android.resource:// addresses play like any other here. */
    public void enableRawPlay(Context context) {
    }

    /** Muting is not followed here: the players play at their own volume. */
    public void setNeedMute(boolean needMute) {
    }

    /** The player now playing; the one before stops. */
    public void setPlaying(GSYBaseVideoPlayer player) {
        if (playing != null && playing != player) playing.onCompletion();
        playing = player;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.playing != null) INSTANCE.playing.onCompletion();
        INSTANCE.playing = null;
    }

    /** Leaves fullscreen play in the activity; false when nothing plays fullscreen there. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.getActivity(context);
        if (activity == null) return false;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((GSYBaseVideoPlayer) child).clearFullscreenLayout();
                return true;
            }
        }
        return false;
    }
}
