/*
 * Connects an A_BeanSelectedText.ViewHolder to its views: the constructor finds the text view and
 * the bottom line inside the source view and stores them on the holder, and unbind sets both
 * fields back to null.
 */
package com.syvotix.apps.mmine.custom_view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lions.pkg.R;

public class A_BeanSelectedText$ViewHolder_ViewBinding implements Unbinder {
  private A_BeanSelectedText.ViewHolder target;

  public A_BeanSelectedText$ViewHolder_ViewBinding(A_BeanSelectedText.ViewHolder target, View source) {
    this.target = target;

    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mViewBottomLine = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.view_bottom_line, "field 'mViewBottomLine'");
  }

  @Override
  public void unbind() {
    A_BeanSelectedText.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
    target.mViewBottomLine = null;
  }
}
