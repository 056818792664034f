/*
 * Binds the views of LeaveTicketActivity into its fields and sends clicks on the close icon, the
 * member-centre text and the confirm button to onViewClicked. The three clickable views are also
 * kept in fields of this binding, so unbind can remove their listeners after it clears the
 * activity's fields. Each lookup throws, with a message naming the field, if the id is missing or
 * the view has another type.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeaveTicketActivity_ViewBinding implements Unbinder {
  private LeaveTicketActivity target;

  private View ivCloseView;
  private View tvFontMemberCenterView;
  private View tvSureView;

  public LeaveTicketActivity_ViewBinding(LeaveTicketActivity target) {
    // This form searches the activity's decor view, so it must run after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveTicketActivity_ViewBinding(final LeaveTicketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView split the lookup, so the same view can be stored in the
    // activity and in the binding's own field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fontMemberCenter, "field 'tv_fontMemberCenter' and method 'onViewClicked'");
    target.tv_fontMemberCenter = Utils.castView(view, R.id.tv_fontMemberCenter, "field 'tv_fontMemberCenter'", TextView.class);
    tvFontMemberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three are only assigned, without click handling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fly_loading = Utils.findRequiredViewAsType(source, R.id.fly_loading, "field 'fly_loading'", FrameLayout.class);
    target.rll_tip = Utils.findRequiredViewAsType(source, R.id.rll_tip, "field 'rll_tip'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LeaveTicketActivity target = this.target;
    // Calling unbind twice throws; the reference is dropped before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_fontMemberCenter = null;
    target.tv_sure = null;
    target.recyclerView = null;
    target.fly_loading = null;
    target.rll_tip = null;

    // The anonymous click handlers capture the activity, so removing them stops the views from
    // keeping it reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvFontMemberCenterView.setOnClickListener(null);
    tvFontMemberCenterView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
