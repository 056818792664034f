/*
 * Connects OpenMainFragemnt's tabLayout and mVp to the views with ids tab_layout and mVp under
 * source, failing at once if either is missing or has another type. unbind clears both fields and
 * nulls target, so a second unbind throws IllegalStateException.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;
import com.google.android.material.tabs.TabLayout;

public class OpenMainFragemnt_ViewBinding implements Unbinder {
  private OpenMainFragemnt target;

  public OpenMainFragemnt_ViewBinding(OpenMainFragemnt target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.mVp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OpenMainFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mVp = null;
  }
}
