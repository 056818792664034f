/*
 * Drives one MediaPlayer for streamed audio and reports duration, failure and completion to a
 * Progress callback. play toggles pause and resume when given the URL already loaded. For any
 * other URL it resets the player, sets the new source and prepares asynchronously, and onPrepared
 * then starts playback and records that URL as current. After release, play builds a new player.
 */
package com.syvotix.extralib.interaction.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

public class AudioController implements MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener {
    private MediaPlayer mMediaPlayer;
    private final Progress progress;
    /**
     * curUrl is the URL whose prepare succeeded. toUrl holds the one awaiting onPrepared and is
     * promoted only when the duration is positive.
     */
    private String curUrl, toUrl;
    private boolean mIsTrackPrepared;

    public int getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        if (mMediaPlayer == null) return false;
        return mMediaPlayer.isPlaying();
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }


    public interface Progress {
        void publishDuration(int progress);

        void publishPlayWrong();

        void publishPlayCompletion();
    }

    public AudioController(Progress progress) {
        this.progress = progress;
        instantPlayer();
    }

    private MediaPlayer instantPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnSeekCompleteListener(this);
        mMediaPlayer.setOnErrorListener(this);
        return mMediaPlayer;
    }


    /**
     * Starts playback right after seeking, even if paused; onSeekComplete starts it again only if
     * it is not already playing.
     */
    public void seekTo(int progress) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(progress);
            mMediaPlayer.start();
        }
    }


    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (!mp.isPlaying()) {
            mp.start();
        }
    }


    public void resumePlay() {
        if (mMediaPlayer == null) return;
        try {
            if (mMediaPlayer.isPlaying()) return;
            mMediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void play(String audioUrl) {
        LogUtils.e("audioUrl", audioUrl);
        // Recreates the player after release(), which nulls it.
        if (mMediaPlayer == null) {
            instantPlayer();
        }
        // Same url toggles playback; a new url is prepared asynchronously
        if (TextUtils.equals(curUrl, audioUrl)) {
            resumeOrPause();
        } else {
            mIsTrackPrepared = false;
            toUrl = audioUrl;
            try {
                // reset returns the player to idle, which setDataSource needs whatever state it
                // was in; any exception here, such as a bad URL, is reported through
                // publishPlayWrong.
                mMediaPlayer.reset();
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setDataSource(audioUrl);
                mMediaPlayer.prepareAsync();
            } catch (Exception e) {
                LogUtils.e("play:" + e);
                progress.publishPlayWrong();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mIsTrackPrepared = true;
        int duration = mp.getDuration();
        // A non-positive duration, for example -1 for a stream of unknown length, counts as a
        // failure and leaves curUrl unchanged, so playing that URL again prepares it anew.
        if (duration > 0) {
            progress.publishDuration(duration);
            curUrl = toUrl;
            if (!mp.isPlaying()) {
                mp.start();
            }
            LogUtils.e("durationStartPlay", "" + duration);
        } else {
            LogUtils.e("duration没大于0");
            progress.publishPlayWrong();
        }
    }

    /**
     * Assumes a non-null player; it is only called from play after that method has ensured one
     * exists.
     */
    private void resumeOrPause() {
        if (mMediaPlayer.isPlaying()) {
            pause();
        } else {
            resumePlay();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        LogUtils.e("progress", String.valueOf(percent));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        progress.publishPlayCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("onError：what=" + what + " extra=" + extra);
        // Clearing curUrl makes the next play of the same URL reload instead of toggle. Returning
        // true marks the error as handled, so onCompletion is not called afterwards.
        curUrl = null;
        progress.publishPlayWrong();
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    /**
     * A failing stop only prints its trace, so release still runs; clearing curUrl makes a later
     * play reload even the same URL.
     */
    public void release() {
        if (mMediaPlayer == null) return;
        try {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mMediaPlayer.release();
        mMediaPlayer = null;
        curUrl = null;
    }
}
