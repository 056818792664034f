/*
 * Keeps at most one MediaPlayer and one playing row, tracked by mPlayingPosition (-1 for none) and
 * mirrored in that row's isPlaying flag so a list can redraw from the data. playOrStop always
 * stops first, then plays only a row that was not already playing.
 */
package com.syvotix.aiclassroom.pkg;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.syvotix.aiclassroom.pkg.bean.WordlistBean;

import java.util.List;

/**
 * Plays the recordings of the report's word list, one at a time: a tap on the playing row stops
 * it, a tap on another row switches to it. Each change of the playing row is reported to the
 * listener; pausing the screen stops playback.
 */
public class AiClassAudioUtils<T extends WordlistBean> {
    public static final int STATE_PLAYING = 1;
    public static final int STATE_STOPPED = 0;

    private List<T> mData;
    private MediaPlayer mPlayer;
    private int mPlayingPosition = -1;
    private OnChangestateListeren mListener;

    public interface OnChangestateListeren {
        void onChangeState(int state);
    }

    public AiClassAudioUtils<T> setOnChangestateListeren(OnChangestateListeren listener) {
        mListener = listener;
        return this;
    }

    public void setData(List<T> data) {
        // Stopping before the swap clears isPlaying on the old list's row, not on whatever sits at
        // that index in the new list.
        stop();
        mData = data;
    }

    public void playOrStop(int position) {
        if (mData == null || position < 0 || position >= mData.size()) return;
        boolean wasPlaying = position == mPlayingPosition;
        // With row 2 playing, tapping 2 only stops it; tapping 3 reports STATE_STOPPED for 2, then
        // STATE_PLAYING for 3.
        stop();
        if (!wasPlaying) play(position);
    }

    private void play(final int position) {
        T item = mData.get(position);
        if (TextUtils.isEmpty(item.voiceurl)) return;
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
            mPlayer.setDataSource(item.voiceurl);
            mPlayer.setOnPreparedListener(MediaPlayer::start);
            mPlayer.setOnCompletionListener(mp -> stop());
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                stop();
                return true;
            });
            mPlayer.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            return;
        }
        // The row counts as playing once preparation starts, before any sound; a setup throw above
        // releases the player and reports nothing.
        mPlayingPosition = position;
        item.isPlaying = true;
        notifyState(STATE_PLAYING);
    }

    private void stop() {
        releasePlayer();
        if (mPlayingPosition >= 0) {
            if (mData != null && mPlayingPosition < mData.size()) mData.get(mPlayingPosition).isPlaying = false;
            mPlayingPosition = -1;
            notifyState(STATE_STOPPED);
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void notifyState(int state) {
        if (mListener != null) mListener.onChangeState(state);
    }

    public void onResume() {
    }

    public void onPause() {
        stop();
    }

    /**
     * stop runs before the listener is dropped, so the listener still hears the final
     * STATE_STOPPED.
     */
    public void onDestory() {
        stop();
        mListener = null;
    }
}
