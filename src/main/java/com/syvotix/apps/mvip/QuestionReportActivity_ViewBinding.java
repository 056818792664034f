/*
 * Looks up five views of QuestionReportActivity by id inside a root view and writes them into the
 * activity's fields, then sets those fields back to null in unbind. The one-argument constructor
 * passes the window's decor view as that root, so the lookups run during construction and need the
 * content view already in place. Each binding can be unbound once.
 */
package com.syvotix.apps.mvip;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class QuestionReportActivity_ViewBinding implements Unbinder {
  private QuestionReportActivity target;

  @UiThread
  public QuestionReportActivity_ViewBinding(QuestionReportActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionReportActivity_ViewBinding(QuestionReportActivity target, View source) {
    this.target = target;

    target.mEdtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'mEdtMessage'", EditText.class);
    target.mRecycleiew = Utils.findRequiredViewAsType(source, R.id.recycleiew, "field 'mRecycleiew'", RecyclerView.class);
    // This id comes from the com.syvotix.privacy.pkg R class, not the app's own.
    target.mTvSubmit = Utils.findRequiredViewAsType(source, com.syvotix.privacy.pkg.R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'mRadioGroup'", RadioGroup.class);
    target.tv_wordCount = Utils.findRequiredViewAsType(source, R.id.tv_wordCount, "field 'tv_wordCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionReportActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtMessage = null;
    target.mRecycleiew = null;
    target.mTvSubmit = null;
    target.mRadioGroup = null;
    target.tv_wordCount = null;
  }
}
