/*
 * Binds the activity's fields to views in the source view with ButterKnife helpers, failing fast
 * when a required view is missing or has the wrong type. Five clickable views get a debouncing
 * listener that forwards to onViewClicked, and they are kept in fields so unbind can later detach
 * those listeners. unbind clears every bound field on the activity and may run only once.
 */
package com.syvotix.aiclassroom.pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AiClassMainActivity_ViewBinding implements Unbinder {
  private AiClassMainActivity target;

  private View ivBackClickView;
  private View rlVideoClickView;
  private View rlFuntimeClickView;
  private View rlTalkShowClickView;
  private View rlReportClickView;

  public AiClassMainActivity_ViewBinding(AiClassMainActivity target) {
    // By default it binds against the window's decor view, so it must be built after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AiClassMainActivity_ViewBinding(final AiClassMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source view; the message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener suppresses rapid repeated clicks before it forwards to the
    // activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.iv_themePic = Utils.findRequiredViewAsType(source, R.id.iv_themePic, "field 'iv_themePic'", ImageView.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rl_video' and method 'onViewClicked'");
    target.rl_video = Utils.castView(view, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    rlVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_funtime, "field 'rl_funtime' and method 'onViewClicked'");
    target.rl_funtime = Utils.castView(view, R.id.rl_funtime, "field 'rl_funtime'", RelativeLayout.class);
    rlFuntimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_funtime = Utils.findRequiredViewAsType(source, R.id.tv_funtime, "field 'tv_funtime'", TextView.class);
    target.iv_funtime = Utils.findRequiredViewAsType(source, R.id.iv_funtime, "field 'iv_funtime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_talkShow, "field 'rl_talkShow' and method 'onViewClicked'");
    target.rl_talkShow = Utils.castView(view, R.id.rl_talkShow, "field 'rl_talkShow'", RelativeLayout.class);
    rlTalkShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_talkShow = Utils.findRequiredViewAsType(source, R.id.tv_talkShow, "field 'tv_talkShow'", TextView.class);
    target.iv_talkShow = Utils.findRequiredViewAsType(source, R.id.iv_talkShow, "field 'iv_talkShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_report, "field 'rl_report' and method 'onViewClicked'");
    target.rl_report = Utils.castView(view, R.id.rl_report, "field 'rl_report'", RelativeLayout.class);
    rlReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
    target.iv_report = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'iv_report'", ImageView.class);
  }

  @Override
  public void unbind() {
    AiClassMainActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_themePic = null;
    target.tv_className = null;
    target.rl_video = null;
    target.tv_video = null;
    target.iv_video = null;
    target.rl_funtime = null;
    target.tv_funtime = null;
    target.iv_funtime = null;
    target.rl_talkShow = null;
    target.tv_talkShow = null;
    target.iv_talkShow = null;
    target.rl_report = null;
    target.tv_report = null;
    target.iv_report = null;

    // Removing the listeners stops the views from holding references to the activity after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlVideoClickView.setOnClickListener(null);
    rlVideoClickView = null;
    rlFuntimeClickView.setOnClickListener(null);
    rlFuntimeClickView = null;
    rlTalkShowClickView.setOnClickListener(null);
    rlTalkShowClickView = null;
    rlReportClickView.setOnClickListener(null);
    rlReportClickView = null;
  }
}
