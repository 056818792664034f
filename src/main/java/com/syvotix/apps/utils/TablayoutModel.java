package com.syvotix.apps.utils;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

/**
 * Styles a screen's TabLayout indicator: a line under the selected tab's label, or across the
 * whole tab when asked.
 */
public class TablayoutModel {

    private final Context context;

    public TablayoutModel(Context context) {
        this.context = context;
    }

    public void setTabLayoutIndicator(TabLayout tabLayout) {
        setTabLayoutIndicator(tabLayout, false);
    }

    public void setTabLayoutIndicator(TabLayout tabLayout, boolean fullWidth) {
        tabLayout.setTabIndicatorFullWidth(fullWidth);
        tabLayout.setSelectedTabIndicatorHeight(Math.round(3 * context.getResources().getDisplayMetrics().density));
    }
}
