/*
 * Fills PopAdapter.ViewHolder's mTxtUsual and divider from the row view by id, throwing if either
 * view is missing. unbind then clears them.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;

/**
 * Fills the tag row holder's fields from the inflated item view by id.
 */
public class PopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopAdapter.ViewHolder target;

  public PopAdapter$ViewHolder_ViewBinding(PopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTxtUsual = Utils.findRequiredViewAsType(source, R.id.id_txt_usual, "field 'mTxtUsual'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    PopAdapter.ViewHolder target = this.target;
    // target is nulled below, so a second unbind call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtUsual = null;
    target.divider = null;
  }
}
