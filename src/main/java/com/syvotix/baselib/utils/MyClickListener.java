/*
 * Throttles clicks: OnMoreClick runs only when more than MIN_CLICK_DELAY_TIME ms (2500 by default)
 * have passed since the last accepted click, yet every click is still reported to tracking.
 */
package com.syvotix.baselib.utils;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public abstract class MyClickListener implements View.OnClickListener {
    private int MIN_CLICK_DELAY_TIME = 2500;
    private long lastClickTime = 0;

    public MyClickListener() {
    }

    public MyClickListener(int delayTime) {
        MIN_CLICK_DELAY_TIME = delayTime;
    }

    protected abstract void OnMoreClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks leave lastClickTime alone; with 2500, a click accepted at 10000 blocks
        // one at 12500 but lets 12501 through.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            OnMoreClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
