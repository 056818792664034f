/*
 * Binds `MyClassCouponActivity`'s tab layout and view pager by looking them up by id in a source
 * view and assigning them to the activity's fields. The single-argument constructor uses the
 * window's decor view as the source. `unbind` nulls both fields and the target.
 */
package com.syvotix.apps.mmine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;
import com.google.android.material.tabs.TabLayout;

public class MyClassCouponActivity_ViewBinding implements Unbinder {
  private MyClassCouponActivity target;

    public MyClassCouponActivity_ViewBinding(MyClassCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

    public MyClassCouponActivity_ViewBinding(MyClassCouponActivity target, View source) {
    this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.syvotix.qiyucsc.pkg.R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyClassCouponActivity target = this.target;
    // A second `unbind` throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
