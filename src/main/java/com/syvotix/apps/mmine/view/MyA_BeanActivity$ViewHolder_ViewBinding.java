/*
 * Looks up the five views of a MyA_BeanActivity.ViewHolder inside a given root view and stores
 * them in its fields, then clears those fields again on unbind.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.apps.mmine.custom_view.A_BeanSelectedText;
import com.syvotix.talkshowonecloud.R;

public class MyA_BeanActivity$ViewHolder_ViewBinding implements Unbinder {
  private MyA_BeanActivity.ViewHolder target;

  public MyA_BeanActivity$ViewHolder_ViewBinding(MyA_BeanActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if that view is not of
    // the requested class. The quoted field name is included in that error message.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mCusText0 = Utils.findRequiredViewAsType(source, R.id.cus_text0, "field 'mCusText0'", A_BeanSelectedText.class);
    target.mCusText1 = Utils.findRequiredViewAsType(source, R.id.cus_text1, "field 'mCusText1'", A_BeanSelectedText.class);
    target.mCusText2 = Utils.findRequiredViewAsType(source, R.id.cus_text2, "field 'mCusText2'", A_BeanSelectedText.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyA_BeanActivity.ViewHolder target = this.target;
    // Only one unbind is allowed. The first call sets target to null, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mCusText0 = null;
    target.mCusText1 = null;
    target.mCusText2 = null;
    target.mViewPager = null;
  }
}
