/*
 * Binds the views of one order row to the fields of MyOrderActivity.VHolder, and later clears
 * them. The constructor looks up each view by id under the given root, checks its type and stores
 * it in the holder. unbind nulls the same fields and drops the holder, so each binding can be
 * cleared only once.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.apps.mmine.custom_view.MoneyTextView;
import com.syvotix.extralib.interaction.widget.RoundRectImageView;
import com.syvotix.talkshowonecloud.R;

public class MyOrderActivity$VHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null after unbind, which is how a second unbind
   * is detected.
   */
  private MyOrderActivity.VHolder target;

  @UiThread
  public MyOrderActivity$VHolder_ViewBinding(MyOrderActivity.VHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", RoundRectImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mTvCourseFreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_free_title, "field 'mTvCourseFreeTitle'", TextView.class);
    target.mTvCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field 'mTvCourseNumber'", TextView.class);
    target.mTvSumValue = Utils.findRequiredViewAsType(source, R.id.tv_sum_value, "field 'mTvSumValue'", MoneyTextView.class);
    target.group_num_value = Utils.findRequiredViewAsType(source, R.id.group_num_value, "field 'group_num_value'", Group.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity.VHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvComplete = null;
    target.mTvCourseTitle = null;
    target.mTvCourseFreeTitle = null;
    target.mTvCourseNumber = null;
    target.mTvSumValue = null;
    target.group_num_value = null;
    target.mTvCommit = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
