/*
 * Connects MyRewardActivity's annotated fields to views found by id under a root view. It also
 * gives the three header labels click listeners that forward to onViewClicked. The header views
 * are kept so that unbind can later detach their listeners. unbind clears every bound field and
 * may run only once.
 */
package com.syvotix.apps.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;
import com.google.android.material.tabs.TabLayout;

public class MyRewardActivity_ViewBinding implements Unbinder {
  private MyRewardActivity target;

  /**
   * Each clickable header is kept in its own field so that unbind can remove its listener.
   */
  private View view7f0a10b7;

  private View view7f0a125c;

  private View view7f0a11ec;

  public MyRewardActivity_ViewBinding(MyRewardActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyRewardActivity_ViewBinding(final MyRewardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not present, and castView
    // fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_classVoucher, "field 'tv_classVoucher' and method 'onViewClicked'");
    target.tv_classVoucher = Utils.castView(view, R.id.tv_classVoucher, "field 'tv_classVoucher'", TextView.class);
    view7f0a10b7 = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick, which passes the
    // clicked view to onViewClicked; that view's id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signInRedEnvelope, "field 'tv_signInRedEnvelope' and method 'onViewClicked'");
    target.tv_signInRedEnvelope = Utils.castView(view, R.id.tv_signInRedEnvelope, "field 'tv_signInRedEnvelope'", TextView.class);
    view7f0a125c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_packageRedEnvelope, "field 'tv_packageRedEnvelope' and method 'onViewClicked'");
    target.tv_packageRedEnvelope = Utils.castView(view, R.id.tv_packageRedEnvelope, "field 'tv_packageRedEnvelope'", TextView.class);
    view7f0a11ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tabs, pagers and containers need no listeners, so they are only found and checked for
    // type.
    target.tl_classVoucher = Utils.findRequiredViewAsType(source, R.id.tl_classVoucher, "field 'tl_classVoucher'", TabLayout.class);
    target.vp_classVoucher = Utils.findRequiredViewAsType(source, R.id.vp_classVoucher, "field 'vp_classVoucher'", ViewPager.class);
    target.tl_signInRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tl_signInRedEnvelope, "field 'tl_signInRedEnvelope'", TabLayout.class);
    target.vp_signInRedEnvelope = Utils.findRequiredViewAsType(source, R.id.vp_signInRedEnvelope, "field 'vp_signInRedEnvelope'", ViewPager.class);
    target.tl_packageRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tl_packageRedEnvelope, "field 'tl_packageRedEnvelope'", TabLayout.class);
    target.vp_packageRedEnvelope = Utils.findRequiredViewAsType(source, R.id.vp_packageRedEnvelope, "field 'vp_packageRedEnvelope'", ViewPager.class);
    target.rll_classVoucher = Utils.findRequiredViewAsType(source, R.id.rll_classVoucher, "field 'rll_classVoucher'", RelativeLayout.class);
    target.rll_signInRedEnvelope = Utils.findRequiredViewAsType(source, R.id.rll_signInRedEnvelope, "field 'rll_signInRedEnvelope'", RelativeLayout.class);
    target.rll_packageRedEnvelope = Utils.findRequiredViewAsType(source, R.id.rll_packageRedEnvelope, "field 'rll_packageRedEnvelope'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyRewardActivity target = this.target;
    // A second call reaches this check, because target is cleared just below before anything else
    // runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds the views, and the header listeners
    // are removed because each one holds the target.
    target.tv_classVoucher = null;
    target.tv_signInRedEnvelope = null;
    target.tv_packageRedEnvelope = null;
    target.tl_classVoucher = null;
    target.vp_classVoucher = null;
    target.tl_signInRedEnvelope = null;
    target.vp_signInRedEnvelope = null;
    target.tl_packageRedEnvelope = null;
    target.vp_packageRedEnvelope = null;
    target.rll_classVoucher = null;
    target.rll_signInRedEnvelope = null;
    target.rll_packageRedEnvelope = null;

    view7f0a10b7.setOnClickListener(null);
    view7f0a10b7 = null;
    view7f0a125c.setOnClickListener(null);
    view7f0a125c = null;
    view7f0a11ec.setOnClickListener(null);
    view7f0a11ec = null;
  }
}
