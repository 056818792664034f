/*
 * Wires QuestionAnswerActivity to its layout: it finds each bound view under a root view, assigns
 * it to the activity's field, and routes clicks on both feedback buttons to onViewClicked through
 * DebouncingOnClickListener. unbind reverses all of this.
 */
package com.syvotix.service.pkg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionAnswerActivity_ViewBinding implements Unbinder {
  private QuestionAnswerActivity target;

  private View viewHelper;

  private View viewNoHelper;

  public QuestionAnswerActivity_ViewBinding(QuestionAnswerActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionAnswerActivity_ViewBinding(final QuestionAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails
    // here rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_helper, "field 'tv_helper' and method 'onViewClicked'");
    target.tv_helper = Utils.castView(view, R.id.tv_helper, "field 'tv_helper'", TextView.class);
    // The clickable views are kept in their own fields so that unbind can remove their listeners
    // after the activity's fields are cleared.
    viewHelper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noHelper, "field 'tv_noHelper' and method 'onViewClicked'");
    target.tv_noHelper = Utils.castView(view, R.id.tv_noHelper, "field 'tv_noHelper'", TextView.class);
    viewNoHelper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.fly_loading = Utils.findRequiredViewAsType(source, R.id.fly_loading, "field 'fly_loading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_helper = null;
    target.tv_noHelper = null;
    target.tv_answer = null;
    target.fly_loading = null;

    viewHelper.setOnClickListener(null);
    viewHelper = null;
    viewNoHelper.setOnClickListener(null);
    viewNoHelper = null;
  }
}
