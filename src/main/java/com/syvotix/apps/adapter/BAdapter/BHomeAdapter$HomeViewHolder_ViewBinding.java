/*
 * Connects a BHomeAdapter.HomeViewHolder to the image, title and pass-icon views of its row, and
 * clears those references again in unbind, which may run once.
 */
package com.syvotix.apps.adapter.BAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.RoundRectImageView;
import com.syvotix.talkshowonecloud.R;

public class BHomeAdapter$HomeViewHolder_ViewBinding implements Unbinder {
  private BHomeAdapter.HomeViewHolder target;

  public BHomeAdapter$HomeViewHolder_ViewBinding(BHomeAdapter.HomeViewHolder target,
      View source) {
    this.target = target;

    // The cover is looked up as a RoundRectImageView, so the layout view with this id must be of
    // that type or the lookup throws.
    target.mItemHomeIv = Utils.findRequiredViewAsType(source, R.id.item_home_iv, "field 'mItemHomeIv'", RoundRectImageView.class);
    target.mItemHomeTitleTv = Utils.findRequiredViewAsType(source, R.id.item_home_title_tv, "field 'mItemHomeTitleTv'", TextView.class);
    target.mItemHomePassIv = Utils.findRequiredViewAsType(source, R.id.item_home_pass_iv, "field 'mItemHomePassIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    BHomeAdapter.HomeViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemHomeIv = null;
    target.mItemHomeTitleTv = null;
    target.mItemHomePassIv = null;
  }
}
