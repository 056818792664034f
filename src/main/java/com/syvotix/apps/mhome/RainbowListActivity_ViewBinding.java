/*
 * Binds RainbowListActivity's title, list and refresh-layout fields to views under a source view,
 * and sends debounced clicks on the back control to onViewClicked; unbind reverses this. The
 * one-argument constructor uses the window decor view as the source. Each lookup throws if its id
 * is missing or the view has another type, and calling unbind twice throws IllegalStateException.
 */
package com.syvotix.apps.mhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RainbowListActivity_ViewBinding implements Unbinder {
  private RainbowListActivity target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View rRelatBackView;

  @UiThread
  public RainbowListActivity_ViewBinding(RainbowListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RainbowListActivity_ViewBinding(final RainbowListActivity target, View source) {
    this.target = target;

    target.mShowor = Utils.findRequiredViewAsType(source, R.id.title_right_activity_iv, "field 'mShowor'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The ids come from two resource classes, and the inflated layout must contain a view under
    // each one.
    target.mRecycleviewVideo = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.recycleview_video, "field 'mRecycleviewVideo'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.r_relat_back, "method 'onViewClicked'");
    rRelatBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RainbowListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowor = null;
    target.mTitleTv = null;
    target.mRecycleviewVideo = null;
    target.mSmartRefreshLayout = null;

    // Dropping the listener stops the back view from keeping the activity reachable through the
    // anonymous class.
    rRelatBackView.setOnClickListener(null);
    rRelatBackView = null;
  }
}
