/*
 * Binds YongModePwdActivity's message text and code view under the decor view or a given root,
 * taking the two IDs from different R classes. No click listeners are set, so unbind only clears
 * the two fields and the target.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.apps.view.VerificationCodeView2;

import lions.pkg.R;

public class YongModePwdActivity_ViewBinding implements Unbinder {
  private YongModePwdActivity target;

  public YongModePwdActivity_ViewBinding(YongModePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YongModePwdActivity_ViewBinding(YongModePwdActivity target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.codeview = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.codeview, "field 'codeview'", VerificationCodeView2.class);
  }

  @Override
  public void unbind() {
    YongModePwdActivity target = this.target;
    // Rejects a second unbind instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.codeview = null;
  }
}
