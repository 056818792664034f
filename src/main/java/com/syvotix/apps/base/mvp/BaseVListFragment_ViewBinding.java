/*
 * Links a BaseVListFragment to its layout. The constructor looks up each view by id, fails if a
 * required id is missing or has the wrong type, and stores each view in the fragment's fields. It
 * also gives emptyView and elseDo debounced click listeners that forward to onViewClicked.
 * unbind() reverses this, and calling it a second time throws.
 */
package com.syvotix.apps.base.mvp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lions.pkg.R;

public class BaseVListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), and doubles as the flag that rejects a second unbind.
   */
  private BaseVListFragment target;

  /**
   * emptyViewBound and elseDoBound are kept so unbind() can detach the listeners set on them.
   */
  private View emptyViewBound;

  private View elseDoBound;

  public BaseVListFragment_ViewBinding(final BaseVListFragment target, View source) {
    this.target = target;

    View view;
    // The unqualified R here is lions.pkg.R; the other ids name their R class in full.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.loadResult = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.loadResult, "field 'loadResult'", TextView.class);
    // One lookup serves both as the field value and as the click target.
    view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.emptyView, "field 'emptyView' and method 'onViewClicked'");
    target.emptyView = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    emptyViewBound = view;
    // The anonymous listener captures target, so it keeps the fragment reachable until unbind()
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgEmptyview = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.img_emptyview, "field 'mImgEmptyview'", ImageButton.class);
    target.mElseText = Utils.findRequiredViewAsType(source, com.syvotix.classtool.pkg.R.id.elseText, "field 'mElseText'", TextView.class);
    view = Utils.findRequiredView(source, com.syvotix.classtool.pkg.R.id.elseDo, "field 'mElseDo' and method 'onViewClicked'");
    target.mElseDo = Utils.castView(view, com.syvotix.classtool.pkg.R.id.elseDo, "field 'mElseDo'", TextView.class);
    elseDoBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseVListFragment target = this.target;
    // A second unbind() throws IllegalStateException instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.loadResult = null;
    target.emptyView = null;
    target.mImgEmptyview = null;
    target.mElseText = null;
    target.mElseDo = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners drops the views' reference to the fragment held through those
    // listeners.
    emptyViewBound.setOnClickListener(null);
    emptyViewBound = null;
    elseDoBound.setOnClickListener(null);
    elseDoBound = null;
  }
}
