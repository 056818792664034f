/*
 * Finds each of a lesson row's views by id in the row's root view and stores them in the matching
 * fields of the adapter's view holder, and can later clear those fields again. The constructor
 * does every lookup at once, so each field is set before the holder is used. unbind releases them
 * and works only once: it sets target to null first, so a second call throws.
 */
package com.obnovex.test;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.baselib.R;

public class ClassListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards, which marks the bindings as
   * cleared.
   */
  private ClassListAdapter.MyViewHolder target;

  /**
   * Each required lookup throws if the id is missing from source or the view is not of the given
   * class. The quoted field name appears in that error message.
   */
  public ClassListAdapter$MyViewHolder_ViewBinding(ClassListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.getid = Utils.findRequiredViewAsType(source, R.id.getid, "field 'getid'", Button.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.classId = Utils.findRequiredViewAsType(source, R.id.class_id, "field 'classId'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectName'", TextView.class);
    target.enterClass = Utils.findRequiredViewAsType(source, R.id.enter_class, "field 'enterClass'", Button.class);
    target.parentClass = Utils.findRequiredViewAsType(source, R.id.parent_class, "field 'parentClass'", Button.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'imgPreview'", ImageView.class);
    target.txtPreview = Utils.findRequiredViewAsType(source, R.id.txt_preview, "field 'txtPreview'", TextView.class);
    target.layoutPreview = Utils.findRequiredViewAsType(source, R.id.layout_preview, "field 'layoutPreview'", RelativeLayout.class);
    // devider is declared as a plain View, so no type check or cast is requested for it.
    target.devider = Utils.findRequiredView(source, R.id.devider, "field 'devider'");
    target.imgReview = Utils.findRequiredViewAsType(source, R.id.img_review, "field 'imgReview'", ImageView.class);
    target.txtReview = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'txtReview'", TextView.class);
    target.layoutReview = Utils.findRequiredViewAsType(source, R.id.layout_review, "field 'layoutReview'", RelativeLayout.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps a local reference so the fields can still be cleared after this.target is nulled.
    ClassListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the check above instead
    // of silently running again.
    this.target = null;

    // Dropping every view reference stops the holder from keeping the row's views reachable after
    // unbinding.
    target.getid = null;
    target.status = null;
    target.test = null;
    target.startTime = null;
    target.teacherName = null;
    target.classId = null;
    target.subjectName = null;
    target.enterClass = null;
    target.parentClass = null;
    target.imgPreview = null;
    target.txtPreview = null;
    target.layoutPreview = null;
    target.devider = null;
    target.imgReview = null;
    target.txtReview = null;
    target.layoutReview = null;
    target.review = null;
    target.root = null;
  }
}
