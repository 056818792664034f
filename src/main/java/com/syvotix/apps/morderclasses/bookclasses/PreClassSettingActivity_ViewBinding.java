/*
 * ButterKnife view binding for the filter activity: the constructor finds each annotated view by
 * id under a source view and assigns it to the activity's field. unbind clears them all again.
 */
package com.syvotix.apps.morderclasses.bookclasses;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class PreClassSettingActivity_ViewBinding implements Unbinder {
  private PreClassSettingActivity target;

  public PreClassSettingActivity_ViewBinding(PreClassSettingActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PreClassSettingActivity_ViewBinding(PreClassSettingActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or has the wrong type.
    target.mRvClassTools = Utils.findRequiredViewAsType(source, R.id.rv_class_tools, "field 'mRvClassTools'", RecyclerView.class);
    target.mRvMeal = Utils.findRequiredViewAsType(source, R.id.rv_meal, "field 'mRvMeal'", RecyclerView.class);
    target.mRbNotLimit = Utils.findRequiredViewAsType(source, R.id.rb_not_limit, "field 'mRbNotLimit'", RadioButton.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
    target.mRgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mRgGender'", RadioGroup.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    PreClassSettingActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvClassTools = null;
    target.mRvMeal = null;
    target.mRbNotLimit = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mRgGender = null;
    target.mTvSave = null;
  }
}
