/*
 * Plays one audio URL at a time through a MediaPlayer kept in a static field, so every instance
 * reads and replaces the same player. play resets the player and prepares the source
 * asynchronously; onPrepared then starts playback, reports the duration to Progress and marks the
 * source prepared, while onError and onCompletion report failure or the end. An optional
 * OnVoiceStateListener is told which UI state to show at each step. getPosition and resumePlay
 * assume a player exists, so after release a play call, which recreates it, must come first.
 */
package com.syvotix.apps.morderclasses;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.extralib.deprecated.util.MyLogUtil;

import java.util.HashMap;
import java.util.Map;

public class AudioTeachController implements MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,MediaPlayer.OnInfoListener {
    public static MediaPlayer mMediaPlayer;
    /**
     * Last seek target in milliseconds, reset to 0 when a source starts or completes; it is not
     * updated while playback runs.
     */
    public int position;
    public int duration;
    /**
     * True once onPrepared has run for the current source; cleared when a different URL is
     * requested, on error and on release.
     */
    private boolean isPrepared = false;
    /**
     * Per URL, records that an error was already reported, so onError notifies Progress at most
     * once for each URL.
     */
    public Map<String, Boolean> mChar = new HashMap<>();

    /**
     * lastUrll is the URL most recently handed to the player; lastUrl is copied from it only after
     * that source prepared with a positive duration and started.
     */
    String lastUrl,lastUrll;

    Progress progress;
    private OnVoiceStateListener mOnVoiceStateListener;
    public int getPosition(){
        return mMediaPlayer.getCurrentPosition();
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            if (mOnVoiceStateListener != null) {
                mOnVoiceStateListener.setStopedUI();
            }
        }
    }

    public boolean isPlaying(){
        if (mMediaPlayer!=null){
            return mMediaPlayer.isPlaying();
        }else {
            return false;
        }

    }


    public interface Progress {
        void publishDuration(int duration);

        void publishPlayWrong();

        void publishPlayCompletion();
    }

    public AudioTeachController(Progress progress) {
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
     * Seeks and starts in one step, so seeking also resumes paused playback.
     */
    public void seekTo(int total) {
        if (mMediaPlayer != null) {
            position = total;
            mMediaPlayer.seekTo(total);
            mMediaPlayer.start();
            MyLogUtil.e("positionBySeek",mMediaPlayer.getDuration()+":"+position+":"+mMediaPlayer.getCurrentPosition());
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if(!mp.isPlaying()){
            mp.start();
        }
    }

    public void resumePlay() {
        try {
            mMediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the URL equals the last one and is prepared, the player is just restarted; otherwise it
     * is reset and prepared asynchronously and playback begins in onPrepared. Example: play(a),
     * then play(a) after preparation resumes a, while play(b) resets and loads b.
     */
    public void play(String audioUrl) {
        // The UI state is picked from isPrepared before it is cleared for a new URL, so switching
        // from a prepared source to a new one shows playing rather than loading until preparation
        // ends.
        if (mOnVoiceStateListener != null) {
            if (!isPrepared) {
                mOnVoiceStateListener.setLoadingUI();
            } else {
                mOnVoiceStateListener.setPlayingUI();
            }
        }
        MyLogUtil.e("audioUrl",audioUrl);
        if (mMediaPlayer == null) {
            instantPlayer();
        }
        if (TextUtils.equals(lastUrll, audioUrl)) {
            if (isPrepared) {
                mMediaPlayer.start();
            } else {
                try {
                    lastUrll = audioUrl;
                    mMediaPlayer.reset();
                    mMediaPlayer.setDataSource(audioUrl);
                    mMediaPlayer.prepareAsync();
                }catch (Exception e){
                    progress.publishPlayWrong();
                }
            }
        } else {
            // a new source has to be prepared before it can be started
            isPrepared = false;
            try {
                lastUrll = audioUrl;
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(audioUrl);
                mMediaPlayer.prepareAsync();
            }catch (Exception e){
                progress.publishPlayWrong();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        duration = mp.getDuration();
        // A duration of 0 or less goes to publishPlayWrong, yet isPrepared is still set and the
        // playing UI still shown below.
        if (duration>0){
            if (!mp.isPlaying()) {
                mp.start();
                progress.publishDuration(duration);
                position=0;
                lastUrl = lastUrll;
            }

            MyLogUtil.e("durationStartPlay","" + duration);
        }else {
            progress.publishPlayWrong();
        }
        isPrepared = true;
        if (mOnVoiceStateListener != null) {
            mOnVoiceStateListener.setPlayingUI();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        MyLogUtil.e("progress", String.valueOf(percent));
    }

    /**
     * isPrepared stays true, so play with the same URL restarts the completed source from the
     * start without preparing it again.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        position = 0;
        progress.publishPlayCompletion();
        MyLogUtil.e("durationPlaycompleted",mp.getDuration()+"");
        if (mOnVoiceStateListener != null) {
            mOnVoiceStateListener.setStopedUI();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int arg1, int arg2) {
        // True when the URL has no entry or a false one; the entry then becomes true, so later
        // errors on that URL only reset state, set the error UI and show the toast.
        if ((mChar.get(lastUrll)!=null && !mChar.get(lastUrll)) || mChar.get(lastUrll)==null){
            progress.publishPlayWrong();
            mChar.put(lastUrll,true);
        }
        isPrepared = false;
        if (mOnVoiceStateListener != null) {
            mOnVoiceStateListener.setErrorUi();
        }
        ToastUtil.showToast("抱歉，加载出错");
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    /**
     * mChar and lastUrll survive release, so replaying the last URL takes the unprepared branch in
     * play and loads it on a new player.
     */
    public void release() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            lastUrl = null;
            isPrepared = false;
        }
    }

    public void setOnVoiceStateListener(OnVoiceStateListener mOnVoiceStateListener) {
        this.mOnVoiceStateListener = mOnVoiceStateListener;
    }

    public interface OnVoiceStateListener {
        void setLoadingUI();

        void setPlayingUI();

        void setStopedUI();

        void setErrorUi();
    }

}
