/*
 * Binds the tv_course_name view of a TeacherDetailActivity, found in a given view or the
 * activity's decor view, to onViewClicked through a debouncing click listener. unbind removes the
 * listener and drops both references.
 */
package com.syvotix.apps.morderclasses;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
  private TeacherDetailActivity target;

  private View courseNameView;

  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherDetailActivity_ViewBinding(final TeacherDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_course_name, "method 'onViewClicked'");
    courseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already undone, so a second unbind throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.courseNameView.setOnClickListener(null);
    this.courseNameView = null;
  }
}
