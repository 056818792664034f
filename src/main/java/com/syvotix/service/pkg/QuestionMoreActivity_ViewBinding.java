/*
 * Finds QuestionMoreActivity's TabLayout and ViewPager under a root view, by default the window
 * decor view, and assigns them to its fields; a missing view throws. No click listeners are set,
 * so unbind only clears the two fields and throws IllegalStateException if called again.
 */
package com.syvotix.service.pkg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class QuestionMoreActivity_ViewBinding implements Unbinder {
  private QuestionMoreActivity target;

  public QuestionMoreActivity_ViewBinding(QuestionMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionMoreActivity_ViewBinding(QuestionMoreActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
