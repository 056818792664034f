/*
 * Detects five taps within one second: mHits keeps the uptimes of the latest five, shifted left on
 * each tap, and each tap is also passed to the tracking helper.
 */
package com.obnovex.test;

import android.os.SystemClock;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Hidden entry to the class test screen: OnMoreClick runs once five taps came within one second.
 */
public abstract class MutipleClick implements View.OnClickListener {
    private static final int COUNTS = 5;
    private static final long DURATION = 1000;
    private long[] mHits = new long[COUNTS];

    protected abstract void OnMoreClick();

    @Override
    public void onClick(View v) {
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Taps at t, t+200 … t+800 leave mHits[0]=t ≥ t+800−1000, so it fires; the reset keeps a
        // sixth tap from firing again.
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            mHits = new long[COUNTS];
            OnMoreClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
