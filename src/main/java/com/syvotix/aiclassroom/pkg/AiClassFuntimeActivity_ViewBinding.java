/*
 * Binds the activity's views from a root view. It looks up the back button, stores it and gives it
 * a debounced click listener that calls onViewClicked, and it also finds the two card rows; each
 * lookup is a required one. unbind clears these references and the listener.
 */
package com.syvotix.aiclassroom.pkg;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AiClassFuntimeActivity_ViewBinding implements Unbinder {
  private AiClassFuntimeActivity target;

  private View viewIvBack2;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public AiClassFuntimeActivity_ViewBinding(AiClassFuntimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiClassFuntimeActivity_ViewBinding(final AiClassFuntimeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'iv_back2' and method 'onViewClicked'");
    target.iv_back2 = Utils.castView(view, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    viewIvBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_even = Utils.findRequiredViewAsType(source, R.id.ll_even, "field 'll_even'", CusFuntimeLinearLayout.class);
    target.ll_odd = Utils.findRequiredViewAsType(source, R.id.ll_odd, "field 'll_odd'", CusFuntimeLinearLayout.class);
  }

  @Override
  public void unbind() {
    AiClassFuntimeActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back2 = null;
    target.ll_even = null;
    target.ll_odd = null;

    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
  }
}
