/*
 * Binds the views of OpenCVideoListFragment's inflated layout to its fields and sends taps on the
 * loading view to onViewClicked, and unbind undoes this. unbind may run only once, because a
 * second call finds target null and throws.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenCVideoListFragment_ViewBinding implements Unbinder {
  private OpenCVideoListFragment target;

  private View loadingView;

  @UiThread
  public OpenCVideoListFragment_ViewBinding(final OpenCVideoListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout, so a removed or renamed
    // view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onViewClicked'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
    // The loading view is kept so that unbind can detach its click listener.
    loadingView = view;
    // DebouncingOnClickListener drops repeat clicks that come before it turns itself back on
    // through the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerViewcsrecent = Utils.findRequiredViewAsType(source, R.id.recyclerViewcsrecent, "field 'mRecyclerViewcsrecent'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.themeoption = Utils.findRequiredViewAsType(source, R.id.themeoption, "field 'themeoption'", LinearLayout.class);
    target.leveloption = Utils.findRequiredViewAsType(source, R.id.leveloption, "field 'leveloption'", LinearLayout.class);
    target.levelview = Utils.findRequiredView(source, R.id.levelview, "field 'levelview'");
    target.themeview = Utils.findRequiredView(source, R.id.themeview, "field 'themeview'");
  }

  @Override
  public void unbind() {
    OpenCVideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mRecyclerViewcsrecent = null;
    target.mSmartRefreshLayout = null;
    target.themeoption = null;
    target.leveloption = null;
    target.levelview = null;
    target.themeview = null;

    loadingView.setOnClickListener(null);
    loadingView = null;
  }
}
