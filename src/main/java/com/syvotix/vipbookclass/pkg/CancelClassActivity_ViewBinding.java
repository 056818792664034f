/*
 * Connects CancelClassActivity's view fields to the views of its layout, routes clicks to
 * onViewClicked, and undoes both in unbind. The constructor looks up each view under a root view.
 * Eight clickable views get a listener and are also kept in private fields, because unbind must
 * later remove those listeners. The other ten views are only assigned to the activity. unbind may
 * run only once: it nulls the activity's fields and this object's own references so the views can
 * be released.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancelClassActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private CancelClassActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View timeCrashView;
  private View wrongCoursewareView;
  private View changeTeachersView;
  private View exceptionalCaseView;
  private View othersView;
  private View confirmCancelView;
  private View thinkAgainView;
  private View questionView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public CancelClassActivity_ViewBinding(CancelClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelClassActivity_ViewBinding(final CancelClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method, if the id is missing from the
    // layout; castView throws the same way if the view is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_timeCrash, "field 'cb_timeCrash' and method 'onViewClicked'");
    target.cb_timeCrash = Utils.castView(view, R.id.cb_timeCrash, "field 'cb_timeCrash'", CheckBox.class);
    timeCrashView = view;
    // DebouncingOnClickListener drops any click that arrives before its re-enable step, posted to
    // the main thread, has run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for each clickable view, reusing the one local variable.
    view = Utils.findRequiredView(source, R.id.cb_wrongCourseware, "field 'cb_wrongCourseware' and method 'onViewClicked'");
    target.cb_wrongCourseware = Utils.castView(view, R.id.cb_wrongCourseware, "field 'cb_wrongCourseware'", CheckBox.class);
    wrongCoursewareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_changeTeachers, "field 'cb_changeTeachers' and method 'onViewClicked'");
    target.cb_changeTeachers = Utils.castView(view, R.id.cb_changeTeachers, "field 'cb_changeTeachers'", CheckBox.class);
    changeTeachersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_exceptionalCase, "field 'cb_exceptionalCase' and method 'onViewClicked'");
    target.cb_exceptionalCase = Utils.castView(view, R.id.cb_exceptionalCase, "field 'cb_exceptionalCase'", CheckBox.class);
    exceptionalCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_others, "field 'cb_others' and method 'onViewClicked'");
    target.cb_others = Utils.castView(view, R.id.cb_others, "field 'cb_others'", CheckBox.class);
    othersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirmCancel, "field 'tv_confirmCancel' and method 'onViewClicked'");
    target.tv_confirmCancel = Utils.castView(view, R.id.tv_confirmCancel, "field 'tv_confirmCancel'", TextView.class);
    confirmCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thinkAgain, "field 'thinkAgain' and method 'onViewClicked'");
    target.thinkAgain = Utils.castView(view, R.id.thinkAgain, "field 'thinkAgain'", TextView.class);
    thinkAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views the activity only reads or toggles are assigned without a listener and are not kept
    // here.
    target.lly_timeCrash = Utils.findRequiredViewAsType(source, R.id.lly_timeCrash, "field 'lly_timeCrash'", LinearLayout.class);
    target.iv_teacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacherHead, "field 'iv_teacherHead'", ImageView.class);
    target.tv_teacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacherName, "field 'tv_teacherName'", TextView.class);
    target.recycler_timeCrash = Utils.findRequiredViewAsType(source, R.id.recycler_timeCrash, "field 'recycler_timeCrash'", RecyclerView.class);
    target.rll_others = Utils.findRequiredViewAsType(source, R.id.rll_others, "field 'rll_others'", RelativeLayout.class);
    target.edt_others = Utils.findRequiredViewAsType(source, R.id.edt_others, "field 'edt_others'", EditText.class);
    target.tv_fontCount = Utils.findRequiredViewAsType(source, R.id.tv_fontCount, "field 'tv_fontCount'", TextView.class);
    target.tv_changeTeacher = Utils.findRequiredViewAsType(source, R.id.tv_changeTeacher, "field 'tv_changeTeacher'", TextView.class);
    target.recycleiew_changeTeacher = Utils.findRequiredViewAsType(source, R.id.recycleiew_changeTeacher, "field 'recycleiew_changeTeacher'", RecyclerView.class);
    target.cb_defaultSelect = Utils.findRequiredViewAsType(source, R.id.cb_defaultSelect, "field 'cb_defaultSelect'", CheckBox.class);
    // iv_question is bound last but follows the clickable pattern, so it also has a field to
    // clear.
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'iv_question' and method 'onViewClicked'");
    target.iv_question = Utils.castView(view, R.id.iv_question, "field 'iv_question'", ImageView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local first, so a second call finds null and throws instead of passing
    // silently.
    CancelClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after unbind.
    target.cb_timeCrash = null;
    target.cb_wrongCourseware = null;
    target.cb_changeTeachers = null;
    target.cb_exceptionalCase = null;
    target.cb_others = null;
    target.tv_confirmCancel = null;
    target.thinkAgain = null;
    target.lly_timeCrash = null;
    target.iv_teacherHead = null;
    target.tv_teacherName = null;
    target.recycler_timeCrash = null;
    target.rll_others = null;
    target.edt_others = null;
    target.tv_fontCount = null;
    target.tv_changeTeacher = null;
    target.recycleiew_changeTeacher = null;
    target.cb_defaultSelect = null;
    target.iv_question = null;

    // Detaching the listeners releases the anonymous classes that capture target; then the view
    // references are cleared.
    timeCrashView.setOnClickListener(null);
    timeCrashView = null;
    wrongCoursewareView.setOnClickListener(null);
    wrongCoursewareView = null;
    changeTeachersView.setOnClickListener(null);
    changeTeachersView = null;
    exceptionalCaseView.setOnClickListener(null);
    exceptionalCaseView = null;
    othersView.setOnClickListener(null);
    othersView = null;
    confirmCancelView.setOnClickListener(null);
    confirmCancelView = null;
    thinkAgainView.setOnClickListener(null);
    thinkAgainView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
