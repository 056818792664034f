/*
 * Butter Knife view binding for InteractiveClassListRvAdapter.VHolder. The constructor finds six
 * views in the inflated item layout by id and assigns them to the holder's fields. unbind clears
 * those fields and the stored target, so each binding can be unbound only once.
 */
package com.syvotix.apps.interactive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class InteractiveClassListRvAdapter$VHolder_ViewBinding implements Unbinder {
  private InteractiveClassListRvAdapter.VHolder target;

  public InteractiveClassListRvAdapter$VHolder_ViewBinding(InteractiveClassListRvAdapter.VHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name appears in that error message.
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvMsg1 = Utils.findRequiredViewAsType(source, R.id.tv_msg1, "field 'mTvMsg1'", TextView.class);
    target.mTvMsg2 = Utils.findRequiredViewAsType(source, R.id.tv_msg2, "field 'mTvMsg2'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
  }

  @Override
  public void unbind() {
    InteractiveClassListRvAdapter.VHolder target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvMsg1 = null;
    target.mTvMsg2 = null;
    target.ivBg = null;
    target.tvGo = null;
  }
}
