/*
 * Drops clicks that arrive within MIN_CLICK_DELAY_TIME milliseconds of the last accepted one and
 * passes the others to OnMoreClick; the delay is 2500 unless the constructor sets another.
 */
package com.syvotix.classtool.export.classtool;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

/**
 * @功能 防止快速点击
 */
public abstract class MyClickListener implements View.OnClickListener {

    private int MIN_CLICK_DELAY_TIME = 2500;
    private long lastClickTime = 0;

    public MyClickListener() {
    }

    public MyClickListener(int MIN_CLICK_DELAY_TIME) {
        this.MIN_CLICK_DELAY_TIME = MIN_CLICK_DELAY_TIME;
    }


    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The test is strict greater-than. With 2500 and a click accepted at 10000, a click at
        // 12500 is dropped and one at 12600 is taken. Dropped clicks leave lastClickTime
        // unchanged, and the tracking call below runs for every click.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            OnMoreClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    protected abstract void OnMoreClick(View view);
}
