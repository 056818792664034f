package com.syvotix.extralib.interaction.gsyplayer;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Plays videos in one GSY player for a screen: set up once with the screen's callbacks, then
 * play(url) for each video. The player pauses with the screen and is released when it is destroyed.
 * A lesson (class id) whose videos were all fetched ahead is remembered as cached.
 */
public class GSYVideoHelperSyvotix {

    /**
     * What a screen is told of the video: finished, failed, ready, progress.
     */
    public abstract static class GSYSampleCallBackProxy {
        public abstract void onAutoComlete(String url);

        public abstract void onPlayError(String url);

        public abstract void onPrepared(String url);

        public abstract void onProgress(int progress, int secProgress, int currentPosition, int duration);
    }

    private static final String KEY_CACHED = "GSYVideoHelperSyvotix_cached_";

    private StandardGSYVideoPlayer mPlayer;
    private boolean mCacheWithPlay;

    public GSYVideoHelperSyvotix() {
    }

    /** For the videos of one lesson: they play through the cache that haveCached(classID) tells of. */
    public GSYVideoHelperSyvotix(int classID) {
    }

    /** Whether every video of the lesson was fetched ahead. */
    public static boolean haveCached(int classID) {
        return SPUtils.getInstance().getBoolean(KEY_CACHED + classID, false);
    }

    public static void cached(int classID) {
        SPUtils.getInstance().put(KEY_CACHED + classID, true);
    }

    /** The lesson's player: it caches what it plays, and the screen's lifecycle drives it. */
    public void initVideoPlayer(SwitchVideo player, GSYSampleCallBackProxy callBack) {
        initVideoPlayer((LifecycleOwner) player.getContext(), player, true, callBack);
    }

    public void initVideoPlayer(LifecycleOwner owner, StandardGSYVideoPlayer player, boolean cacheWithPlay, GSYSampleCallBackProxy callBack) {
        mPlayer = player;
        mCacheWithPlay = cacheWithPlay;
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                callBack.onPrepared(url);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                callBack.onAutoComlete(url);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                callBack.onPlayError(url);
            }
        });
        player.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) ->
                callBack.onProgress((int) progress, (int) secProgress, (int) currentPosition, (int) duration));
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    player.onVideoPause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    player.release();
                }
            }
        });
    }

    /** False when there is no video to play. */
    public boolean play(String url) {
        if (TextUtils.isEmpty(url)) return false;
        mPlayer.setUp(url, mCacheWithPlay, "");
        mPlayer.startPlayLogic();
        return true;
    }

    public void onPause() {
        mPlayer.onVideoPause();
    }

    public void onResume() {
        ((SwitchVideo) mPlayer).onVideoResume();
    }

    public void release() {
        mPlayer.release();
    }

    /** To a point of the clip given in percent of its length. */
    public void seek2(int progress) {
        seek2ByMs((long) mPlayer.getDuration() * progress / 100);
    }

    public void seek2ByMs(long position) {
        ((SwitchVideo) mPlayer).seekTo(position);
    }

    public void hideBottomUI(boolean hide) {
        ((SwitchVideo) mPlayer).hideBottomUI(hide);
    }

    public void hideAllwidgetsReally() {
        ((SwitchVideo) mPlayer).hideAllWidgetsReally();
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING;
    }
}
