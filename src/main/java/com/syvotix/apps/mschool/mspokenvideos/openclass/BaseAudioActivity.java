package com.syvotix.apps.mschool.mspokenvideos.openclass;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BaseVActivity;

/**
 * A presenter screen with one video player on it: the subclass hands over its player, sets it up
 * with getGSYVideoOptionBuilder and hears the player's events through the VideoAllCallBack methods.
 * The fullscreen button turns the screen and plays fullscreen (clickForFullScreen tells the
 * subclass); back, or littleScreen, leaves fullscreen first. The player pauses with the screen and
 * is released with it.
 */
public abstract class BaseAudioActivity<P extends BaseP, T extends GSYVideoPlayer> extends BaseVActivity<P> implements VideoAllCallBack {

    protected OrientationUtils orientationUtils;

    public abstract T getGSYVideoPlayer();

    /** Whether the screen turns with the device while the video plays. */
    public abstract boolean getDetailOrientationRotateAuto();

    /** The user asked for fullscreen play. */
    public abstract void clickForFullScreen();

    public void initVideo() {
        T player = getGSYVideoPlayer();
        if (player == null) return;
        orientationUtils = new OrientationUtils(this, player);
        orientationUtils.setEnable(false);
        player.getFullscreenButton().setOnClickListener(v -> {
            showFull();
            clickForFullScreen();
        });
        player.setBackFromFullScreenListener(v -> littleScreen());
    }

    /** Sets the player up for the video at url, its title and cover; the subclass starts it. */
    public void getGSYVideoOptionBuilder(String url, String title, String coverUrl, boolean cacheWithPlay) {
        T player = getGSYVideoPlayer();
        if (player == null) return;
        player.setRotateViewAuto(getDetailOrientationRotateAuto());
        player.setVideoAllCallBack(this);
        player.setUp(url, cacheWithPlay, title);
    }

    public void showFull() {
        if (orientationUtils != null && orientationUtils.getIsLand() != 1) orientationUtils.resolveByClick();
        getGSYVideoPlayer().startWindowFullscreen(this, true, true);
    }

    /** Leaves fullscreen play, back to the portrait screen. */
    public void littleScreen() {
        if (orientationUtils != null) orientationUtils.backToProtVideo();
        GSYVideoManager.backFromWindowFull(this);
    }

    private boolean isFullscreen() {
        T player = getGSYVideoPlayer();
        return player != null && player.getCurrentPlayer() != player;
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen()) {
            littleScreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        T player = getGSYVideoPlayer();
        if (player != null) player.getCurrentPlayer().onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        T player = getGSYVideoPlayer();
        if (player != null) player.getCurrentPlayer().release();
        if (orientationUtils != null) orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }
}
