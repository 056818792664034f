/*
 * Binds the four views of a people-show card holder from its item view by id, failing if any is
 * absent, and clears them again on unbind.
 */
package com.syvotix.apps.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.RoundRectImageView;

import lions.pkg.R;

public class HomeAboutShowView$VHolder_ViewBinding implements Unbinder {
  private HomeAboutShowView.VHolder target;

  public HomeAboutShowView$VHolder_ViewBinding(HomeAboutShowView.VHolder target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", RoundRectImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // This id comes from a different R class than the other three, and it must still exist in the
    // inflated card layout.
    target.viewLeftSpace = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.left_space, "field 'viewLeftSpace'");
  }

  @Override
  public void unbind() {
    HomeAboutShowView.VHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.viewLeftSpace = null;
  }
}
