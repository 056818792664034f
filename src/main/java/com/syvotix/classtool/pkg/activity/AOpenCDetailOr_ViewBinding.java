/*
 * Binds the views of an AOpenCDetailOr screen to its fields and routes clicks on four views to the
 * activity's handler methods, then undoes all of it on unbind. The constructor looks up each id in
 * a source view tree and casts it to the expected widget type. For each clickable view it attaches
 * a debouncing listener that forwards the clicked view to handleClick or onViewClicked. Those
 * clickable views are also kept in this object's own fields so unbind can detach their listeners
 * after nulling the target's fields.
 */
package com.syvotix.classtool.pkg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;
import com.syvotix.extralib.interaction.widget.MyScrollView;

public class AOpenCDetailOr_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private AOpenCDetailOr target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.teacherInfoArrow.
   */
  private View viewTeacherInfoArrow;

  /**
   * The two evaluation icons and the back row have no field on the target, so these references are
   * the only handles unbind has on them.
   */
  private View viewCloseWriteEvaluation;

  private View viewWriteEvaluation;

  private View viewBack;

  public AOpenCDetailOr_ViewBinding(AOpenCDetailOr target) {
    // Binding an activity without a source view searches its whole window, starting from the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public AOpenCDetailOr_ViewBinding(final AOpenCDetailOr target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: the ButterKnife helper throws, naming the field from the
    // description string, when the id is missing from source or has another widget type, so the
    // layout must contain each of these ids.
    target.mCoverOpencs = Utils.findRequiredViewAsType(source, R.id.coverOpencs, "field 'mCoverOpencs'", ImageView.class);
    target.mHowmanyjoined = Utils.findRequiredViewAsType(source, R.id.signcount, "field 'mHowmanyjoined'", TextView.class);
    target.mToPlaybackOr = Utils.findRequiredViewAsType(source, R.id.operate, "field 'mToPlaybackOr'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.title_left_back, "field 'imageView'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", MyScrollView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", ImageView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagsLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.imgTeacher = Utils.findRequiredViewAsType(source, R.id.img_teacher, "field 'imgTeacher'", ImageView.class);
    // teacherInfoArrow is both a field and a click target, so it is looked up once untyped for the
    // listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.teacherInfoArrow, "field 'teacherInfoArrow' and method 'handleClick'");
    target.teacherInfoArrow = Utils.castView(view, R.id.teacherInfoArrow, "field 'teacherInfoArrow'", ImageView.class);
    viewTeacherInfoArrow = view;
    // Rapid repeated clicks are filtered by the debouncing listener before handleClick receives
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClick(clicked);
      }
    });
    target.txtTeacher = Utils.findRequiredViewAsType(source, R.id.txt_teacher, "field 'txtTeacher'", AppCompatTextView.class);
    target.introTeacher = Utils.findRequiredViewAsType(source, R.id.intro_teacher, "field 'introTeacher'", TextView.class);
    target.introClass = Utils.findRequiredViewAsType(source, R.id.intro_class, "field 'introClass'", TextView.class);
    target.classTime = Utils.findRequiredViewAsType(source, R.id.classTime, "field 'classTime'", TextView.class);
    target.writeEvaluationRoot = Utils.findRequiredViewAsType(source, R.id.writeEvaluationRoot, "field 'writeEvaluationRoot'", RelativeLayout.class);
    target.mTitleActivityTv = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'mTitleActivityTv'", TextView.class);
    target.mShowor = Utils.findRequiredViewAsType(source, R.id.comment_menu_more, "field 'mShowor'", ImageView.class);
    // This icon and the next are bound only for clicks, and both pass the clicked view to the same
    // handleClick.
    view = Utils.findRequiredView(source, R.id.imgCloseWriteEvaluation, "method 'handleClick'");
    viewCloseWriteEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWriteEvaluation, "method 'handleClick'");
    viewWriteEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClick(clicked);
      }
    });
    // The back row goes to onViewClicked rather than handleClick.
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AOpenCDetailOr target = this.target;
    // A second unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the steps below means any later unbind hits the check above.
    this.target = null;

    target.mCoverOpencs = null;
    target.mHowmanyjoined = null;
    target.mToPlaybackOr = null;
    target.imageView = null;
    target.mScrollView = null;
    target.label = null;
    target.subject = null;
    target.tagsLayout = null;
    target.title = null;
    target.subtitle = null;
    target.imgTeacher = null;
    target.teacherInfoArrow = null;
    target.txtTeacher = null;
    target.introTeacher = null;
    target.introClass = null;
    target.classTime = null;
    target.writeEvaluationRoot = null;
    target.mTitleActivityTv = null;
    target.mShowor = null;

    // The anonymous listeners capture target, so removing them from the saved views drops those
    // references along with the views.
    viewTeacherInfoArrow.setOnClickListener(null);
    viewTeacherInfoArrow = null;
    viewCloseWriteEvaluation.setOnClickListener(null);
    viewCloseWriteEvaluation = null;
    viewWriteEvaluation.setOnClickListener(null);
    viewWriteEvaluation = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
