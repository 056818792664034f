package com.syvotix.apps.view.BCustomView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.syvotix.extralib.interaction.srt.SubtitleUtils;
import com.syvotix.extralib.interaction.srt.SubtitlesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A video with its subtitles over the bottom of the picture (English over Chinese), played at the
 * player's speed, with a big start button over it when asked. The subtitle shown is the one whose
 * span holds the player's position (read while it plays).
 */
public class SpeedSrtVideoView extends FrameLayout {
    private static final long TICK_MS = 200;

    /** What the screen hears of the video: the player's callbacks. */
    public static class CallBack extends GSYSampleCallBack {
    }

    private final SpeedVideoPlayer mPlayer;
    private final TextView mSrtText;
    private final TextView mBigStart;
    private List<? extends SubtitlesModel> mSrts = new ArrayList<>();
    private long mPlayedMs;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mPlayer.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING) {
                mPlayedMs = mPlayer.getCurrentPositionWhenPlaying();
            }
            showSrtAt(mPlayedMs);
            postDelayed(this, TICK_MS);
        }
    };

    public SpeedSrtVideoView(Context context) {
        this(context, null);
    }

    public SpeedSrtVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayer = new SpeedVideoPlayer(context);
        addView(mPlayer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSrtText = new TextView(context);
        mSrtText.setTextColor(Color.WHITE);
        mSrtText.setBackgroundColor(0x99000000);
        mSrtText.setGravity(Gravity.CENTER);
        mSrtText.setVisibility(GONE);
        addView(mSrtText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBigStart = new TextView(context);
        mBigStart.setText("播放");
        mBigStart.setTextColor(Color.WHITE);
        mBigStart.setTextSize(20);
        mBigStart.setBackgroundColor(0xCCFF6A00);
        mBigStart.setPadding(48, 24, 48, 24);
        mBigStart.setVisibility(GONE);
        mBigStart.setOnClickListener(v -> start());
        addView(mBigStart, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public SpeedVideoPlayer getPlayer() {
        return mPlayer;
    }

    public void setShowBigStartView(boolean show) {
        mBigStart.setVisibility(show ? VISIBLE : GONE);
    }

    /** Whether the user may move the video's position. */
    public void enableSeek(boolean enable) {
        mPlayer.setIsTouchWiget(enable);
    }

    public void setOnCallBackListener(CallBack callBack) {
        mPlayer.setVideoAllCallBack(callBack);
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        mPlayedMs = 0;
        mPlayer.setUp(url, cacheWithPlay, title);
    }

    /** Plays the video from its start, its subtitles with it. */
    public void start() {
        mBigStart.setVisibility(GONE);
        mPlayedMs = 0;
        removeCallbacks(mTick);
        post(mTick);
        mPlayer.startPlayLogic();
    }

    public void release() {
        removeCallbacks(mTick);
        mPlayer.release();
    }

    /** The subtitles to show, in the order of their time. */
    public void showSrtFromList(List<? extends SubtitlesModel> srts) {
        mSrts = new ArrayList<>(srts);
    }

    /** The subtitles of an SRT file. */
    public void showSrtFromUr(String path) {
        mSrts = SubtitleUtils.getSrtListFromPath(path);
    }

    private void showSrtAt(long ms) {
        for (SubtitlesModel srt : mSrts) {
            if (ms >= srt.start && ms < srt.end) {
                String text = srt.contextE == null ? "" : srt.contextE;
                if (srt.contextC != null && !srt.contextC.isEmpty()) {
                    text = text.isEmpty() ? srt.contextC : text + "\n" + srt.contextC;
                }
                mSrtText.setText(text);
                mSrtText.setVisibility(VISIBLE);
                return;
            }
        }
        mSrtText.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
