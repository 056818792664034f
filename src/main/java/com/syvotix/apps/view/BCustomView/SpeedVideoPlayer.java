package com.syvotix.apps.view.BCustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.syvotix.extralib.interaction.gsyplayer.NewStandardGSYVideoPlayer;

/**
 * The player of SpeedSrtVideoView: the app's standard player whose start button can be kept
 * hidden, whose cover can start the video, whose double tap can pause and resume it, and which
 * keeps the speed it plays at.
 */
public class SpeedVideoPlayer extends NewStandardGSYVideoPlayer {
    private boolean mShowPlayButton = true;
    private boolean mDoubleClickEvent = true;
    private float mSpeed = 1.0F;
    private final GestureDetector mDoubleTap = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            getStartButton().performClick();
            return true;
        }
    });

    public SpeedVideoPlayer(Context context) {
        super(context);
    }

    public SpeedVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a double tap on the picture pauses and resumes the video. */
    public void setEnableDoubleClickEvent(boolean enable) {
        mDoubleClickEvent = enable;
    }

    /** false keeps the start button hidden for good. */
    public void isShowPlayButton(boolean show) {
        mShowPlayButton = show;
        setViewShowState(getStartButton(), show ? VISIBLE : GONE);
    }

    /** Whether a tap on the cover starts the video. */
    public void setThumbPlay(boolean thumbPlay) {
        mThumbImageViewLayout.setOnClickListener(thumbPlay ? v -> startPlayLogic() : null);
        mThumbImageViewLayout.setClickable(thumbPlay);
    }

    /** The speed the video plays at (1 is its own pace). */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
        super.setSpeedPlaying(speed, soundTouch);
    }

    public float getSpeed() {
        return mSpeed;
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, !mShowPlayButton && view == getStartButton() ? GONE : visibility);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDoubleClickEvent) {
            mDoubleTap.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
