/*
 * Plays one audio track at a time from a list of beans with a single MediaPlayer, keeping each
 * bean's isPlaying flag in step with the track that is playing. A row tap goes to playOrStop. The
 * first tap creates the player through initMedioPlay, a new track goes through changePage, and
 * both load with initMediaSetting, where prepareAsync ends in onPrepared starting playback.
 * onPause and onResume pause and resume around the screen lifecycle, and onDestory releases the
 * player. After each state change the listener gets mCurrentPosition so the list can redraw.
 */
package com.syvotix.picturebook.pkg.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.syvotix.picturebook.pkg.bean.BasePicbookAudioBean;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.List;

public class PicbookAudioUtils<T extends BasePicbookAudioBean> {
    /**
     * Null until the first playOrStop; set back to null when setDataSource fails or onDestory
     * releases it.
     */
    protected MediaPlayer mPlayer;
    /**
     * Index into mListAudio; positions passed in are not range-checked, so an out-of-range one
     * makes List.get throw.
     */
    private int mCurrentPosition;
    private List<T> mListAudio;
    private boolean isPlaying;
    private onChangeStateListeren mListeren;
    /**
     * Becomes true only in onPrepared and is cleared whenever a new source starts loading or the
     * player fails, so neither onResume nor a tap starts a player that is preparing or failed.
     */
    boolean isPrepre = false;
    /**
     * Set only when onPause pauses a player that was really playing, and cleared by onResume and
     * by any playOrStop, so a track the user paused or retapped is not restarted on return to the
     * foreground.
     */
    private boolean isSystemStop = false;

    /**
     * Keeps the caller's list itself, so the isPlaying flags written later appear in the caller's
     * beans.
     */
    public void setData(List<T> listAudio) {
        mListAudio = listAudio;
    }


    /**
     * Restarts only a prepared player that onPause stopped, then marks just mCurrentPosition as
     * playing.
     */
    public void onResume() {
        //当前已经存在MediaPlayer 并且之前有执行过start播放而被暂停了，那么再次进入前台时应该接着播放
        if (mListAudio != null && mListAudio.size() != 0)
            if (mPlayer != null && isPrepre) {
                if (!mPlayer.isPlaying() && isPrepre && isSystemStop) {
                    mPlayer.start();
                    isSystemStop = false;
                    for (int i = 0; i < mListAudio.size(); i++) {
                        mListAudio.get(i).isPlaying = i == mCurrentPosition;
                    }
                    mListAudio.get(mCurrentPosition).isPlaying = true;
                    isPlaying = true;
                    //通知刷新界面
                    if (mListeren != null) {
                        mListeren.onChangeState(mCurrentPosition);
                    }
                }
            }
    }

    protected void onPause() {
        if (mListAudio != null && mListAudio.size() != 0)
            //当前MediaPlayer存在并且正在播放，那么此时应该先暂停，在进入前台时再重新播放
            if (mPlayer != null) {
                // A player that is already paused is left alone and isSystemStop stays false, so
                // onResume will not start it.
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    isSystemStop = true;
                    //设置list集合的所有对象为false
                    mListAudio.get(mCurrentPosition).isPlaying = false;
                    for (int i = 0; i < mListAudio.size(); i++) {
                        mListAudio.get(i).isPlaying = false;
                    }
                    isPlaying = false;
                    //通知刷新界面
                    if (mListeren != null) {
                        mListeren.onChangeState(mCurrentPosition);
                    }
                }
            }

    }

    /**
     * The same position toggles pause and resume once prepared. Another position, or the same one
     * while it loads or after an error, loads its track through changePage. With no player yet,
     * one is created and starts once prepared.
     */
    public void playOrStop(int position) {
        if (mListAudio != null && mListAudio.size() != 0) {
            // A tap counts as the user's choice and overrides any pending automatic resume from
            // onResume.
            isSystemStop = false;
            if (mPlayer == null) {
                //当MediaPlayer为空时，初始化播放器，并且初始化成功时就直接播放
                initMedioPlay(position);
            } else if (position == mCurrentPosition && isPrepre) {
                //位置相同时当前item，
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    //设置list集合的所有对象为false
                    for (int i = 0; i < mListAudio.size(); i++) {
                        mListAudio.get(i).isPlaying = false;
                    }
                    //通知刷新界面
                    if (mListeren != null) {
                        mListeren.onChangeState(mCurrentPosition);
                    }
                } else {
                    mPlayer.start();
                    //只有当前位置的对象设为播放中
                    for (int i = 0; i < mListAudio.size(); i++) {
                        mListAudio.get(i).isPlaying = i == position;
                    }
                    //通知刷新界面
                    if (mListeren != null) {
                        mListeren.onChangeState(mCurrentPosition);
                    }
                }

            } else {
                // Example: track 2 is playing and track 5 is tapped, so changePage(5) resets the
                // player and prepares track 5. A tap on track 2 while it is still preparing also
                // reloads it here.
                changePage(position);
            }
        }


    }

    /**
     * Does nothing when a player already exists; playOrStop sends that case to changePage instead.
     */
    public void initMedioPlay(int position) {
        if (mListAudio != null && mListAudio.size() != 0) {
            if (mPlayer == null) {
                isPrepre = false;
                mPlayer = new MediaPlayer();
                initMediaSetting(position);
            }
        }

    }


    /**
     * Needs mPlayer in the idle state, either new or just reset. The position is stored before
     * loading so the listener gets it even when loading fails.
     */
    public void initMediaSetting(final int position) {
        if (mListAudio != null && mListAudio.size() != 0) {
            mCurrentPosition = position;
            try {
                mPlayer.setDataSource(mListAudio.get(position).getAudioUrl());
            } catch (IOException e) {
                e.printStackTrace();
                // On a bad source the player is released and nulled, so the next playOrStop builds
                // a new one through initMedioPlay.
                mPlayer.release();
                mPlayer = null;
                for (int i = 0; i < mListAudio.size(); i++) {
                    mListAudio.get(i).isPlaying = false;
                }
                if (mListeren != null) {
                    mListeren.onChangeState(mCurrentPosition);
                }
                return;
            }
            try {
                mPlayer.prepareAsync();
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Only here does the player count as prepared, which lets a tap on the
                        // same row pause or resume instead of reloading.
                        isPrepre = true;
                        isPlaying = true;
                        mPlayer.start();
                        for (int i = 0; i < mListAudio.size(); i++) {
                            mListAudio.get(i).isPlaying = i == position;
                        }
                        if (mListeren != null) {
                            mListeren.onChangeState(mCurrentPosition);
                        }
                    }
                });
                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        LogUtils.e("播放错误");
                        isPrepre = false;
                        for (int i = 0; i < mListAudio.size(); i++) {
                            mListAudio.get(i).isPlaying = false;
                        }
                        if (mListeren != null) {
                            mListeren.onChangeState(mCurrentPosition);
                        }
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener.
                        return true;
                    }
                });

                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // isPrepre stays true after completion, so a tap on the same row calls
                        // start, which plays the completed track again from the beginning.
                        for (int i = 0; i < mListAudio.size(); i++) {
                            mListAudio.get(i).isPlaying = false;
                        }
                        if (mListeren != null) {
                            mListeren.onChangeState(mCurrentPosition);
                        }
                    }
                });
                // The row is marked as playing at once, before onPrepared, so the list shows it
                // while the track loads.
                for (int i = 0; i < mListAudio.size(); i++) {
                    mListAudio.get(i).isPlaying = i == position;
                }
                if (mListeren != null) {
                    mListeren.onChangeState(mCurrentPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Clears every flag and notifies before releasing; afterwards mPlayer is null, so the next
     * playOrStop creates a fresh player.
     */
    public void onDestory() {
        if (mListAudio != null && mListAudio.size() != 0) {
            for (int i = 0; i < mListAudio.size(); i++) {
                mListAudio.get(i).isPlaying = false;
            }
            if (mListeren != null) {
                mListeren.onChangeState(mCurrentPosition);
            }
            try {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.pause();
                    isPlaying = false;
                }
                if (mPlayer != null) {
                    isPlaying = false;
                    mPlayer.release();
                    mPlayer = null;
                }
            } catch (
                    Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Does nothing without a player; reset returns it to idle so initMediaSetting can set a new
     * data source.
     */
    public void changePage(final int position) {
        if (mListAudio != null && mListAudio.size() != 0) {
            mCurrentPosition = position;
            if (mPlayer != null) {
                mPlayer.reset();
                //数据源改变后重新设置使用STREAM_MUSIC音频播放
                try {
                    isPrepre = false;
                    // The stream type is set again after reset and before prepare, because reset
                    // clears the earlier setting.
                    mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    initMediaSetting(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Returns this so the listener can be set while building the object.
     */
    public PicbookAudioUtils<T> setOnChangestateListeren(onChangeStateListeren listeren) {
        mListeren = listeren;
        return this;
    }

    /**
     * Every call in this class passes mCurrentPosition, not the row whose flag changed.
     */
    public interface onChangeStateListeren {
        void onChangeState(int position);
    }
}
