/*
 * Connects the views of one inflated layout to fields of OrderClassVipFragment and sends their
 * clicks to its onViewClicked method. The constructor looks up each view in source and casts it
 * into the matching fragment field. For eleven views it also attaches a debouncing click listener
 * that calls target.onViewClicked with the clicked view, and keeps that view in a private field.
 * unbind undoes this: it clears every fragment field, then removes each stored listener. It may be
 * called only once per binding.
 */
package com.syvotix.apps.morderclasses.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderClassVipFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private OrderClassVipFragment target;

  /**
   * view2131297357 and the ten similar fields below each hold one clickable view, so unbind can
   * remove its listener later. They keep that reference until unbind runs.
   */
  private View view2131297357;

  private View view2131297395;

  private View view2131297155;

  private View view2131297244;

  private View view2131297324;

  private View view2131297059;

  private View view2131297282;

  private View view2131297284;

  private View view2131297331;

  private View view2131297163;

  private View view2131296579;

  /**
   * source must be the root of the fragment's inflated layout. Every lookup is required, so if any
   * of these ids is missing from the layout, or a view has the wrong type, the constructor stops
   * there. The error names the field from the description string, and fields bound before that
   * point stay set on target.
   */
  public OrderClassVipFragment_ViewBinding(final OrderClassVipFragment target, View source) {
    this.target = target;

    // view is reused for each clickable element: it is looked up once, cast into the fragment
    // field, stored for unbind, and then given a listener.
    View view;
    // The description mentions both a field and a method because this view supplies a field and
    // also triggers the click handler. The text appears in the error if the view is absent or
    // cannot be cast.
    view = Utils.findRequiredView(source, R.id.tv_packageName, "field 'tv_packageName' and method 'onViewClicked'");
    target.tv_packageName = Utils.castView(view, R.id.tv_packageName, "field 'tv_packageName'", TextView.class);
    view2131297357 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // debounced, so a fast double tap reaches onViewClicked once. doClick passes the clicked view
    // so onViewClicked can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teachMaterialExchange, "field 'tv_teachMaterialExchange' and method 'onViewClicked'");
    target.tv_teachMaterialExchange = Utils.castView(view, R.id.tv_teachMaterialExchange, "field 'tv_teachMaterialExchange'", TextView.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classToolExchange, "field 'tv_classToolExchange' and method 'onViewClicked'");
    target.tv_classToolExchange = Utils.castView(view, R.id.tv_classToolExchange, "field 'tv_classToolExchange'", TextView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderClass, "field 'tv_orderClass' and method 'onViewClicked'");
    target.tv_orderClass = Utils.castView(view, R.id.tv_orderClass, "field 'tv_orderClass'", TextView.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rll_ containers are cast to RelativeLayout. If the layout uses a different view type for
    // these ids, binding fails here.
    view = Utils.findRequiredView(source, R.id.rll_preOrderAbout, "field 'rll_preOrderAbout' and method 'onViewClicked'");
    target.rll_preOrderAbout = Utils.castView(view, R.id.rll_preOrderAbout, "field 'rll_preOrderAbout'", RelativeLayout.class);
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_classToolAbout, "field 'rll_classToolAbout' and method 'onViewClicked'");
    target.rll_classToolAbout = Utils.castView(view, R.id.rll_classToolAbout, "field 'rll_classToolAbout'", RelativeLayout.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_myTeachMaterial, "field 'rll_myTeachMaterial' and method 'onViewClicked'");
    target.rll_myTeachMaterial = Utils.castView(view, R.id.rll_myTeachMaterial, "field 'rll_myTeachMaterial'", RelativeLayout.class);
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_myTimetable, "field 'rll_myTimetable' and method 'onViewClicked'");
    target.rll_myTimetable = Utils.castView(view, R.id.rll_myTimetable, "field 'rll_myTimetable'", RelativeLayout.class);
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_myTeacher, "field 'rll_myTeacher' and method 'onViewClicked'");
    target.rll_myTeacher = Utils.castView(view, R.id.rll_myTeacher, "field 'rll_myTeacher'", RelativeLayout.class);
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_customerService, "field 'rll_customerService' and method 'onViewClicked'");
    target.rll_customerService = Utils.castView(view, R.id.rll_customerService, "field 'rll_customerService'", RelativeLayout.class);
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the refresh layout are bound only as fields. They get no listener and
    // no stored view field, so unbind only nulls them.
    target.tv_teachMaterial = Utils.findRequiredViewAsType(source, R.id.tv_teachMaterial, "field 'tv_teachMaterial'", TextView.class);
    target.tv_classToolName = Utils.findRequiredViewAsType(source, R.id.tv_classToolName, "field 'tv_classToolName'", TextView.class);
    target.tv_frozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tv_frozen'", TextView.class);
    target.mTvLoseHint = Utils.findRequiredViewAsType(source, R.id.tv_lose_hint, "field 'mTvLoseHint'", TextView.class);
    target.tv_book_class_lookmust = Utils.findRequiredViewAsType(source, R.id.tv_book_class_lookmust, "field 'tv_book_class_lookmust'", TextView.class);
    target.tv_class_tools_mustlook = Utils.findRequiredViewAsType(source, R.id.tv_class_tools_mustlook, "field 'tv_class_tools_mustlook'", TextView.class);
    target.tv_myTeachMaterial_new = Utils.findRequiredViewAsType(source, R.id.tv_myTeachMaterial_new, "field 'tv_myTeachMaterial_new'", TextView.class);
    target.tv_preOrderAbout = Utils.findRequiredViewAsType(source, R.id.tv_preOrderAbout, "field 'tv_preOrderAbout'", TextView.class);
    target.tv_bookclass_desc = Utils.findRequiredViewAsType(source, R.id.tv_bookclass_desc, "field 'tv_bookclass_desc'", TextView.class);
    target.tv_classToolAbout = Utils.findRequiredViewAsType(source, R.id.tv_classToolAbout, "field 'tv_classToolAbout'", TextView.class);
    target.tv_classtools_desc = Utils.findRequiredViewAsType(source, R.id.tv_classtools_desc, "field 'tv_classtools_desc'", TextView.class);
    target.toclass = Utils.findRequiredViewAsType(source, R.id.toclass, "field 'toclass'", TextView.class);
    // This id comes from lions.pkg.R, not the app's own R class. The refresh layout must therefore
    // appear in source under that package's id.
    target.mSmartRefreshlayout = Utils.findRequiredViewAsType(source, lions.pkg.R.id.smartRefreshLayout, "field 'mSmartRefreshlayout'", SmartRefreshLayout.class);
    // rll_classStudyReport is bound only for its click and has no fragment field. That is why its
    // description names just the method, and why unbind has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.rll_classStudyReport, "method 'onViewClicked'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fragment fields are cleared first, so target no longer references the views. Then each
   * listener is removed, since every anonymous listener captures target.
   */
  @Override
  public void unbind() {
    OrderClassVipFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared, so this binding stops holding the fragment.
    this.target = null;

    target.tv_packageName = null;
    target.tv_teachMaterialExchange = null;
    target.tv_classToolExchange = null;
    target.tv_orderClass = null;
    target.rll_preOrderAbout = null;
    target.rll_classToolAbout = null;
    target.rll_myTeachMaterial = null;
    target.rll_myTimetable = null;
    target.rll_myTeacher = null;
    target.rll_customerService = null;
    target.tv_teachMaterial = null;
    target.tv_classToolName = null;
    target.tv_frozen = null;
    target.mTvLoseHint = null;
    target.tv_book_class_lookmust = null;
    target.tv_class_tools_mustlook = null;
    target.tv_myTeachMaterial_new = null;
    target.tv_preOrderAbout = null;
    target.tv_bookclass_desc = null;
    target.tv_classToolAbout = null;
    target.tv_classtools_desc = null;
    target.toclass = null;
    target.mSmartRefreshlayout = null;

    // Each stored view loses its listener and is then dropped. Otherwise the listeners would keep
    // the fragment reachable through these views.
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
  }
}
