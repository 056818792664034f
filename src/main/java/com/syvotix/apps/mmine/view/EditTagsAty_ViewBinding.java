/*
 * Binds EditTagsAty's grid, text field and next-step button by id from a source view, defaulting
 * to the activity's decor view, and routes debounced button clicks to onViewClicked. The button is
 * kept so unbind can clear its listener along with the three fields; a second unbind throws
 * IllegalStateException.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class EditTagsAty_ViewBinding implements Unbinder {
  private EditTagsAty target;

  private View view1347;

  @UiThread
  public EditTagsAty_ViewBinding(EditTagsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTagsAty_ViewBinding(final EditTagsAty target, View source) {
    this.target = target;

    View view;
    target.mRvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'mRvTags'", RecyclerView.class);
    target.mEtMyTag = Utils.findRequiredViewAsType(source, R.id.et_my_tag, "field 'mEtMyTag'", EditText.class);
    // One lookup serves both the button field and its click handler, so the description names
    // both.
    view = Utils.findRequiredView(source, com.zalnotra.R.id.next_step, "field 'mNextStep' and method 'onViewClicked'");
    target.mNextStep = Utils.castView(view, com.zalnotra.R.id.next_step, "field 'mNextStep'", TextView.class);
    view1347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditTagsAty target = this.target;
    // target is nulled first, marking the bindings as cleared for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTags = null;
    target.mEtMyTag = null;
    target.mNextStep = null;

    view1347.setOnClickListener(null);
    view1347 = null;
  }
}
