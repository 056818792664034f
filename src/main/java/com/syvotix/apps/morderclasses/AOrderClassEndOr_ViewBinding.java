/*
 * ButterKnife binding that fills AOrderClassEndOr's mTop from the required R.id.top view and
 * clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.syvotix.apps.morderclasses;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lions.pkg.R;

public class AOrderClassEndOr_ViewBinding implements Unbinder {
  private AOrderClassEndOr target;

  public AOrderClassEndOr_ViewBinding(AOrderClassEndOr target) {
    // With no source view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AOrderClassEndOr_ViewBinding(AOrderClassEndOr target, View source) {
    this.target = target;

    target.mTop = Utils.findRequiredView(source, R.id.top, "field 'mTop'");
  }

  @Override
  public void unbind() {
    AOrderClassEndOr target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTop = null;
  }
}
