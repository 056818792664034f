/*
 * Routes clicks on the waiting and attended tab views to onViewClicked, and unbind detaches both.
 * Setting a listener replaces any earlier one on that view, so whichever runs last, this or the
 * fragment's own setOnClickListener, decides who handles the tap.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClassTableListFragment_ViewBinding implements Unbinder {
  private ClassTableListFragment target;

  private View viewWaitClass;

  private View viewAlreadClassed;

  public ClassTableListFragment_ViewBinding(final ClassTableListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and the text names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.llt_wait_class, "method 'onViewClicked'");
    viewWaitClass = view;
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
  }

  @Override
  public void unbind() {
    // Unbinding a second time throws; the views are released only after the target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewWaitClass.setOnClickListener(null);
    viewWaitClass = null;
    viewAlreadClassed.setOnClickListener(null);
    viewAlreadClassed = null;
  }
}
