/*
 * Connects YongModeResetPwdActivity's seven fields to views found under a given root; the
 * one-argument constructor uses the window's decor view. Lookups run in field order and each one
 * is required, so a missing ID stops binding at that view. The three clickable views are also kept
 * in private fields so unbind can detach their listeners after clearing the activity's fields.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.privacy.pkg.R;

/**
 * Binds the password change screen's views, taking IDs from several R classes, and sends clicks on
 * iv_delete_phone, tv_send_msg and tv_confirm to onViewClicked.
 */
public class YongModeResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses a null here to reject a second
   * call.
   */
  private YongModeResetPwdActivity target;

  private View ivDeletePhoneView;

  private View tvSendMsgView;
  private View tvConfirmView;

  public YongModeResetPwdActivity_ViewBinding(YongModeResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity must already have its content set, because findRequiredView and
   * findRequiredViewAsType fail on any ID that is not present under source.
   */
  public YongModeResetPwdActivity_ViewBinding(final YongModeResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_phone, "field 'ivDeletePhone' and method 'onViewClicked'");
    target.ivDeletePhone = Utils.castView(view, R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    ivDeletePhoneView = view;
    // All three listeners call the same onViewClicked, which switches on the clicked view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPwd = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
    tvSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLine and the other plain fields get no listener, so unbind only nulls them.
    target.tvLine = Utils.findRequiredViewAsType(source, cn.galsalor.classinsdk.R.id.tv_line, "field 'tvLine'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, lions.pkg.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, lions.pkg.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YongModeResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.ivDeletePhone = null;
    target.edtPwd = null;
    target.tvSendMsg = null;
    target.tvLine = null;
    target.edtCode = null;
    target.tvConfirm = null;

    // Only these three views were given listeners, so only they are cleared here.
    ivDeletePhoneView.setOnClickListener(null);
    ivDeletePhoneView = null;
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
