/*
 * Connects an InfoItemView.ViewHolder to its views: the constructor looks up the key, value and
 * tip text views and the icon image view in the source view and assigns them to the holder, and
 * unbind clears all four fields.
 */
package com.syvotix.apps.mmine.custom_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galsalor.classinsdk.R;

public class InfoItemView$ViewHolder_ViewBinding implements Unbinder {
  private InfoItemView.ViewHolder target;

  public InfoItemView$ViewHolder_ViewBinding(InfoItemView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or the view has the wrong type,
    // and the message names the field.
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, cn.galsalor.basic.R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, cn.galsalor.liveroom.R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoItemView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKey = null;
    target.mTvValue = null;
    target.mIvIcon = null;
    target.mTvTip = null;
  }
}
