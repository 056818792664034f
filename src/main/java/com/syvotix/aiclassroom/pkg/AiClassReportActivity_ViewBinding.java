/*
 * Connects AiClassReportActivity's view fields to views found by id and routes clicks on iv_back,
 * iv_wechat and iv_friend to onViewClicked through debouncing listeners. The single-argument
 * constructor searches the activity's decor view. unbind clears the fields and removes the
 * listeners, and it may be called only once.
 */
package com.syvotix.aiclassroom.pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.RoundImage2;

public class AiClassReportActivity_ViewBinding implements Unbinder {
  private AiClassReportActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View view2371;

  private View view2403;

  private View view2381;

  public AiClassReportActivity_ViewBinding(AiClassReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiClassReportActivity_ViewBinding(final AiClassReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvback' and method 'onViewClicked'");
    target.mIvback = Utils.castView(view, R.id.iv_back, "field 'mIvback'", ImageView.class);
    view2371 = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset has run, so a fast
    // double tap normally calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.rv_head = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rv_head'", RoundImage2.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_isVip = Utils.findRequiredViewAsType(source, R.id.iv_isVip, "field 'iv_isVip'", ImageView.class);
    target.tv_openTime = Utils.findRequiredViewAsType(source, R.id.tv_openTime, "field 'tv_openTime'", TextView.class);
    target.tv_averageScore = Utils.findRequiredViewAsType(source, R.id.tv_averageScore, "field 'tv_averageScore'", TextView.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.tv_publishNum = Utils.findRequiredViewAsType(source, R.id.tv_publishNum, "field 'tv_publishNum'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_coreWord = Utils.findRequiredViewAsType(source, R.id.tv_coreWord, "field 'tv_coreWord'", TextView.class);
    // The share buttons have no fields; they are looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    view2403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friend, "method 'onViewClicked'");
    view2381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiClassReportActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvback = null;
    target.mRecycleview = null;
    target.rv_head = null;
    target.tv_name = null;
    target.iv_isVip = null;
    target.tv_openTime = null;
    target.tv_averageScore = null;
    target.tv_className = null;
    target.tv_publishNum = null;
    target.tv_score = null;
    target.tv_coreWord = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2371.setOnClickListener(null);
    view2371 = null;
    view2403.setOnClickListener(null);
    view2403 = null;
    view2381.setOnClickListener(null);
    view2381 = null;
  }
}
