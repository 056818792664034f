/*
 * Binds the seven annotated view fields of QuestionReportUnEditActivity to views found under a
 * root view and sets them back to null in unbind. Here the bare name R means lions.pkg.R, so the
 * message and size ids resolve there. The grid, radio-button and image-row ids are qualified with
 * the talkshowonecloud R, and the submit id with the privacy R. The decor-view constructor passes
 * the activity's top-level view to the two-argument one.
 */
package com.syvotix.apps.mvip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lions.pkg.R;

public class QuestionReportUnEditActivity_ViewBinding implements Unbinder {
  private QuestionReportUnEditActivity target;

  @UiThread
  public QuestionReportUnEditActivity_ViewBinding(QuestionReportUnEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionReportUnEditActivity_ViewBinding(QuestionReportUnEditActivity target,
                                                  View source) {
    this.target = target;

    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // These ids must match the ones in the activity's @BindView annotations, which use the same
    // three R classes.
    target.mRecycleiew = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.recycleiew, "field 'mRecycleiew'", RecyclerView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, com.syvotix.privacy.pkg.R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mRbNotCome = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.rb_not_come, "field 'mRbNotCome'", RadioButton.class);
    target.mRbNet = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.rb_net, "field 'mRbNet'", RadioButton.class);
    target.mLltimage = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.llt_image, "field 'mLltimage'", LinearLayout.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionReportUnEditActivity target = this.target;
    // target serves as the bound flag: it stays non-null until the first unbind, which clears it
    // before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMessage = null;
    target.mRecycleiew = null;
    target.mTvSubmit = null;
    target.mRbNotCome = null;
    target.mRbNet = null;
    target.mLltimage = null;
    target.mTvSize = null;
  }
}
