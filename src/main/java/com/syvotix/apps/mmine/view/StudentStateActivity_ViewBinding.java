/*
 * Binds ten StudentStateActivity fields to their views under a root view. It attaches debounced
 * click listeners to three of them, the delete-phone icon, the send-code text and the confirm
 * text, all forwarding to onViewClicked. unbind, allowed once, nulls those fields and removes the
 * three listeners.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class StudentStateActivity_ViewBinding implements Unbinder {
  private StudentStateActivity target;

  /**
   * These three fields keep the clickable views only so that unbind can detach their listeners.
   */
  private View view7f0a06af;

  private View view7f0a1247;

  private View view7f0a10ce;

  /**
   * The decor view serves as the lookup root, so the layout must be set before this runs, or each
   * required lookup fails.
   */
  public StudentStateActivity_ViewBinding(StudentStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentStateActivity_ViewBinding(final StudentStateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if an id is missing under source or its
    // view has another type. The ids come from several R classes, and each must resolve to a view
    // under source.
    target.rbYong = Utils.findRequiredViewAsType(source, R.id.rb_yong, "field 'rbYong'", RadioButton.class);
    target.rbBady = Utils.findRequiredViewAsType(source, R.id.rb_bady, "field 'rbBady'", RadioButton.class);
    target.rbStudent = Utils.findRequiredViewAsType(source, R.id.rb_student, "field 'rbStudent'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, com.syvotix.privacy.pkg.R.id.username, "field 'edtPhone'", EditText.class);
    // Clickable views are first fetched untyped, so the same view can be cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, com.syvotix.privacy.pkg.R.id.iv_delete_phone, "field 'ivDeletePhone' and method 'onViewClicked'");
    target.ivDeletePhone = Utils.castView(view, com.syvotix.privacy.pkg.R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    view7f0a06af = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
    view7f0a1247 = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
    target.tvLine = Utils.findRequiredViewAsType(source, cn.galsalor.classinsdk.R.id.tv_line, "field 'tvLine'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, lions.pkg.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, lions.pkg.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0a10ce = view;
     view.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View p0) { target.onViewClicked(p0); } });
  }

  @Override
  public void unbind() {
    StudentStateActivity target = this.target;
    // A second unbind throws here because the first call nulled target before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbYong = null;
    target.rbBady = null;
    target.rbStudent = null;
    target.radiogroup = null;
    target.edtPhone = null;
    target.ivDeletePhone = null;
    target.tvSendMsg = null;
    target.tvLine = null;
    target.edtCode = null;
    target.tvConfirm = null;

     // Detaching the listeners drops the anonymous instances that capture target.
     view7f0a06af.setOnClickListener(null);
    view7f0a06af=null;
     view7f0a1247.setOnClickListener(null);
    view7f0a1247=null;
     view7f0a10ce.setOnClickListener(null);
    view7f0a10ce=null;
  }
}
