/*
 * Generated view binding for the courseware list row holder. The constructor looks up each row
 * view by id and stores it in the holder's fields. unbind() later clears those fields and the
 * binding's own reference to the holder.
 */
package com.syvotix.vipbookclass;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.vipbookclass.pkg.R;

public class CoursewareAdapter$CoursewareViewHolder_ViewBinding implements Unbinder {
  private CoursewareAdapter.CoursewareViewHolder target;

  /**
   * Each required lookup fails with an exception if its id is missing from source or has the wrong
   * type, and the message names the field. The holder's fields are therefore all set once the
   * constructor returns.
   */
  @UiThread
  public CoursewareAdapter$CoursewareViewHolder_ViewBinding(CoursewareAdapter.CoursewareViewHolder target,
      View source) {
    this.target = target;

    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.cb_courseware = Utils.findRequiredViewAsType(source, R.id.cb_courseware, "field 'cb_courseware'", CheckBox.class);
    target.tv_coursewareStatus = Utils.findRequiredViewAsType(source, R.id.tv_coursewareStatus, "field 'tv_coursewareStatus'", TextView.class);
    target.tv_coursewareName = Utils.findRequiredViewAsType(source, R.id.tv_coursewareName, "field 'tv_coursewareName'", TextView.class);
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
  }

  /**
   * The target reference is cleared before the fields are cleared, so a second call throws instead
   * of running twice. Nulling each view field drops the holder's references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoursewareAdapter.CoursewareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.cb_courseware = null;
    target.tv_coursewareStatus = null;
    target.tv_coursewareName = null;
    target.view_divider = null;
  }
}
