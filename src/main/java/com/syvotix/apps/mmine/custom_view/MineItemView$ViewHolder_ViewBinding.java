/*
 * Connects a MineItemView.ViewHolder to its views: the constructor looks up two image views and
 * two text views in the source view and assigns them to the holder. unbind sets all four to null
 * and may be called only once, because a second call throws.
 */
package com.syvotix.apps.mmine.custom_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class MineItemView$ViewHolder_ViewBinding implements Unbinder {
  private MineItemView.ViewHolder target;

  public MineItemView$ViewHolder_ViewBinding(MineItemView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type.
    target.mMineItemIvIcon = Utils.findRequiredViewAsType(source, R.id.mine_item_iv_icon, "field 'mMineItemIvIcon'", ImageView.class);
    target.mMineItemTv = Utils.findRequiredViewAsType(source, R.id.mine_item_tv, "field 'mMineItemTv'", TextView.class);
    target.mMineItemTv1 = Utils.findRequiredViewAsType(source, R.id.mine_item_tv1, "field 'mMineItemTv1'", TextView.class);
    target.mMineItemIvNext = Utils.findRequiredViewAsType(source, R.id.mine_item_iv_next, "field 'mMineItemIvNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineItemView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineItemIvIcon = null;
    target.mMineItemTv = null;
    target.mMineItemTv1 = null;
    target.mMineItemIvNext = null;
  }
}
