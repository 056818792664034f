/*
 * Fills the five view fields of an EmptyView.ViewHolder by finding each id under the source view
 * and casting it to the field's type, and nulls them again on unbind. The ids come from two
 * different R classes. A view that is missing or of the wrong type makes the ButterKnife lookup
 * throw in the constructor.
 */
package com.syvotix.apps.wedget.abnormal1;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class EmptyView$ViewHolder_ViewBinding implements Unbinder {
  private EmptyView.ViewHolder target;

  public EmptyView$ViewHolder_ViewBinding(EmptyView.ViewHolder target, View source) {
    this.target = target;

    target.mIbImg = Utils.findRequiredViewAsType(source, R.id.img_emptyview, "field 'mIbImg'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.loadResult, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, com.syvotix.classtool.pkg.R.id.elseText, "field 'mTvDesc'", TextView.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, com.syvotix.classtool.pkg.R.id.elseDo, "field 'mTvBtn'", TextView.class);
    target.mLayout = Utils.findRequiredView(source, R.id.emptyView, "field 'mLayout'");
  }

  @Override
  public void unbind() {
    EmptyView.ViewHolder target = this.target;
    // unbind works only once, because the first call nulls target and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields leaves this binding without a reference to the holder.
    this.target = null;

    target.mIbImg = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvBtn = null;
    target.mLayout = null;
  }
}
