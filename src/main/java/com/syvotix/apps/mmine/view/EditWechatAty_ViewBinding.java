/*
 * Binds EditWechatAty's input field, clear icon and submit button, and sends clicks on the icon
 * and button to its onViewClicked method through debouncing listeners. The two private view fields
 * keep the clickable views, so unbind can detach their listeners after the activity's fields are
 * nulled. unbind throws if it is called a second time.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lions.pkg.R;

public class EditWechatAty_ViewBinding implements Unbinder {
  private EditWechatAty target;

  private View view7f0a06ae;

  private View view7f0a0156;

  public EditWechatAty_ViewBinding(EditWechatAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditWechatAty_ViewBinding(final EditWechatAty target, View source) {
    this.target = target;

    View view;
    // etInput gets only a type-checked lookup and no listener, so it has no private field and
    // unbind just nulls it.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", AppCompatEditText.class);
    // findRequiredView throws if the layout lacks this id, so binding fails at once rather than
    // leaving ivDelete or btnSubmit null.
    view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0a06ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    view7f0a0156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditWechatAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.ivDelete = null;
    target.btnSubmit = null;

    view7f0a06ae.setOnClickListener(null);
    view7f0a06ae = null;
    view7f0a0156.setOnClickListener(null);
    view7f0a0156 = null;
  }
}
