/*
 * Sets the fragment's list view from the inflated layout at construction and clears it on unbind.
 */
package com.syvotix.service.pkg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the question list of ClassifyQuestionFragment; unbind clears it.
 */
public class ClassifyQuestionFragment_ViewBinding implements Unbinder {
  private ClassifyQuestionFragment target;

  public ClassifyQuestionFragment_ViewBinding(ClassifyQuestionFragment target, View source) {
    this.target = target;
    // Fails at once if the layout lacks the view or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifyQuestionFragment target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
  }
}
