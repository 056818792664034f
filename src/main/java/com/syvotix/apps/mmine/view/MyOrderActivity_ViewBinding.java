/*
 * Assigns MyOrderActivity's list, empty-state view and refresh layout, searching either the decor
 * view or a given root, and sets them to null on unbind. The three ids come from three different R
 * classes, yet each must resolve to a view of the expected type in this layout or binding throws.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.apps.wedget.abnormal.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lions.pkg.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, com.syvotix.obnovex.R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
  }
}
