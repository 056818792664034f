/*
 * A ProgressBar that always spins. Both constructors switch it to indeterminate mode after the
 * superclass has read any layout attributes.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 圆形加载中（不确定进度）
 */
public class CircularProgress extends ProgressBar {

    public CircularProgress(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
