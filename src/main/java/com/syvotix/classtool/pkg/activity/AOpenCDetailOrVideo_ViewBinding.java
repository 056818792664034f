/*
 * Connects the views of AOpenCDetailOrVideo to its fields and wires four click targets, then
 * undoes both in unbind. The constructor looks up each required view by id and casts it to its
 * field type. On the teacher arrow, the two evaluation buttons and the back area it installs a
 * DebouncingOnClickListener that forwards to handleClick or onViewClicked. The clickable views are
 * also kept in fields of this class, so unbind can remove their listeners after it clears the
 * target's fields.
 */
package com.syvotix.classtool.pkg.activity;

import android.view.View;
import android.widget.ImageButton;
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class AOpenCDetailOrVideo_ViewBinding implements Unbinder {
  private AOpenCDetailOrVideo target;

  /**
   * Held only so unbind can detach the click listener; the same view is also assigned to the
   * target's teacherInfoArrow field.
   */
  private View teacherInfoArrowView;

  /**
   * This view and the next two have no target field, so these references are the only means unbind
   * has to clear their listeners.
   */
  private View imgCloseWriteEvaluationView;

  private View imgWriteEvaluationView;

  private View rltBackView;

  public AOpenCDetailOrVideo_ViewBinding(AOpenCDetailOrVideo target) {
    // Binding against the decor view means the activity's content must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AOpenCDetailOrVideo_ViewBinding(final AOpenCDetailOrVideo target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also fills a field.
    View view;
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
    // The description string is used in the error thrown when the view is missing, which is why it
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.teacherInfoArrow, "field 'teacherInfoArrow' and method 'handleClick'");
    // castView type-checks the view that was already found instead of looking it up a second time.
    target.teacherInfoArrow = Utils.castView(view, R.id.teacherInfoArrow, "field 'teacherInfoArrow'", ImageView.class);
    teacherInfoArrowView = view;
    // The debouncing listener ignores a repeat click that comes before its reset runs on the main
    // thread, so a quick double tap reaches handleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    target.txtTeacher = Utils.findRequiredViewAsType(source, R.id.txt_teacher, "field 'txtTeacher'", AppCompatTextView.class);
    target.introTeacher = Utils.findRequiredViewAsType(source, R.id.intro_teacher, "field 'introTeacher'", TextView.class);
    target.introClass = Utils.findRequiredViewAsType(source, R.id.intro_class, "field 'introClass'", TextView.class);
    target.classTime = Utils.findRequiredViewAsType(source, R.id.classTime, "field 'classTime'", TextView.class);
    target.writeEvaluationRoot = Utils.findRequiredViewAsType(source, R.id.writeEvaluationRoot, "field 'writeEvaluationRoot'", RelativeLayout.class);
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", StandardGSYVideoPlayer.class);
    target.mTitleActivityTv = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'mTitleActivityTv'", TextView.class);
    target.mShowor = Utils.findRequiredViewAsType(source, R.id.comment_menu_more, "field 'mShowor'", ImageView.class);
    target.mplay = Utils.findRequiredViewAsType(source, R.id.mplay, "field 'mplay'", ImageButton.class);
    // Only a listener is needed here, so findRequiredView is used without a cast. Both evaluation
    // buttons route to handleClick, which has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.imgCloseWriteEvaluation, "method 'handleClick'");
    imgCloseWriteEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWriteEvaluation, "method 'handleClick'");
    imgWriteEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    // The back area goes to onViewClicked, a handler separate from the one used by the other three
    // views.
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    rltBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AOpenCDetailOrVideo target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views.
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
    target.video_player = null;
    target.mTitleActivityTv = null;
    target.mShowor = null;
    target.mplay = null;

    // Removing each listener also releases the target reference that its anonymous class captured,
    // so a later click cannot call into the activity.
    teacherInfoArrowView.setOnClickListener(null);
    teacherInfoArrowView = null;
    imgCloseWriteEvaluationView.setOnClickListener(null);
    imgCloseWriteEvaluationView = null;
    imgWriteEvaluationView.setOnClickListener(null);
    imgWriteEvaluationView = null;
    rltBackView.setOnClickListener(null);
    rltBackView = null;
  }
}
