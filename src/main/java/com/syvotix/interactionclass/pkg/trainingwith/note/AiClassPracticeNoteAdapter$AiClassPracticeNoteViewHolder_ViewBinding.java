/*
 * Does the same lookup for one grid row's holder: it fills iv_pic and tv_name from the row's item
 * view, type-checked, and nulls them in unbind.
 */
package com.syvotix.interactionclass.pkg.trainingwith.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.interactionclass.pkg.R;

public class AiClassPracticeNoteAdapter$AiClassPracticeNoteViewHolder_ViewBinding implements Unbinder {
  private AiClassPracticeNoteAdapter.AiClassPracticeNoteViewHolder target;

  @UiThread
  public AiClassPracticeNoteAdapter$AiClassPracticeNoteViewHolder_ViewBinding(AiClassPracticeNoteAdapter.AiClassPracticeNoteViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain both ids with matching types, or this throws
    // IllegalStateException when the holder is created.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiClassPracticeNoteAdapter.AiClassPracticeNoteViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_name = null;
  }
}
