/*
 * Wraps one Player in a GSYVideoHelperSyvotix bound to the top activity's lifecycle and plays the
 * URLs that VPlayListHelper chooses. A Handler message re-sends itself every 700 ms, asks the
 * helper whether video is playing and passes the answer to the registered list helper;
 * hasItemFinished ends that loop. When a video completes, the finished flag is set and the Player
 * reloads and pauses it, and the flag is handed to the list helper's report once.
 */
package com.syvotix.membercenter.pkg.expandcourse.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.syvotix.extralib.interaction.gsyplayer.GSYVideoHelperSyvotix;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/** @noinspection FieldCanBeLocal*/
class VPlayerHelper {
    /**
     * The top activity at construction; it serves as the lifecycle owner and is used for leaving
     * fullscreen in canBack.
     */
    private final Context mContext;
    private VPlayListHelper mVPlayListHelper;
    private boolean finished;

    String urlVideo;
    String videoName;
    Player player;
    GSYVideoHelperSyvotix mGSYVideoHelperSyvotix;
    private final Handler handler;

    void setVPListHelper(VPlayListHelper vPlayListHelper) {
        mVPlayListHelper = vPlayListHelper;
    }

    public VPlayerHelper(Player player) {
        this.player = player;
        mGSYVideoHelperSyvotix = new GSYVideoHelperSyvotix();
        mContext = ActivityUtils.getTopActivity();
        // The top activity must implement LifecycleOwner, otherwise this cast throws.
        mGSYVideoHelperSyvotix.initVideoPlayer((LifecycleOwner) mContext, player, true,
                new GSYVideoHelperSyvotix.GSYSampleCallBackProxy() {
                    @Override
                    public void onAutoComlete(String url) {
                        // Set when the current video completes; cleared when hasItemFinished
                        // reports it.
                        finished = true;
                        player.pAndP(url);
                    }

                    @Override
                    public void onPlayError(String url) {

                        // An error only shows a toast; finished and the current name stay as they
                        // were.
                        ToastUtils.showLong("播放出错，请稍后重试哦~");
                    }

                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {

                    }

                    @Override
                    public void onPrepared(String s) {
                    }
                });

        // polls the playing state every 700ms to refresh the list
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                // Only message 1 is used, and handling it re-posts it, so the loop runs until its
                // messages are removed.
                if (msg.what == 1) {
                    boolean b = mGSYVideoHelperSyvotix.isPlaying();
                    // The list helper registers only after this constructor returns, so ticks
                    // before that skip the refresh.
                    if (mVPlayListHelper != null)
                        mVPlayListHelper.notifyL(b);
                    handler.sendEmptyMessageDelayed(1, 700);
                }
            }
        };
        // The Handler is bound to Looper.myLooper(), the constructing thread's looper, so this
        // must be built on a thread that has one.
        handler.sendEmptyMessage(1);
    }

    void play(String urlVideo, String videoName) {
        this.urlVideo = urlVideo;
        // The list helper's report reads the name through getCurPlayName before the next play
        // overwrites it.
        this.videoName = videoName;
        mGSYVideoHelperSyvotix.play(urlVideo);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, boolean hideActionBar, boolean hideStatusBar) {
        player.onConfigurationChanged(activity, newConfig, player.getOCU(), hideActionBar, hideStatusBar);
    }

    public boolean canBack() {
        // Portrait is restored first. backFromWindowFull returns true when it closed a fullscreen
        // window, and then the back press is consumed.
        player.back2ProtVideo();
        return !GSYVideoManager.backFromWindowFull(mContext);
    }

    public void loadCover(String url) {
        player.loadCoverImage(url);
    }

    public String getCurPlayName() {
        // A null or empty name both give "".
        return TextUtils.isEmpty(videoName)?"":videoName;
    }

    /**
     * Has a side effect: it removes all pending messages and ends the play-state polling for good.
     * The finished flag is cleared once read, so each report covers one video only.
     */
    public boolean hasItemFinished() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        boolean wasFinished = finished;
        finished = false;
        return wasFinished;
    }
}
