/*
 * Connects an AlbumDetailActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up thirteen views by resource id and stores them in the activity's fields. It
 * then attaches click listeners to four more views, and each of those listeners forwards to the
 * activity's handleClick. The activity stays in target until unbind runs, which empties every
 * bound field and detaches the four listeners; unbind may run only once.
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

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private AlbumDetailActivity target;

  /**
   * The four View fields keep the clickable views only so that unbind can remove their listeners
   * again.
   */
  private View view1e60;

  private View view1e5d;

  private View view1aef;

  private View view1af9;

  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or the view is
    // not of the given class, so layout ids and field types must be kept in step.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.albumImg = Utils.findRequiredViewAsType(source, R.id.albumImg, "field 'albumImg'", ImageView.class);
    target.albumTag = Utils.findRequiredViewAsType(source, R.id.albumTag, "field 'albumTag'", ImageView.class);
    // The field name differs from the id here (albumTitleTv versus albumTitle); the quoted text
    // follows the field name.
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
    // Views that only need a click handler are looked up without a cast, passed through the shared
    // local view and then saved in their own field.
    view = Utils.findRequiredView(source, R.id.imgWriteEvaluation, "method 'handleClick'");
    view1e60 = view;
    // ButterKnife's debouncing listener drops a click repeated in quick succession and hands the
    // clicked view to handleClick, so the activity tells the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCloseWriteEvaluation, "method 'handleClick'");
    view1e5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumBack, "method 'handleClick'");
    view1aef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumShare, "method 'handleClick'");
    view1af9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumDetailActivity target = this.target;
    // Reading target into a local first lets this check reject a second call before anything else
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view hierarchy be released even while the activity object is
    // still referenced.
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

    // Listeners are removed because each one captures the activity; these fields are non-null here
    // because the constructor either assigned all four or threw.
    view1e60.setOnClickListener(null);
    view1e60 = null;
    view1e5d.setOnClickListener(null);
    view1e5d = null;
    view1aef.setOnClickListener(null);
    view1aef = null;
    view1af9.setOnClickListener(null);
    view1af9 = null;
  }
}
