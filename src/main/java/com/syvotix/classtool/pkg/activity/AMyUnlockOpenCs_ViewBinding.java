/*
 * Binds the recycler view and refresh layout of AMyUnlockOpenCs by id, from a given source view or
 * from the activity window's decor view, and clears both fields in unbind. Butter Knife's
 * findRequiredViewAsType throws if either view is missing or has the wrong type.
 */
package com.syvotix.classtool.pkg.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AMyUnlockOpenCs_ViewBinding implements Unbinder {
  private AMyUnlockOpenCs target;

  public AMyUnlockOpenCs_ViewBinding(AMyUnlockOpenCs target) {
    this(target, target.getWindow().getDecorView());
  }

  public AMyUnlockOpenCs_ViewBinding(AMyUnlockOpenCs target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AMyUnlockOpenCs target = this.target;
    // Unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
