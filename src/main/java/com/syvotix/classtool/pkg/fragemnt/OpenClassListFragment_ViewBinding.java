/*
 * Connects OpenClassListFragment's fields to views under source: the loading view, the
 * recyclerViewcsrecent list, the refresh layout and the top image. Each lookup fails at once if
 * its id is missing or the view has another type. Clicks on the loading view are routed to
 * target.onViewClicked. That view is also kept in its own field so unbind can remove the click
 * listener after the fragment's fields are cleared.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenClassListFragment_ViewBinding implements Unbinder {
  private OpenClassListFragment target;

  private View loadingView;

  public OpenClassListFragment_ViewBinding(final OpenClassListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onViewClicked'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
    loadingView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so a quick burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerViewcsrecent = Utils.findRequiredViewAsType(source, R.id.recyclerViewcsrecent, "field 'mRecyclerViewcsrecent'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OpenClassListFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mRecyclerViewcsrecent = null;
    target.mSmartRefreshLayout = null;
    target.topImage = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the fragment.
    loadingView.setOnClickListener(null);
    loadingView = null;
  }
}
