/*
 * Fills the seven view fields of a TeachMaterialViewHolder from its row view and nulls them again
 * on unbind, so the holder no longer references those views.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeachMaterialAdapter$TeachMaterialViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a second unbind is detected.
   */
  private TeachMaterialAdapter.TeachMaterialViewHolder target;

  public TeachMaterialAdapter$TeachMaterialViewHolder_ViewBinding(
      TeachMaterialAdapter.TeachMaterialViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has a different type, so the row layout must contain all seven ids.
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
    target.tv_teachMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_teachMaterialName, "field 'tv_teachMaterialName'", TextView.class);
    target.tv_ratOfLearning = Utils.findRequiredViewAsType(source, R.id.tv_ratOfLearning, "field 'tv_ratOfLearning'", TextView.class);
    target.tv_difficultOfTeacheMaterial = Utils.findRequiredViewAsType(source, R.id.tv_difficultOfTeacheMaterial, "field 'tv_difficultOfTeacheMaterial'", TextView.class);
    target.tv_currentCourseware = Utils.findRequiredViewAsType(source, R.id.tv_currentCourseware, "field 'tv_currentCourseware'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.iv_learnFinish = Utils.findRequiredViewAsType(source, R.id.iv_learnFinish, "field 'iv_learnFinish'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeachMaterialAdapter.TeachMaterialViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_select = null;
    target.tv_teachMaterialName = null;
    target.tv_ratOfLearning = null;
    target.tv_difficultOfTeacheMaterial = null;
    target.tv_currentCourseware = null;
    target.tv_change = null;
    target.iv_learnFinish = null;
  }
}
