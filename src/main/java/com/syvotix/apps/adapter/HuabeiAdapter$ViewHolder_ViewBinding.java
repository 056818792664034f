/*
 * Binds the three views of a HuabeiAdapter row holder by resource id and clears them again on
 * unbind. Each required lookup fails when the view is missing from the layout, so the holder never
 * starts with a null field.
 */
package com.syvotix.apps.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class HuabeiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuabeiAdapter.ViewHolder target;

  public HuabeiAdapter$ViewHolder_ViewBinding(HuabeiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    target.tvMouth = Utils.findRequiredViewAsType(source, R.id.tv_mouth, "field 'tvMouth'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
  }

  @Override
  public void unbind() {
    HuabeiAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because unbinding is only allowed
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.tvMouth = null;
    target.tvFee = null;
  }
}
