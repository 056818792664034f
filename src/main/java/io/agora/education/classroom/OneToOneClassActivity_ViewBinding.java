/*
 * Binds views from the activity's layout to the OneToOneClassActivity fields and forwards clicks
 * on iv_float to its onClick. It builds on the bindings set up by BaseClassActivity_ViewBinding.
 * The constructor must run before the activity reads these fields. unbind nulls them, detaches the
 * click listener and then lets the base class clear its own bindings, and it may run only once.
 */
package io.agora.education.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.agora.education.R;
import io.agora.education.classroom.widget.RtcVideoView;

public class OneToOneClassActivity_ViewBinding extends BaseClassActivity_ViewBinding {
  private OneToOneClassActivity target;

  private View view7f090146;

  public OneToOneClassActivity_ViewBinding(OneToOneClassActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public OneToOneClassActivity_ViewBinding(final OneToOneClassActivity target, View source) {
    // The base bindings are made first, so the base class's fields are set before this class sets
    // its own.
    super(target, source);

    this.target = target;

    // If the id is absent or the view has another type, findRequiredViewAsType throws, and the
    // quoted text names the field in that error.
    target.video_teacher = Utils.findRequiredViewAsType(source, R.id.layout_video_teacher, "field 'video_teacher'", RtcVideoView.class);
    target.video_student = Utils.findRequiredViewAsType(source, R.id.layout_video_student, "field 'video_student'", RtcVideoView.class);
    // layout_im is bound as a plain View, so no type check is made for it.
    target.layout_im = Utils.findRequiredView(source, R.id.layout_im, "field 'layout_im'");
    target.goal_li = Utils.findRequiredViewAsType(source, R.id.goal_li, "field 'goal_li'", RelativeLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.layout_video_teacher_scale = Utils.findRequiredViewAsType(source, R.id.layout_video_teacher_scale, "field 'layout_video_teacher_scale'", RelativeLayout.class);
    target.layout_video_student_scale = Utils.findRequiredViewAsType(source, R.id.layout_video_student_scale, "field 'layout_video_student_scale'", RelativeLayout.class);
    target.iv_student_scale = Utils.findRequiredViewAsType(source, R.id.iv_student_scale, "field 'iv_student_scale'", ImageView.class);
    target.iv_teacher_scale = Utils.findRequiredViewAsType(source, R.id.iv_teacher_scale, "field 'iv_teacher_scale'", ImageView.class);
    target.tea_name_scale = Utils.findRequiredViewAsType(source, R.id.tea_name_scale, "field 'tea_name_scale'", TextView.class);
    target.stu_name_scale = Utils.findRequiredViewAsType(source, R.id.stu_name_scale, "field 'stu_name_scale'", TextView.class);
    target.uid_render = Utils.findRequiredViewAsType(source, R.id.uid_render, "field 'uid_render'", TextView.class);
    // No field of target holds this view; it is kept only so unbind can remove its listener.
    view7f090146 = Utils.findRequiredView(source, R.id.iv_float, "method 'onClick'");
    view7f090146.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    OneToOneClassActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_teacher = null;
    target.video_student = null;
    target.layout_im = null;
    target.goal_li = null;
    target.parent = null;
    target.layout_video_teacher_scale = null;
    target.layout_video_student_scale = null;
    target.iv_student_scale = null;
    target.iv_teacher_scale = null;
    target.tea_name_scale = null;
    target.stu_name_scale = null;
    target.uid_render=null;

    // Removing the listener drops the anonymous listener's captured reference to target.
    view7f090146.setOnClickListener(null);
    view7f090146 = null;

    // Base bindings are cleared last, in reverse of the order they were made in.
    super.unbind();
  }
}
