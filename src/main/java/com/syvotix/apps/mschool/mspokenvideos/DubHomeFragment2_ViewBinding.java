/*
 * Connects the fragment's @BindView fields to views in the inflated layout. The constructor looks
 * up each of the five ids and assigns the view into the matching field, failing if a required view
 * is missing or has the wrong type. unbind sets those fields back to null and drops the target.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.ImageCycleView;
import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DubHomeFragment2_ViewBinding implements Unbinder {
  private DubHomeFragment2 target;

  public DubHomeFragment2_ViewBinding(DubHomeFragment2 target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", TextView.class);
    target.mTvDiff = Utils.findRequiredViewAsType(source, R.id.tv_diff, "field 'mTvDiff'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", ImageCycleView.class);
  }

  @Override
  public void unbind() {
    DubHomeFragment2 target = this.target;
    // target doubles as a bound marker, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mTvDefault = null;
    target.mTvHot = null;
    target.mTvDiff = null;
    target.bannerView = null;
  }
}
