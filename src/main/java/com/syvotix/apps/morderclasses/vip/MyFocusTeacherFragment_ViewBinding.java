/*
 * Looks up each annotated view by id and stores it in the fragment's fields, failing if a required
 * view is missing or of the wrong type. It wires the refresh and focus-teacher text views to
 * onViewClicked through debouncing click listeners. unbind clears every field and both listeners,
 * and it can succeed only once.
 */
package com.syvotix.apps.morderclasses.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFocusTeacherFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as already cleared.
   */
  private MyFocusTeacherFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewRefresh;

  private View viewToFocusTeacher;

  public MyFocusTeacherFragment_ViewBinding(final MyFocusTeacherFragment target, View source) {
    this.target = target;

    View view;
    target.srl_myTeacher = Utils.findRequiredViewAsType(source, R.id.srl_myTeacher, "field 'srl_myTeacher'", SmartRefreshLayout.class);
    target.recycleview_myTeacher = Utils.findRequiredViewAsType(source, R.id.recycleview_myTeacher, "field 'recycleview_myTeacher'", RecyclerView.class);
    target.loadview_myTeacher = Utils.findRequiredViewAsType(source, R.id.loadview_myTeacher, "field 'loadview_myTeacher'", LoadingView.class);
    target.rll_errorNet = Utils.findRequiredViewAsType(source, R.id.rll_errorNet, "field 'rll_errorNet'", RelativeLayout.class);
    // Looked up as a plain view first, because the same view also needs a click listener before it
    // is cast.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tv_refresh' and method 'onViewClicked'");
    target.tv_refresh = Utils.castView(view, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rll_emptyData = Utils.findRequiredViewAsType(source, R.id.rll_emptyData, "field 'rll_emptyData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_toFocusTeacher, "field 'tv_toFocusTeacher' and method 'onViewClicked'");
    target.tv_toFocusTeacher = Utils.castView(view, R.id.tv_toFocusTeacher, "field 'tv_toFocusTeacher'", TextView.class);
    viewToFocusTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This id comes from a different R class than the others.
    target.tv_errorNet = Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_errorNet, "field 'tv_errorNet'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFocusTeacherFragment target = this.target;
    // A second call throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_myTeacher = null;
    target.recycleview_myTeacher = null;
    target.loadview_myTeacher = null;
    target.rll_errorNet = null;
    target.tv_refresh = null;
    target.rll_emptyData = null;
    target.tv_toFocusTeacher = null;
    target.tv_errorNet = null;

    // Removing the listeners stops clicks from reaching a fragment whose fields are now null.
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewToFocusTeacher.setOnClickListener(null);
    viewToFocusTeacher = null;
  }
}
