/*
 * Binds ChangeCoursewareActivity's annotated fields to views found under a root view, and routes
 * clicks on the question, confirm and back views into onViewClicked. Each lookup fails with an
 * exception if the view is missing or of the wrong type. Every view that gets a listener is also
 * kept in a field of this class, so that unbind can detach the listener. unbind clears the
 * activity's fields and listeners and may run only once.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeCoursewareActivity_ViewBinding implements Unbinder {
  private ChangeCoursewareActivity target;

  private View view2;

  private View view3;

  private View view4;

  public ChangeCoursewareActivity_ViewBinding(ChangeCoursewareActivity target) {
    // Without an explicit root, the lookup runs from the activity window's decor view, so
    // setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeCoursewareActivity_ViewBinding(final ChangeCoursewareActivity target, View source) {
    this.target = target;

    View view;
    // The description string passed with each lookup appears in the exception message when a
    // required view is absent.
    target.cb_defaultSelect = Utils.findRequiredViewAsType(source, R.id.cb_defaultSelect, "field 'cb_defaultSelect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'iv_question' and method 'onViewClicked'");
    target.iv_question = Utils.castView(view, R.id.iv_question, "field 'iv_question'", ImageView.class);
    // The question view is kept so that unbind can remove its click listener.
    view2 = view;
    // The debouncing listener drops taps that arrive before its reset has run, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_teachMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_teachMaterialName, "field 'tv_teachMaterialName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fly_loading = Utils.findRequiredViewAsType(source, R.id.fly_loading, "field 'fly_loading'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rll_defaultMove = Utils.findRequiredViewAsType(source, R.id.rll_defaultMove, "field 'rll_defaultMove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangeCoursewareActivity target = this.target;
    // A second unbind call fails fast here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_defaultSelect = null;
    target.iv_question = null;
    target.tv_teachMaterialName = null;
    target.recyclerView = null;
    target.tv_confirm = null;
    target.fly_loading = null;
    target.iv_back = null;
    target.rll_defaultMove = null;

    // The listeners are detached so that the views no longer hold a reference to the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
