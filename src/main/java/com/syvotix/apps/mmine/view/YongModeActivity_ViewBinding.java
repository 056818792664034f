/*
 * Wires YongModeActivity's five view fields to the inflated layout and forwards clicks on
 * tv_close, tv_open and tv_change_pwd to its onViewClicked. Binding must happen after the layout
 * is set, since every lookup is required and fails when the ID is absent. unbind then releases the
 * fields and listeners exactly once.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class YongModeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private YongModeActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View tvCloseView;
  private View tvOpenView;
  private View tvChangePwdView;

  public YongModeActivity_ViewBinding(YongModeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public YongModeActivity_ViewBinding(final YongModeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    // Each listener calls back through the captured target, so the activity stays reachable from
    // its views until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lltYongUnOpen = Utils.findRequiredViewAsType(source, R.id.llt_yong_un_open, "field 'lltYongUnOpen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
    tvChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lltYongOpened = Utils.findRequiredViewAsType(source, R.id.llt_yong_opened, "field 'lltYongOpened'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YongModeActivity target = this.target;
    // A second call throws IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.lltYongUnOpen = null;
    target.tvOpen = null;
    target.tvChangePwd = null;
    target.lltYongOpened = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvChangePwdView.setOnClickListener(null);
    tvChangePwdView = null;
  }
}
