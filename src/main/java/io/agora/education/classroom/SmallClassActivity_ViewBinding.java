/*
 * Binds a SmallClassActivity's video RecyclerView, IM container and TabLayout to its fields, on
 * top of the base class bindings. It also sends iv_float clicks to the activity's onClick. unbind
 * clears these fields and the listener before the base class clears its own.
 */
package io.agora.education.classroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.agora.education.R;

public class SmallClassActivity_ViewBinding extends BaseClassActivity_ViewBinding {
  private SmallClassActivity target;

  private View view7f090146;

  public SmallClassActivity_ViewBinding(SmallClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmallClassActivity_ViewBinding(final SmallClassActivity target, View source) {
    // The superclass binds its fields first, against the same source view.
    super(target, source);

    this.target = target;

    target.rcv_videos = Utils.findRequiredViewAsType(source, R.id.rcv_videos, "field 'rcv_videos'", RecyclerView.class);
    // No type is given here, so any view with this id is accepted.
    target.layout_im = Utils.findRequiredView(source, R.id.layout_im, "field 'layout_im'");
    target.layout_tab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layout_tab'", TabLayout.class);
    view7f090146 = Utils.findRequiredView(source, R.id.iv_float, "method 'onClick'");
    view7f090146.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    SmallClassActivity target = this.target;
    // Unbinding twice throws, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_videos = null;
    target.layout_im = null;
    target.layout_tab = null;

    // Clearing the listener drops its captured reference to the activity.
    view7f090146.setOnClickListener(null);
    view7f090146 = null;

    super.unbind();
  }
}
