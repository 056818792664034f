package com.syvotix.extralib.interaction.gsyplayer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Plays videos in one GSY player for a screen: set up once with the screen's callbacks, then
 * play(url) for each video. The player pauses with the screen and is released when it is destroyed.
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

    private StandardGSYVideoPlayer mPlayer;
    private boolean mCacheWithPlay;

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

    public void play(String url) {
        mPlayer.setUp(url, mCacheWithPlay, "");
        mPlayer.startPlayLogic();
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING;
    }
}
