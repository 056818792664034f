/*
 * A base activity that manages three MediaPlayer channels: two voice channels, mPlayer and
 * mPlayer1, and one looping background track. Each play call first releases that channel's
 * existing player, so a channel plays one clip at a time, while different channels can overlap.
 * When a voice clip completes, its player is released unless the completion listener already
 * replaced it. stopVoice ends only the voice channels, and onDestroy releases all three.
 */
package com.syvotix.aiclassroom.pkg;

import android.media.MediaPlayer;

import com.syvotix.common.base.mvvm.BaseVM;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

public abstract class BaseVAChildPlayerActivity<VM extends BaseVM> extends BaseVAChild<VM> {
    protected MediaPlayer mPlayer;
    protected MediaPlayer mPlayer1;
    protected MediaPlayer mBgPlayer;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Each channel is released only if it was created, and is then nulled so later code sees
        // it as empty.
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mPlayer1 != null) {
            mPlayer1.release();
            mPlayer1 = null;
        }
        if (mBgPlayer != null) {
            mBgPlayer.release();
            mBgPlayer = null;
        }
    }

    /**
     * A voiceId of 0 means "no sound" and returns without touching the current clip. The player is
     * built from a raw resource and started synchronously. onStart runs after start() has been
     * called.
     */
    protected void playVoice(int voiceId, final PlayerListener listener) {
        if (voiceId == 0) {
            return;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPlayer = MediaPlayer.create(this, voiceId);
        mPlayer.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onEnd(mp);
            }
            // onEnd receives the player just before it is released and, unless onEnd started a new
            // one, the field is cleared, so the listener must not keep it.
            if (mPlayer == mp) {
                mPlayer.release();
                mPlayer = null;
            }
        });
        mPlayer.start();
        if (listener != null) {
            listener.onStart(mPlayer);
        }
    }

    /**
     * The same flow as playVoice on the second channel. A clip here does not interrupt one playing
     * on mPlayer.
     */
    protected void playVoice1(int voiceId, final PlayerListener listener) {
        if (voiceId == 0) {
            return;
        }
        if (mPlayer1 != null) {
            mPlayer1.release();
            mPlayer1 = null;
        }
        mPlayer1 = MediaPlayer.create(this, voiceId);
        mPlayer1.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onEnd(mp);
            }
            if (mPlayer1 == mp) {
                mPlayer1.release();
                mPlayer1 = null;
            }
        });
        mPlayer1.start();
        if (listener != null) {
            listener.onStart(mPlayer1);
        }
    }

    /**
     * Unlike the resource version, this one prepares asynchronously, so playback and onStart begin
     * in the prepared callback, not when this method returns. A null or empty URL is ignored. On
     * an IOException from setDataSource, the error is logged and the unprepared player stays in
     * mPlayer until the next play, stopVoice or onDestroy.
     */
    protected void playVoice(String url, final PlayerListener listener) {
        if (url == null || "".equals(url)) {
            return;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(mp -> {
            mPlayer.start();
            if (listener != null) {
                listener.onStart(mp);
            }
        });
        mPlayer.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onEnd(mp);
            }
            if (mPlayer == mp) {
                mPlayer.release();
                mPlayer = null;
            }
        });
        try {
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e("资源出错");
        }
    }

    protected void playBg(int voiceId) {
        if (voiceId == 0) {
            return;
        }
        if (mBgPlayer != null) {
            mBgPlayer.release();
            mBgPlayer = null;
        }
        // Plays at half volume on both stereo sides and loops. Starting a new track releases the
        // previous one.
        mBgPlayer = MediaPlayer.create(this, voiceId);
        mBgPlayer.setOnCompletionListener(mp -> mBgPlayer.start());
        mBgPlayer.setVolume(0.5f, 0.5f);
        mBgPlayer.setLooping(true);
        mBgPlayer.start();
    }

    /**
     * Each voice channel is stopped in its own try block, so an exception on one still lets the
     * other be released. Exceptions are swallowed, and the background player is left running.
     */
    protected void stopVoice() {
        try {
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
            }
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        } catch (Exception ignored) {

        }

        try {
            if (mPlayer1 != null && mPlayer1.isPlaying()) {
                mPlayer1.pause();
            }
            if (mPlayer1 != null) {
                mPlayer1.release();
                mPlayer1 = null;
            }
        } catch (Exception ignored) {

        }

    }
}
