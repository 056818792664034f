/*
 * Binds the class test screen's eight view fields from its layout and clears them again. A
 * constructor looks each id up in the source view and casts it, and unbind sets the fields back to
 * null. Create it once the content view is set, and unbind once, when the screen goes away.
 */
package com.obnovex.test;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvotix.obnovex.R;

/**
 * Fills the class test screen's fields from its layout by id.
 */
public class ClassTestActivity_ViewBinding implements Unbinder {
  private ClassTestActivity target;

  /**
   * Uses the window's decor view as the source, so the layout must already be set on the activity.
   */
  public ClassTestActivity_ViewBinding(ClassTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassTestActivity_ViewBinding(ClassTestActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", Button.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    target.debug = Utils.findRequiredViewAsType(source, R.id.debug, "field 'debug'", Button.class);
  }

  @Override
  public void unbind() {
    ClassTestActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNum = null;
    target.mEtPwd = null;
    target.btn_login = null;
    target.btn_refresh = null;
    target.recycle = null;
    target.refreshLayout = null;
    target.user = null;
    target.debug = null;
  }
}
