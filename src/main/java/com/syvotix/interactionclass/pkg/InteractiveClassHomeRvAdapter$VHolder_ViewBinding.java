/*
 * Sets the six view fields of one class card holder from its item view, and clears them again in
 * unbind. The binding keeps its target only between construction and the first unbind.
 */
package com.syvotix.interactionclass.pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the class card holder from item_interactive_home_rv1: the teacher, the class name, the two
 * durations, the go label and the cover. A missing id or a wrong view type throws.
 */
public class InteractiveClassHomeRvAdapter$VHolder_ViewBinding implements Unbinder {
  private InteractiveClassHomeRvAdapter.VHolder target;

  @UiThread
  public InteractiveClassHomeRvAdapter$VHolder_ViewBinding(InteractiveClassHomeRvAdapter.VHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup or cast fails.
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvMsg1 = Utils.findRequiredViewAsType(source, R.id.tv_msg1, "field 'mTvMsg1'", TextView.class);
    target.mTvMsg2 = Utils.findRequiredViewAsType(source, R.id.tv_msg2, "field 'mTvMsg2'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveClassHomeRvAdapter.VHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, which marks the binding as
    // used and stops it from keeping the holder reachable.
    this.target = null;

    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvMsg1 = null;
    target.mTvMsg2 = null;
    target.tvGo = null;
    target.ivBg = null;
  }
}
