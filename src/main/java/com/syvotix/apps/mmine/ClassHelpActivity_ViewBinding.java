/*
 * ButterKnife binding for ClassHelpActivity that looks up seven views under one root and assigns
 * them to the activity's fields. No click listeners are attached. unbind clears every field so the
 * activity no longer holds views after teardown.
 */
package com.syvotix.apps.mmine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.apps.view.TitleBarView;
import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassHelpActivity_ViewBinding implements Unbinder {
  private ClassHelpActivity target;

  /**
   * Uses the decor view as the search root when no source view is given.
   */
  public ClassHelpActivity_ViewBinding(ClassHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassHelpActivity_ViewBinding(ClassHelpActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has a different view type, so all seven views
    // must exist in the layout.
    target.mViewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'mViewTitleBar'", TitleBarView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.loadResult = Utils.findRequiredViewAsType(source, R.id.loadResult, "field 'loadResult'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.mImgEmptyview = Utils.findRequiredViewAsType(source, R.id.img_emptyview, "field 'mImgEmptyview'", ImageButton.class);
    target.mElseText = Utils.findRequiredViewAsType(source, R.id.elseText, "field 'mElseText'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassHelpActivity target = this.target;
    // Guards against a double unbind; target is cleared first so a repeated call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTitleBar = null;
    target.mRecycleview = null;
    target.loadResult = null;
    target.emptyView = null;
    target.mImgEmptyview = null;
    target.mElseText = null;
    target.mSmartRefreshLayout = null;
  }
}
