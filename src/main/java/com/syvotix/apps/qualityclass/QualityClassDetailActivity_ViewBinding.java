/*
 * Fills QualityClassDetailActivity's recyclerview field from a view tree and clears it on unbind;
 * the one-argument constructor uses the window's decor view as that tree.
 */
package com.syvotix.apps.qualityclass;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class QualityClassDetailActivity_ViewBinding implements Unbinder {
  private QualityClassDetailActivity target;

  public QualityClassDetailActivity_ViewBinding(QualityClassDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QualityClassDetailActivity_ViewBinding(QualityClassDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's helper throws if the id is absent or the view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QualityClassDetailActivity target = this.target;
    // target is nulled below, so a second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
