/*
 * Binds MyReportActivity's tab layout and view pager by looking up their ids in a source view,
 * which defaults to the window's decor view. unbind clears both fields and the stored target.
 */
package com.syvotix.apps.mmine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;
import com.google.android.material.tabs.TabLayout;

public class MyReportActivity_ViewBinding implements Unbinder {
  private MyReportActivity target;

  public MyReportActivity_ViewBinding(MyReportActivity target) {
    // Uses the decor view as root so the ids are found anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyReportActivity_ViewBinding(MyReportActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.syvotix.qiyucsc.pkg.R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyReportActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
