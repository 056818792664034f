/*
 * Stand-in for the Banner library (com.to.aboomy:banner), not served by any registry: the page
 * indicator a Banner shows over its pages, told the page count and each page change.
 */
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public interface Indicator extends ViewPager.OnPageChangeListener {

    void initIndicatorCount(int count);

    View getView();

    RelativeLayout.LayoutParams getParams();
}
