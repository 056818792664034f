/*
 * Binds the four views of OpenClassAlbumOfHotFragment's layout to its @BindView fields: the two
 * tag rows, the album list and the refresh container. No listeners are attached, so unbind only
 * clears the fields, and a second call throws because target is already null.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenClassAlbumOfHotFragment_ViewBinding implements Unbinder {
  private OpenClassAlbumOfHotFragment target;

  @UiThread
  public OpenClassAlbumOfHotFragment_ViewBinding(OpenClassAlbumOfHotFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the inflated layout or the view has the wrong
    // type.
    target.rvAlbumOfHotCategoryFirst = Utils.findRequiredViewAsType(source, R.id.rvAlbumOfHotCategoryFirst, "field 'rvAlbumOfHotCategoryFirst'", RecyclerView.class);
    target.rvAlbumOfHotCategorySecond = Utils.findRequiredViewAsType(source, R.id.rvAlbumOfHotCategorySecond, "field 'rvAlbumOfHotCategorySecond'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OpenClassAlbumOfHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlbumOfHotCategoryFirst = null;
    target.rvAlbumOfHotCategorySecond = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
