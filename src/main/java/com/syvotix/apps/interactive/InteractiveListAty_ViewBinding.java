/*
 * Butter Knife view binding for InteractiveListAty. It finds the recycler view and the refresh
 * layout by id and assigns them to the activity's fields. unbind clears both fields once and
 * throws on any later call.
 */
package com.syvotix.apps.interactive;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractiveListAty_ViewBinding implements Unbinder {
  private InteractiveListAty target;

  @UiThread
  public InteractiveListAty_ViewBinding(InteractiveListAty target) {
    // With no source view given, views are looked up in the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractiveListAty_ViewBinding(InteractiveListAty target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is of another type, naming the field in
    // the message.
    target.mRvInteractiveClass = Utils.findRequiredViewAsType(source, R.id.rv_interactive_class, "field 'mRvInteractiveClass'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InteractiveListAty target = this.target;
    // The target was set to null by an earlier unbind, so this call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInteractiveClass = null;
    target.refreshLayout = null;
  }
}
