/*
 * Looks up the views of ClassEvaluationAc by id under a root view and stores them in the
 * activity's fields. It also routes taps on the submit and back views to the activity's
 * handleClick. The binding has to be built after the activity's layout is in place. unbind then
 * clears every field and both listeners, and it may be called only once.
 */
package com.syvotix.classtool.pkg.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;
import com.willy.ratingbar.BaseRatingBar;

public class ClassEvaluationAc_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ClassEvaluationAc target;

  /**
   * Submit view, kept so that unbind can remove its click listener.
   */
  private View view7f09017e;

  /**
   * Back view. It has no field on the activity, so this is the only reference used to detach its
   * listener.
   */
  private View view7f0902d6;

  public ClassEvaluationAc_ViewBinding(ClassEvaluationAc target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ClassEvaluationAc_ViewBinding(final ClassEvaluationAc target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given type. The quoted text names the member in that error.
    target.totalRatingBar = Utils.findRequiredViewAsType(source, R.id.evaluationTotalRatingBar, "field 'totalRatingBar'", BaseRatingBar.class);
    target.evaluationTotalResult = Utils.findRequiredViewAsType(source, R.id.evaluationTotalResult, "field 'evaluationTotalResult'", TextView.class);
    target.evaluationDetailRoot = Utils.findRequiredViewAsType(source, R.id.evaluationDetailRoot, "field 'evaluationDetailRoot'", LinearLayout.class);
    target.teacherVoiceScoreRatingBar = Utils.findRequiredViewAsType(source, R.id.teacherVoiceScoreRatingBar, "field 'teacherVoiceScoreRatingBar'", BaseRatingBar.class);
    target.teacherVoiceScoreResult = Utils.findRequiredViewAsType(source, R.id.teacherVoiceScoreResult, "field 'teacherVoiceScoreResult'", TextView.class);
    target.contentScoreRatingBar = Utils.findRequiredViewAsType(source, R.id.contentScoreRatingBar, "field 'contentScoreRatingBar'", BaseRatingBar.class);
    target.contentScoreResult = Utils.findRequiredViewAsType(source, R.id.contentScoreResult, "field 'contentScoreResult'", TextView.class);
    target.difficultScoreRatingBar = Utils.findRequiredViewAsType(source, R.id.difficultScoreRatingBar, "field 'difficultScoreRatingBar'", BaseRatingBar.class);
    target.difficultResult = Utils.findRequiredViewAsType(source, R.id.difficultResult, "field 'difficultResult'", TextView.class);
    target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.etEvaluation, "field 'etEvaluation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.evaluationSubmit, "field 'evaluationSubmit' and method 'handleClick'");
    target.evaluationSubmit = Utils.castView(view, R.id.evaluationSubmit, "field 'evaluationSubmit'", TextView.class);
    view7f09017e = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap calls handleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share handleClick, which has to tell them apart by the view passed in.
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluationBack, "method 'handleClick'");
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassEvaluationAc target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalRatingBar = null;
    target.evaluationTotalResult = null;
    target.evaluationDetailRoot = null;
    target.teacherVoiceScoreRatingBar = null;
    target.teacherVoiceScoreResult = null;
    target.contentScoreRatingBar = null;
    target.contentScoreResult = null;
    target.difficultScoreRatingBar = null;
    target.difficultResult = null;
    target.etEvaluation = null;
    target.evaluationSubmit = null;

    // Removing the listeners drops the views' references to the activity captured by the anonymous
    // classes.
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
  }
}
