/*
 * Binds SettingsActivity's settings rows to its fields and sends clicks from eleven views to the
 * activity's single onViewClicked handler. The constructor looks up each view by id under a root
 * view. It casts the nine InfoItemView rows, stores the exit view uncast, and keeps every
 * clickable view in a private field. item_destroy and item_agree get a listener but no activity
 * field. unbind reverses all of this once: it nulls the activity's fields, detaches every listener
 * and drops its own references.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.apps.mmine.custom_view.InfoItemView;
import com.syvotix.talkshowonecloud.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Each view-prefixed field holds one clickable view only so that unbind can remove that view's
   * listener later.
   */
  private View view7f0a0608;

  private View view7f0a060c;

  private View view7f0a0636;

  private View view7f0a0637;

  private View view7f0a0642;

  private View view7f0a0644;

  private View view7f0a1253;

  private View view7f0a063d;

  private View view7f0a0635;

  private View view7f0a061f;

  private View view7f0a0618;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs, or the required lookups below fail.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted description names the field and method in that error; castView likewise throws if the
    // view is not an InfoItemView.
    view = Utils.findRequiredView(source, R.id.item_psd, "field 'mItemViewEditPwd' and method 'onViewClicked'");
    target.mItemViewEditPwd = Utils.castView(view, R.id.item_psd, "field 'mItemViewEditPwd'", InfoItemView.class);
    view7f0a0636 = view;
     // Every listener forwards to the same onViewClicked, which must tell the rows apart by view
     // id. ButterKnife's debouncing listener shares one enabled flag across instances, so a second
     // click on any of these views is ignored until the main thread runs its next posted task.
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    view = Utils.findRequiredView(source, R.id.item_push, "field 'mItemViewPush' and method 'onViewClicked'");
    target.mItemViewPush = Utils.castView(view, R.id.item_push, "field 'mItemViewPush'", InfoItemView.class);
    view7f0a0637 = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    view = Utils.findRequiredView(source, R.id.item_cache, "field 'mItemViewCache' and method 'onViewClicked'");
    target.mItemViewCache = Utils.castView(view, R.id.item_cache, "field 'mItemViewCache'", InfoItemView.class);
    view7f0a060c = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    view = Utils.findRequiredView(source, R.id.item_us, "field 'mItemViewAboutUs' and method 'onViewClicked'");
    target.mItemViewAboutUs = Utils.castView(view, R.id.item_us, "field 'mItemViewAboutUs'", InfoItemView.class);
    view7f0a0642 = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    view = Utils.findRequiredView(source, R.id.item_version, "field 'mItemViewVersion' and method 'onViewClicked'");
    target.mItemViewVersion = Utils.castView(view, R.id.item_version, "field 'mItemViewVersion'", InfoItemView.class);
    view7f0a0644 = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    view = Utils.findRequiredView(source, R.id.tv_setting_exit, "field 'mSettingExit' and method 'onViewClicked'");
    // The exit view is stored as a plain View without a cast, so any view type with this id is
    // accepted.
    target.mSettingExit = view;
    view7f0a1253 = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    view = Utils.findRequiredView(source, R.id.item_student_status, "field 'mItemStudentState' and method 'onViewClicked'");
    target.mItemStudentState = Utils.castView(view, R.id.item_student_status, "field 'mItemStudentState'", InfoItemView.class);
    view7f0a063d = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    view = Utils.findRequiredView(source, R.id.item_protect_eays, "field 'mItemProtectEays' and method 'onViewClicked'");
    target.mItemProtectEays = Utils.castView(view, R.id.item_protect_eays, "field 'mItemProtectEays'", InfoItemView.class);
    view7f0a0635 = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    view = Utils.findRequiredView(source, R.id.item_foreignTeacher, "field 'mItemForeignTeacher' and method 'onViewClicked'");
    target.mItemForeignTeacher = Utils.castView(view, R.id.item_foreignTeacher, "field 'mItemForeignTeacher'", InfoItemView.class);
    view7f0a061f = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    // Only the click is bound for item_destroy and item_agree, so the activity has no field to
    // clear for these two.
    view = Utils.findRequiredView(source, R.id.item_destroy, "method 'onViewClicked'");
    view7f0a0618 = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    view = Utils.findRequiredView(source, R.id.item_agree, "method 'onViewClicked'");
    view7f0a0608 = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException here, before it reaches
    // view fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null.
    target.mItemViewEditPwd = null;
    target.mItemViewPush = null;
    target.mItemViewCache = null;
    target.mItemViewAboutUs = null;
    target.mItemViewVersion = null;
    target.mSettingExit = null;
    target.mItemStudentState = null;
    target.mItemProtectEays = null;
    target.mItemForeignTeacher = null;

     // Removing each listener drops the anonymous instance that captures target, so the view no
     // longer keeps the activity reachable.
     view7f0a0636.setOnClickListener(null);
    view7f0a0636=null;
     view7f0a0637.setOnClickListener(null);
    view7f0a0637=null;
     view7f0a060c.setOnClickListener(null);
    view7f0a060c=null;
     view7f0a0642.setOnClickListener(null);
    view7f0a0642=null;
     view7f0a0644.setOnClickListener(null);
    view7f0a0644=null;
     view7f0a1253.setOnClickListener(null);
    view7f0a1253=null;
     view7f0a063d.setOnClickListener(null);
    view7f0a063d=null;
     view7f0a0635.setOnClickListener(null);
    view7f0a0635=null;
     view7f0a061f.setOnClickListener(null);
    view7f0a061f=null;
     view7f0a0618.setOnClickListener(null);
    view7f0a0618=null;
     view7f0a0608.setOnClickListener(null);
    view7f0a0608=null;
  }
}
