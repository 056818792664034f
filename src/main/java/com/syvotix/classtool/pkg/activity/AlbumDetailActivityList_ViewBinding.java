/*
 * Connects AlbumDetailActivityList to its layout by looking up each annotated view in a root view
 * and storing it in the matching activity field. It also attaches debouncing click listeners to
 * four views that all forward to handleClick. unbind undoes both steps and may be called only
 * once.
 */
package com.syvotix.classtool.pkg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;
import com.google.android.material.appbar.AppBarLayout;

public class AlbumDetailActivityList_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AlbumDetailActivityList target;

  /**
   * Click views are kept so unbind can remove their listeners.
   */
  private View imgWriteEvaluationClick;
  private View imgCloseWriteEvaluationClick;
  private View albumBackClick;
  private View albumShareClick;

  public AlbumDetailActivityList_ViewBinding(AlbumDetailActivityList target) {
    // Without an explicit root view, lookups search the window's decor view, meaning the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumDetailActivityList_ViewBinding(final AlbumDetailActivityList target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.albumImg = Utils.findRequiredViewAsType(source, R.id.albumImg, "field 'albumImg'", ImageView.class);
    target.albumTag = Utils.findRequiredViewAsType(source, R.id.albumTag, "field 'albumTag'", ImageView.class);
    target.albumTitleTv = Utils.findRequiredViewAsType(source, R.id.albumTitle, "field 'albumTitleTv'", TextView.class);
    target.albumReviewCount = Utils.findRequiredViewAsType(source, R.id.albumReviewCount, "field 'albumReviewCount'", TextView.class);
    target.albumLabels = Utils.findRequiredViewAsType(source, R.id.albumLabels, "field 'albumLabels'", LinearLayout.class);
    target.albumDetailProfile = Utils.findRequiredViewAsType(source, R.id.albumDetailProfile, "field 'albumDetailProfile'", RecyclerView.class);
    target.operatorOfSelfProfile = Utils.findRequiredViewAsType(source, R.id.operatorOfSelfProfile, "field 'operatorOfSelfProfile'", TextView.class);
    target.operatorOfChaptersProfile = Utils.findRequiredViewAsType(source, R.id.operatorOfChaptersProfile, "field 'operatorOfChaptersProfile'", TextView.class);
    target.reservationRoot = Utils.findRequiredViewAsType(source, R.id.reservationRoot, "field 'reservationRoot'", LinearLayout.class);
    target.albumCostAbean = Utils.findRequiredViewAsType(source, R.id.albumCostAbean, "field 'albumCostAbean'", TextView.class);
    target.albumReservation = Utils.findRequiredViewAsType(source, R.id.albumReservation, "field 'albumReservation'", TextView.class);
    target.writeEvaluationRoot = Utils.findRequiredViewAsType(source, R.id.writeEvaluationRoot, "field 'writeEvaluationRoot'", RelativeLayout.class);
    View view;
    // The message names handleClick so a missing view reports which method's binding failed.
    view = Utils.findRequiredView(source, R.id.imgWriteEvaluation, "method 'handleClick'");
    imgWriteEvaluationClick = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCloseWriteEvaluation, "method 'handleClick'");
    imgCloseWriteEvaluationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumBack, "method 'handleClick'");
    albumBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumShare, "method 'handleClick'");
    albumShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumDetailActivityList target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.appBar = null;
    target.albumImg = null;
    target.albumTag = null;
    target.albumTitleTv = null;
    target.albumReviewCount = null;
    target.albumLabels = null;
    target.albumDetailProfile = null;
    target.operatorOfSelfProfile = null;
    target.operatorOfChaptersProfile = null;
    target.reservationRoot = null;
    target.albumCostAbean = null;
    target.albumReservation = null;
    target.writeEvaluationRoot = null;

    // Listeners are removed so the views no longer hold a path back to the activity through
    // target.
    imgWriteEvaluationClick.setOnClickListener(null);
    imgWriteEvaluationClick = null;
    imgCloseWriteEvaluationClick.setOnClickListener(null);
    imgCloseWriteEvaluationClick = null;
    albumBackClick.setOnClickListener(null);
    albumBackClick = null;
    albumShareClick.setOnClickListener(null);
    albumShareClick = null;
  }
}
