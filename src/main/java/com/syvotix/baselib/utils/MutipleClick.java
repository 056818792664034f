package com.syvotix.baselib.utils;

import android.os.SystemClock;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Counts taps with a sliding window of the last mHits.length tap times; onClick feeds the
 * window, runs OnMoreClick once the taps came within DURATION, and reports the click to tracking.
 */
public abstract class MutipleClick implements View.OnClickListener {
    // 假设五次点击
    private int COUNTS = 5;//点击次数
    /**
     * 规定有效时间
     */
    private long DURATION = 1000;
    private long[] mHits = new long[COUNTS];

    public MutipleClick() {
    }

    public MutipleClick(int clickCount) {
        COUNTS = clickCount;
        mHits = new long[COUNTS];
    }

    private void continuousClick(int count, long time, View v) {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // The oldest kept tap falling within DURATION ms means all kept taps came that fast: the
        // window starts over and the multi-click runs.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            mHits = new long[COUNTS];//重新初始化数组
            OnMoreClick(v);
        }
    }

    protected abstract void OnMoreClick(View v);

    @Override
    public void onClick(View v) {
        continuousClick(COUNTS, DURATION, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
