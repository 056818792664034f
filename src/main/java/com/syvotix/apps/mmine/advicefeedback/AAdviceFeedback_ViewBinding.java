/*
 * Fills AAdviceFeedback's view fields by id from a root view and routes taps on the submit view
 * through a debouncing listener to onViewClicked. unbind clears those fields and the listener, and
 * it may run only once per binding.
 */
package com.syvotix.apps.mmine.advicefeedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AAdviceFeedback_ViewBinding implements Unbinder {
  private AAdviceFeedback target;

  private View viewSubmit;

  @UiThread
  public AAdviceFeedback_ViewBinding(AAdviceFeedback target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AAdviceFeedback_ViewBinding(final AAdviceFeedback target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type, so a layout
    // mismatch fails here rather than later.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mAdviceText = Utils.findRequiredViewAsType(source, R.id.adviceText, "field 'mAdviceText'", EditText.class);
    target.mHintInputNum = Utils.findRequiredViewAsType(source, R.id.hintInputNum, "field 'mHintInputNum'", TextView.class);
    target.mRvInputpic = Utils.findRequiredViewAsType(source, R.id.rv_inputpic, "field 'mRvInputpic'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.zalnotra.R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, com.zalnotra.R.id.submit, "field 'mSubmit'", TextView.class);
    // Kept so unbind can detach the click listener from it.
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AAdviceFeedback target = this.target;
    // A second unbind fails at once because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.mAdviceText = null;
    target.mHintInputNum = null;
    target.mRvInputpic = null;
    target.mSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
