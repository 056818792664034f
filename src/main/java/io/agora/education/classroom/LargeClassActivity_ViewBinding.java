/*
 * Binds the large-class layout's views into the activity's fields after the base binding has run,
 * and sends clicks on the hand-up card to the activity's onClick through a debouncing listener.
 * unbind undoes this in reverse order: it clears this class's fields, detaches the click listener,
 * then lets the base class release its own bindings.
 */
package io.agora.education.classroom;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.agora.education.R;

public class LargeClassActivity_ViewBinding extends BaseClassActivity_ViewBinding {
  private LargeClassActivity target;

  private View layoutHandUpView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public LargeClassActivity_ViewBinding(LargeClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LargeClassActivity_ViewBinding(final LargeClassActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.layout_video_teacher = Utils.findRequiredViewAsType(source, R.id.layout_video_teacher, "field 'layout_video_teacher'", FrameLayout.class);
    target.layout_video_student = Utils.findRequiredViewAsType(source, R.id.layout_video_student, "field 'layout_video_student'", FrameLayout.class);
    // layout_tab and layout_materials use optional lookups and stay null when the layout lacks
    // them, while the required lookups throw instead.
    target.layout_tab = Utils.findOptionalViewAsType(source, R.id.layout_tab, "field 'layout_tab'", TabLayout.class);
    target.layout_chat_room = Utils.findRequiredViewAsType(source, R.id.layout_chat_room, "field 'layout_chat_room'", FrameLayout.class);
    target.layout_materials = Utils.findOptionalViewAsType(source, R.id.layout_materials, "field 'layout_materials'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_hand_up, "field 'layout_hand_up' and method 'onClick'");
    target.layout_hand_up = Utils.castView(view, R.id.layout_hand_up, "field 'layout_hand_up'", CardView.class);
    // The raw view is kept so unbind can detach its listener even after the typed field has been
    // nulled.
    layoutHandUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LargeClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the exception above.
    this.target = null;

    target.layout_video_teacher = null;
    target.layout_video_student = null;
    target.layout_tab = null;
    target.layout_chat_room = null;
    target.layout_materials = null;
    target.layout_hand_up = null;

    layoutHandUpView.setOnClickListener(null);
    layoutHandUpView = null;

    super.unbind();
  }
}
