/*
 * Connects an OrderClassActivity to the views under a root view. Each of its view fields is looked
 * up by resource id and cast to its declared type. Eleven views get a debounced click listener
 * that forwards every click to the single target.onViewClicked, which must tell them apart by the
 * clicked view. The constructor does all binding at once, so the layout must already be inflated
 * under the root. unbind() is the only teardown: it clears the activity's fields and detaches
 * every listener, and it may run only once.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderClassActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind() sets it to null, and that is how a second
   * unbind call is detected.
   */
  private OrderClassActivity target;

  /**
   * Each of the eleven view fields here keeps a clicked view only so unbind() can remove its
   * listener. The last one is the only handle on rll_classStudyReport, which has no field on the
   * activity.
   */
  private View view7f0a11eb;

  private View view7f0a12a1;

  private View view7f0a10b5;

  private View view7f0a11e3;

  private View view7f0a0cbd;

  private View view7f0a0c9c;

  private View view7f0a0cb0;

  private View view7f0a0cb2;

  private View view7f0a0cb1;

  private View view7f0a0c9f;

  private View view7f0a0c9a;

  /**
   * Binds against the window's decor view, so the content view must already be set. If it is not,
   * the required lookups below fail.
   */
  public OrderClassActivity_ViewBinding(OrderClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding follows three groups in order: ten views that are both fields and click targets, then
   * thirteen field-only views, then one click-only view. A missing id or a view of the wrong type
   * throws and stops binding, and any fields assigned before that point stay assigned.
   */
  public OrderClassActivity_ViewBinding(final OrderClassActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is absent. It
    // names both the field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_packageName, "field 'tv_packageName' and method 'onViewClicked'");
    // castView fails with a message naming the field if the found view is not a TextView.
    target.tv_packageName = Utils.castView(view, R.id.tv_packageName, "field 'tv_packageName'", TextView.class);
    view7f0a11eb = view;
    // DebouncingOnClickListener drops a click that arrives before the previously accepted one has
    // been handled, so a rapid double tap reaches onViewClicked once. p0 is the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teachMaterialExchange, "field 'tv_teachMaterialExchange' and method 'onViewClicked'");
    target.tv_teachMaterialExchange = Utils.castView(view, R.id.tv_teachMaterialExchange, "field 'tv_teachMaterialExchange'", TextView.class);
    view7f0a12a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classToolExchange, "field 'tv_classToolExchange' and method 'onViewClicked'");
    target.tv_classToolExchange = Utils.castView(view, R.id.tv_classToolExchange, "field 'tv_classToolExchange'", TextView.class);
    view7f0a10b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderClass, "field 'tv_orderClass' and method 'onViewClicked'");
    target.tv_orderClass = Utils.castView(view, R.id.tv_orderClass, "field 'tv_orderClass'", TextView.class);
    view7f0a11e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rll_ entries are cast to RelativeLayout, so giving these containers another type in the
    // layout breaks binding here.
    view = Utils.findRequiredView(source, R.id.rll_preOrderAbout, "field 'rll_preOrderAbout' and method 'onViewClicked'");
    target.rll_preOrderAbout = Utils.castView(view, R.id.rll_preOrderAbout, "field 'rll_preOrderAbout'", RelativeLayout.class);
    view7f0a0cbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_classToolAbout, "field 'rll_classToolAbout' and method 'onViewClicked'");
    target.rll_classToolAbout = Utils.castView(view, R.id.rll_classToolAbout, "field 'rll_classToolAbout'", RelativeLayout.class);
    view7f0a0c9c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_myTeachMaterial, "field 'rll_myTeachMaterial' and method 'onViewClicked'");
    target.rll_myTeachMaterial = Utils.castView(view, R.id.rll_myTeachMaterial, "field 'rll_myTeachMaterial'", RelativeLayout.class);
    view7f0a0cb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_myTimetable, "field 'rll_myTimetable' and method 'onViewClicked'");
    target.rll_myTimetable = Utils.castView(view, R.id.rll_myTimetable, "field 'rll_myTimetable'", RelativeLayout.class);
    view7f0a0cb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_myTeacher, "field 'rll_myTeacher' and method 'onViewClicked'");
    target.rll_myTeacher = Utils.castView(view, R.id.rll_myTeacher, "field 'rll_myTeacher'", RelativeLayout.class);
    view7f0a0cb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_customerService, "field 'rll_customerService' and method 'onViewClicked'");
    target.rll_customerService = Utils.castView(view, R.id.rll_customerService, "field 'rll_customerService'", RelativeLayout.class);
    view7f0a0c9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These thirteen views get no listener, so lookup and cast happen in one call and no extra
    // field is kept for them.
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
    // Unlike every other lookup, this id comes from lions.pkg.R rather than the app's own R.
    target.mSmartRefreshlayout = Utils.findRequiredViewAsType(source, lions.pkg.R.id.smartRefreshLayout, "field 'mSmartRefreshlayout'", SmartRefreshLayout.class);
    // This view is bound for clicks only: its description names just the method, and the activity
    // gets no field for it.
    view = Utils.findRequiredView(source, R.id.rll_classStudyReport, "method 'onViewClicked'");
    view7f0a0c9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is checked before it is cleared, so a second call throws IllegalStateException instead
   * of running the teardown twice.
   */
  @Override
  public void unbind() {
    OrderClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads these fields gets null, so it must not touch them
    // once unbind() has run.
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

    // Each anonymous listener holds the activity through target, so the listeners are removed and
    // then the held views are released.
    view7f0a11eb.setOnClickListener(null);
    view7f0a11eb = null;
    view7f0a12a1.setOnClickListener(null);
    view7f0a12a1 = null;
    view7f0a10b5.setOnClickListener(null);
    view7f0a10b5 = null;
    view7f0a11e3.setOnClickListener(null);
    view7f0a11e3 = null;
    view7f0a0cbd.setOnClickListener(null);
    view7f0a0cbd = null;
    view7f0a0c9c.setOnClickListener(null);
    view7f0a0c9c = null;
    view7f0a0cb0.setOnClickListener(null);
    view7f0a0cb0 = null;
    view7f0a0cb2.setOnClickListener(null);
    view7f0a0cb2 = null;
    view7f0a0cb1.setOnClickListener(null);
    view7f0a0cb1 = null;
    view7f0a0c9f.setOnClickListener(null);
    view7f0a0c9f = null;
    view7f0a0c9a.setOnClickListener(null);
    view7f0a0c9a = null;
  }
}
