/*
 * Binds the quality-course view holder's image and three text fields to child views of a row, and
 * clears them again on unbind. The constructor looks each view up by id through ButterKnife's
 * Utils, which throws when a view is missing or has another type, so a layout lacking one of these
 * ids fails when the holder is created.
 */
package com.syvotix.apps.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class QualityCourseAdapter$QualityCourseViewHolder_ViewBinding implements Unbinder
{
  private QualityCourseAdapter.QualityCourseViewHolder target;
  
  public QualityCourseAdapter$QualityCourseViewHolder_ViewBinding(QualityCourseAdapter.QualityCourseViewHolder target, View view)
  {
    this.target = target;
    target.iv_pic = ((ImageView)Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class));
    target.tv_name = ((TextView)Utils.findRequiredViewAsType(view, lions.pkg.R.id.tv_name, "field 'tv_name'", TextView.class));
    target.tv_desc = ((TextView)Utils.findRequiredViewAsType(view, lions.pkg.R.id.tv_desc, "field 'tv_desc'", TextView.class));
    target.tv_price = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class));
  }
  
  @Override
  public void unbind()
  {
    QualityCourseAdapter.QualityCourseViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored target first means a second unbind hits the null check and throws.
    this.target = null;
    target.iv_pic = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_price = null;
  }
}
