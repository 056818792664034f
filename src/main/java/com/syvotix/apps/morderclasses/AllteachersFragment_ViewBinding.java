/*
 * Binds the views of an AllteachersFragment's layout to the fragment's fields and routes clicks on
 * seven views to its one onViewClicked method. The constructor finds each view under the source
 * view, stores field views in the target, and keeps every clicked view in a private field so
 * unbind can detach its listener later. unbind clears the fragment's view fields and all
 * listeners, and may run only once per binding.
 */
package com.syvotix.apps.morderclasses;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllteachersFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as already cleared.
   */
  private AllteachersFragment target;

  /**
   * Each of these seven fields keeps one view that received a click listener, so unbind can remove
   * that listener again.
   */
  private View view7f0a0f05;

  private View view7f0a03e1;

  private View view7f0a03c9;

  private View view7f0a06c6;

  private View view7f0a0f04;

  private View view7f0a1205;

  private View view7f0a069b;

  /**
   * Every looked-up id must exist under source: findRequiredView throws IllegalStateException
   * naming the quoted description when a view is missing, so a layout lacking any of these ids
   * fails here at bind time.
   */
  public AllteachersFragment_ViewBinding(final AllteachersFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is fetched once, cast for the field,
    // then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.title_activity_b, "field 'mTitleActivityB' and method 'onViewClicked'");
    target.mTitleActivityB = Utils.castView(view, R.id.title_activity_b, "field 'mTitleActivityB'", TextView.class);
    view7f0a0f05 = view;
    // All seven listeners forward to the same onViewClicked, which must tell the sources apart by
    // the clicked view; the debouncing wrapper drops repeat clicks that arrive before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLLtSelectedTime = Utils.findRequiredViewAsType(source, R.id.llt_selected_time, "field 'mLLtSelectedTime'", LinearLayout.class);
    // This id comes from a different package's id class than the imported one, but the view must
    // still sit inside the same source hierarchy.
    target.mCategoryGridview = Utils.findRequiredViewAsType(source, lions.pkg.R.id.recyclerView, "field 'mCategoryGridview'", RecyclerView.class);
    target.loadResult = Utils.findRequiredViewAsType(source, R.id.loadResult, "field 'loadResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView' and method 'onViewClicked'");
    target.emptyView = Utils.castView(view, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    view7f0a03e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImgEmptyview = Utils.findRequiredViewAsType(source, R.id.img_emptyview, "field 'mImgEmptyview'", ImageButton.class);
    target.mElseText = Utils.findRequiredViewAsType(source, com.syvotix.classtool.pkg.R.id.elseText, "field 'mElseText'", TextView.class);
    view = Utils.findRequiredView(source, com.syvotix.classtool.pkg.R.id.elseDo, "field 'mElseDo' and method 'onViewClicked'");
    target.mElseDo = Utils.castView(view, com.syvotix.classtool.pkg.R.id.elseDo, "field 'mElseDo'", TextView.class);
    view7f0a03c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAllTime = Utils.findRequiredViewAsType(source, R.id.allTime, "field 'mAllTime'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_back, "field 'iv_fragment_back' and method 'onViewClicked'");
    target.iv_fragment_back = Utils.castView(view, R.id.iv_fragment_back, "field 'iv_fragment_back'", ImageView.class);
    view7f0a06c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views get a click handler but no fragment field, so only the private fields here
    // keep them for unbind.
    view = Utils.findRequiredView(source, R.id.title_activity_, "method 'onViewClicked'");
    view7f0a0f04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_setting, "method 'onViewClicked'");
    view7f0a1205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, cn.galsalor.liveroom.R.id.iv_close, "method 'onViewClicked'");
    view7f0a069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled so the fragment's fields can
    // still be cleared below; a second unbind call therefore throws.
    AllteachersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleActivityB = null;
    target.mLLtSelectedTime = null;
    target.mCategoryGridview = null;
    target.loadResult = null;
    target.emptyView = null;
    target.mImgEmptyview = null;
    target.mElseText = null;
    target.mElseDo = null;
    target.mSmartRefreshLayout = null;
    target.mAllTime = null;
    target.loadingView = null;
    target.iv_fragment_back = null;

    // Removing each listener matters because the anonymous listeners capture the fragment, so a
    // view left holding one would keep the fragment reachable.
    view7f0a0f05.setOnClickListener(null);
    view7f0a0f05 = null;
    view7f0a03e1.setOnClickListener(null);
    view7f0a03e1 = null;
    view7f0a03c9.setOnClickListener(null);
    view7f0a03c9 = null;
    view7f0a06c6.setOnClickListener(null);
    view7f0a06c6 = null;
    view7f0a0f04.setOnClickListener(null);
    view7f0a0f04 = null;
    view7f0a1205.setOnClickListener(null);
    view7f0a1205 = null;
    view7f0a069b.setOnClickListener(null);
    view7f0a069b = null;
  }
}
