package com.syvotix.apps.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One day of the seven-day sign-in row. setIvCenterEnable(true) marks the day as signed (filled,
 * with a tick), false as still to come.
 */
public class SignDayView1 extends AppCompatTextView {
    private CharSequence dayText;

    public SignDayView1(Context context) {
        this(context, null);
    }

    public SignDayView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        dayText = getText();
        setIvCenterEnable(false);
    }

    public void setIvCenterEnable(boolean enable) {
        setBackgroundColor(enable ? Color.parseColor("#FFF5A623") : Color.parseColor("#FFE0E0E0"));
        setTextColor(enable ? Color.WHITE : Color.parseColor("#FF666666"));
        setText(enable ? dayText + " ✓" : dayText);
    }
}
