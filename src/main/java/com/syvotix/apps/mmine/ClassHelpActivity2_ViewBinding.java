/*
 * ButterKnife binding for ClassHelpActivity2. It assigns the title bar field and attaches
 * debounced click listeners to three cards, each forwarding to onViewClicked. It keeps the card
 * views so that unbind can detach those listeners and drop every reference.
 */
package com.syvotix.apps.mmine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.apps.view.TitleBarView;
import com.syvotix.talkshowonecloud.R;

public class ClassHelpActivity2_ViewBinding implements Unbinder {
  private ClassHelpActivity2 target;

  private View cvImageHelpView;
  private View cvClassInView;
  private View cvClassRoomView;

  public ClassHelpActivity2_ViewBinding(ClassHelpActivity2 target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClassHelpActivity2_ViewBinding(final ClassHelpActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TitleBarView, so a
    // layout mismatch fails at bind time.
    target.mViewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'mViewTitleBar'", TitleBarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cv_image_help, "method 'onViewClicked'");
    cvImageHelpView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot start the same screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_class_in, "method 'onViewClicked'");
    cvClassInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_class_room, "method 'onViewClicked'");
    cvClassRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ClassHelpActivity2 target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTitleBar = null;

    cvImageHelpView.setOnClickListener(null);
    cvImageHelpView = null;
    cvClassInView.setOnClickListener(null);
    cvClassInView = null;
    cvClassRoomView.setOnClickListener(null);
    cvClassRoomView = null;
  }
}
