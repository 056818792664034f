/*
 * Connects the views of one timetable row to the fields of StudyTableAdapter.VHolder, and
 * disconnects them again later. The constructor finds each of the sixteen views in source by id,
 * checks its class and stores it in the matching field. unbind sets every field back to null and
 * can run only once.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.RoundImage2;

public class StudyTableAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private StudyTableAdapter.VHolder target;

  /**
   * Each lookup throws an exception naming the field if source has no view with that id or the
   * view has another class. A layout missing any of these sixteen views therefore fails as soon as
   * the holder is created, not later when a row is bound. The quoted field descriptions are used
   * only in that error message.
   */
  public StudyTableAdapter$VHolder_ViewBinding(StudyTableAdapter.VHolder target, View source) {
    this.target = target;

    target.timeclass = Utils.findRequiredViewAsType(source, R.id.timeclass, "field 'timeclass'", TextView.class);
    target.tvStatesClass = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStatesClass'", TextView.class);
    target.ivAbsent = Utils.findRequiredViewAsType(source, R.id.iv_absent, "field 'ivAbsent'", ImageView.class);
    target.tvMealName = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tvMealName'", TextView.class);
    target.tvMetrialName = Utils.findRequiredViewAsType(source, R.id.tv_metrial_name, "field 'tvMetrialName'", TextView.class);
    target.tvStudentTools = Utils.findRequiredViewAsType(source, R.id.tv_student_tools, "field 'tvStudentTools'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundImage2.class);
    target.nameteacher = Utils.findRequiredViewAsType(source, R.id.nameteacher, "field 'nameteacher'", TextView.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    target.tvQuestionReport = Utils.findRequiredViewAsType(source, R.id.tv_question_report, "field 'tvQuestionReport'", TextView.class);
    target.tocomment = Utils.findRequiredViewAsType(source, R.id.tocomment, "field 'tocomment'", TextView.class);
    target.tvWaitReview = Utils.findRequiredViewAsType(source, R.id.tv_wait_review, "field 'tvWaitReview'", TextView.class);
    target.tvPalybackClass = Utils.findRequiredViewAsType(source, R.id.tv_palyback_class, "field 'tvPalybackClass'", TextView.class);
    target.lltAlreadClass = Utils.findRequiredViewAsType(source, R.id.llt_alread_class, "field 'lltAlreadClass'", RelativeLayout.class);
    target.iv_alreadyClassFinish = Utils.findRequiredViewAsType(source, R.id.iv_alreadyClassFinish, "field 'iv_alreadyClassFinish'", ImageView.class);
    target.tv_student_new_class = Utils.findRequiredViewAsType(source, R.id.tv_student_new_class, "field 'tv_student_new_class'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled. A
    // second call therefore throws IllegalStateException instead of quietly nulling fields again.
    StudyTableAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeclass = null;
    target.tvStatesClass = null;
    target.ivAbsent = null;
    target.tvMealName = null;
    target.tvMetrialName = null;
    target.tvStudentTools = null;
    target.head = null;
    target.nameteacher = null;
    target.tvPreview = null;
    target.tvQuestionReport = null;
    target.tocomment = null;
    target.tvWaitReview = null;
    target.tvPalybackClass = null;
    target.lltAlreadClass = null;
    target.iv_alreadyClassFinish = null;
    target.tv_student_new_class = null;
  }
}
