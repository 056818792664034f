/*
 * Looks up each view that EmptyView.ViewHolder declares under the source view, casts it to the
 * field's type and stores it in the holder; unbind clears those fields again.
 */
package com.syvotix.apps.wedget.abnormal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

import pl.droidsonroids.gif.GifImageView;

public class EmptyView$ViewHolder_ViewBinding implements Unbinder {
  private EmptyView.ViewHolder target;

  public EmptyView$ViewHolder_ViewBinding(EmptyView.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an error naming the field if the id is absent or the view has
    // another type, so the inflated layout must hold all five ids.
    target.mIbImg = Utils.findRequiredViewAsType(source, R.id.img_emptyview, "field 'mIbImg'", GifImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.loadResult, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, com.syvotix.classtool.pkg.R.id.elseText, "field 'mTvDesc'", TextView.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, com.syvotix.classtool.pkg.R.id.elseDo, "field 'mTvBtn'", TextView.class);
    target.mLayout = Utils.findRequiredView(source, R.id.emptyView, "field 'mLayout'");
  }

  @Override
  public void unbind() {
    EmptyView.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws here instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbImg = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvBtn = null;
    target.mLayout = null;
  }
}
