/*
 * Wires MyTeacherActivity to its layout. It looks up the three tab layouts, the pager and the tab
 * row by id, stores them in the activity's fields, and sends clicks on the three tabs to
 * onViewClicked. unbind undoes this and may run only once.
 */
package com.syvotix.apps.morderclasses.vip;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class MyTeacherActivity_ViewBinding implements Unbinder {
  private MyTeacherActivity target;

  private View viewRecentClass;

  private View viewFocusTeacher;

  private View viewOptimizationTeacher;

  /**
   * Searches the whole window, so the activity's content view must already be set.
   */
  public MyTeacherActivity_ViewBinding(MyTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTeacherActivity_ViewBinding(final MyTeacherActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of the wrong type, throws here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.lly_recentClass, "field 'lly_recentClass' and method 'onViewClicked'");
    target.lly_recentClass = Utils.castView(view, R.id.lly_recentClass, "field 'lly_recentClass'", LinearLayout.class);
    // Kept so unbind can remove the listener after the activity fields are cleared.
    viewRecentClass = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap switches pages only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_focusTeacher, "field 'lly_focusTeacher' and method 'onViewClicked'");
    target.lly_focusTeacher = Utils.castView(view, R.id.lly_focusTeacher, "field 'lly_focusTeacher'", LinearLayout.class);
    viewFocusTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_optimizationTeacher, "field 'lly_optimizationTeacher' and method 'onViewClicked'");
    target.lly_optimizationTeacher = Utils.castView(view, R.id.lly_optimizationTeacher, "field 'lly_optimizationTeacher'", LinearLayout.class);
    viewOptimizationTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vp_myTeacher = Utils.findRequiredViewAsType(source, R.id.vp_myTeacher, "field 'vp_myTeacher'", ViewPager.class);
    target.lly_tab = Utils.findRequiredViewAsType(source, R.id.lly_tab, "field 'lly_tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTeacherActivity target = this.target;
    // A second call fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lly_recentClass = null;
    target.lly_focusTeacher = null;
    target.lly_optimizationTeacher = null;
    target.vp_myTeacher = null;
    target.lly_tab = null;

    // Each listener holds the activity through target, so removing it lets the views release the
    // activity.
    viewRecentClass.setOnClickListener(null);
    viewRecentClass = null;
    viewFocusTeacher.setOnClickListener(null);
    viewFocusTeacher = null;
    viewOptimizationTeacher.setOnClickListener(null);
    viewOptimizationTeacher = null;
  }
}
