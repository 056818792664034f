/*
 * Binds the views of a HomeVipStudentDateView into its fields by id and clears them again on
 * unbind. Each lookup throws an exception naming the field if the id is missing from the source or
 * the view has another type. The layout must therefore hold all nine ids before the binding is
 * created.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeVipStudentDateView_ViewBinding implements Unbinder {
  private HomeVipStudentDateView target;

  public HomeVipStudentDateView_ViewBinding(HomeVipStudentDateView target) {
    // The target is itself the view that is searched, so its children must already be inflated.
    this(target, target);
  }

  public HomeVipStudentDateView_ViewBinding(HomeVipStudentDateView target, View source) {
    this.target = target;

    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rltStudyDate = Utils.findRequiredViewAsType(source, R.id.rlt_study_date, "field 'rltStudyDate'", RelativeLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHeader'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMeterialTitle = Utils.findRequiredViewAsType(source, R.id.tv_meterial_title, "field 'tvMeterialTitle'", TextView.class);
    target.tvGoBtn = Utils.findRequiredViewAsType(source, R.id.tv_go_btn, "field 'tvGoBtn'", TextView.class);
    target.lltStateUnGOClass = Utils.findRequiredViewAsType(source, R.id.llt_state_un_go_class, "field 'lltStateUnGOClass'", LinearLayout.class);
    target.tvClasMessage = Utils.findRequiredViewAsType(source, R.id.tv_class_message, "field 'tvClasMessage'", TextView.class);
    target.tvHasNoClass = Utils.findRequiredViewAsType(source, R.id.tv_no_class, "field 'tvHasNoClass'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeVipStudentDateView target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is dropped before the
    // fields are nulled, so the binding stops holding the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.rltStudyDate = null;
    target.ivHeader = null;
    target.tvTime = null;
    target.tvMeterialTitle = null;
    target.tvGoBtn = null;
    target.lltStateUnGOClass = null;
    target.tvClasMessage = null;
    target.tvHasNoClass = null;
  }
}
