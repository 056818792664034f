/*
 * Connects a TeacherRecordingClassAdapter holder to its cover, name, count, unlock and price
 * views, and clears those five references in unbind, which may run once.
 */
package com.syvotix.apps.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class TeacherRecordingClassAdapter$TeacherRecordingClassViewHolder_ViewBinding implements Unbinder {
  private TeacherRecordingClassAdapter.TeacherRecordingClassViewHolder target;

  public TeacherRecordingClassAdapter$TeacherRecordingClassViewHolder_ViewBinding(TeacherRecordingClassAdapter.TeacherRecordingClassViewHolder target,
      View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    // The name view's id comes from lions.pkg.R, so the row layout must contain a TextView with
    // that id or the lookup throws.
    target.tv_name = Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_unlock = Utils.findRequiredViewAsType(source, R.id.tv_unlock, "field 'tv_unlock'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherRecordingClassAdapter.TeacherRecordingClassViewHolder target = this.target;
    // After the first unbind the target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_name = null;
    target.tv_num = null;
    target.tv_unlock = null;
    target.tv_price = null;
  }
}
