package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The freshman-task progress ring as the home page's floating entrance shows it: the same view
 * as the task centre's, set without its animation flag (it animates).
 */
public class CustomProgressView extends com.syvotix.freshmanTask.pkg.view.CustomProgressView {

    public CustomProgressView(Context context) {
        super(context);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalAndCurrentCount(float totalCount, float currentCount) {
        setTotalAndCurrentCount(totalCount, currentCount, true);
    }
}
