/*
 * Binds the activity's tab row and pager fields and routes clicks on the three tab views to
 * onViewClicked. It keeps each view so that unbind can detach the listeners and clear the fields.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClassTableListActivity_ViewBinding implements Unbinder {
  private ClassTableListActivity target;

  private View viewWaitClass;

  private View viewAlreadClassed;

  private View viewAbsentClass;

  public ClassTableListActivity_ViewBinding(ClassTableListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClassTableListActivity_ViewBinding(final ClassTableListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // given text names the field in that error.
    target.mLLtTab = Utils.findRequiredViewAsType(source, R.id.llt_tab, "field 'mLLtTab'", LinearLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llt_wait_class, "method 'onViewClicked'");
    viewWaitClass = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a fast double
    // tap switches the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_alread_classed, "method 'onViewClicked'");
    viewAlreadClassed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_absent_class, "method 'onViewClicked'");
    viewAbsentClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassTableListActivity target = this.target;
    // A second unbind throws; the target is copied to a local first so its fields can still be
    // cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLtTab = null;
    target.mViewpager = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    viewWaitClass.setOnClickListener(null);
    viewWaitClass = null;
    viewAlreadClassed.setOnClickListener(null);
    viewAlreadClassed = null;
    viewAbsentClass.setOnClickListener(null);
    viewAbsentClass = null;
  }
}
