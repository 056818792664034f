/*
 * Fills the activity's view fields by looking each id up in a root view and checking its type, and
 * clears those fields again in unbind.
 */
package com.syvotix.interactionclass.pkg.trainingwith.note;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.interactionclass.pkg.R;

public class AiClassPracticeNoteActivity_ViewBinding implements Unbinder {
  private AiClassPracticeNoteActivity target;

  @UiThread
  public AiClassPracticeNoteActivity_ViewBinding(AiClassPracticeNoteActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiClassPracticeNoteActivity_ViewBinding(AiClassPracticeNoteActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has another type. The layout and these fields must stay in step.
    target.riv_head = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'riv_head'", RoundImage2.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_openTime = Utils.findRequiredViewAsType(source, R.id.tv_openTime, "field 'tv_openTime'", TextView.class);
    target.tv_wordsMastered = Utils.findRequiredViewAsType(source, R.id.tv_wordsMastered, "field 'tv_wordsMastered'", TextView.class);
    target.tv_averageScore = Utils.findRequiredViewAsType(source, R.id.tv_averageScore, "field 'tv_averageScore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fly_loading = Utils.findRequiredViewAsType(source, R.id.fly_loading, "field 'fly_loading'", FrameLayout.class);
    // view_1 and view_2 are plain View fields, so only their presence is checked, not their type.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AiClassPracticeNoteActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbinding.
    target.riv_head = null;
    target.tv_name = null;
    target.tv_openTime = null;
    target.tv_wordsMastered = null;
    target.tv_averageScore = null;
    target.recyclerView = null;
    target.fly_loading = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}
