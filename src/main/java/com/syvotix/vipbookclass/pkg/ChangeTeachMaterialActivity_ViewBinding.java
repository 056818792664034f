/*
 * Binds ChangeTeachMaterialActivity's confirm button, list and loading container from a root view,
 * and routes confirm clicks into onViewClicked through a debouncing listener. Each lookup fails
 * with an exception if the view is missing or of the wrong type. The confirm view is kept so that
 * unbind can detach its listener. unbind clears the bound fields and throws if it is called a
 * second time.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeTeachMaterialActivity_ViewBinding implements Unbinder {
  private ChangeTeachMaterialActivity target;

  private View view2;

  public ChangeTeachMaterialActivity_ViewBinding(ChangeTeachMaterialActivity target) {
    // The single-argument form searches from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeTeachMaterialActivity_ViewBinding(final ChangeTeachMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fly_loading = Utils.findRequiredViewAsType(source, R.id.fly_loading, "field 'fly_loading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChangeTeachMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_confirm = null;
    target.recyclerView = null;
    target.fly_loading = null;

    // The listener is removed so that the confirm view no longer references the activity.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
