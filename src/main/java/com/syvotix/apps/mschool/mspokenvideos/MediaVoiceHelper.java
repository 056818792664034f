/*
 * Streams audio from a stored URL through one MediaPlayer. changeMediapalyer stores the URL, then
 * either resets and re-prepares the existing player or creates one through playOrStopVocice and
 * initMedioPlay. initMediaSetting sets the source and prepares asynchronously, and playback starts
 * by itself once preparation finishes. isPrepre is cleared before each prepare and set in the
 * prepared callback, and the resume and toggle methods call start only while it is true.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

public class MediaVoiceHelper {

    private boolean isFirst;
    private String currenUrl;
    protected boolean isPlaying;
    protected MediaPlayer mPlayer;
    private boolean isPrepre;

    /**
     * Resumes only a prepared player that is not already playing, since MediaPlayer does not allow
     * start before preparation has completed.
     */
    public void onResumeVoic() {
        if (mPlayer != null && isPrepre) {
            if (isPrepre && !mPlayer.isPlaying()) {
                mPlayer.start();
                isPlaying = true;
            }
        }

    }

    /**
     * 暂停声音
     */
    protected void onPauseVoice() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPlaying = false;
        }
    }

    /**
     * With no player yet, this creates and prepares one, which then starts on its own; otherwise
     * it pauses a playing player or restarts a prepared one.
     */
    public void playOrStopVocice() {
        if (mPlayer == null) {
            initMedioPlay();
        } else {

            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                isPlaying = false;
            } else if (isPrepre) {
                mPlayer.start();
                isPlaying = true;
            }
        }
    }

    public void initMedioPlay() {
        if (mPlayer == null) {
            isPrepre = false;

            mPlayer = new MediaPlayer();

            initMediaSetting();
        }
    }

    public void initMediaSetting() {
        // Cleared here too because changeMediapalyer calls this method directly after reset,
        // without going through initMedioPlay.
        isPrepre = false;
        try {
            mPlayer.setDataSource(currenUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // prepare 完成后触发
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Every successful prepare starts playback here, so switching the URL begins
                    // the new audio without a further call.
                    isPrepre = true;
                    isPlaying = true;
                    mPlayer.start();
                }
            });

            mPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mediaPlayer) {

                }
            });
            //online播放的时候监听发生的错误
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    LogUtils.e("播放错误");
                    LogUtils.e("");
                    //返回true，则OnCompletionListener不会被调用
                    return true;
                }
            });
            //播放结束时调用
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mDiaPlayer) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeMediapalyer(String currenUrl, boolean isFirst) {
        this.isFirst = isFirst;
        this.currenUrl = currenUrl;
        if (mPlayer != null) {
            this.isFirst = false;
            // reset puts the player back in its idle state, which MediaPlayer requires before
            // setDataSource can take the new URL.
            mPlayer.reset();
            try {
                isPrepre = false;
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                initMediaSetting();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No player exists yet, so this path reaches initMedioPlay, which builds one and
            // prepares currenUrl.
            playOrStopVocice();
        }

    }
}
