/*
 * Binds five text fields and two clickable views of a DialogAlbumReservation to views found under
 * a source view, and later undoes that binding. The constructor looks up each view by id and fails
 * if one is missing. Clicks on both clickable views go through a debouncing listener to the
 * target's single handleClick method. unbind must then be called exactly once; it clears the
 * target's fields and detaches both listeners.
 */
package com.syvotix.classtool.pkg.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;

public class DialogAlbumReservation_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can clear the target's fields; null afterwards marks the binding as
   * released.
   */
  private DialogAlbumReservation target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewThink;

  private View viewDo;

  @UiThread
  public DialogAlbumReservation_ViewBinding(DialogAlbumReservation target) {
    // Passes the target as the root to search, so the target must itself be a View whose hierarchy
    // holds every bound id.
    this(target, target);
  }

  @UiThread
  public DialogAlbumReservation_ViewBinding(final DialogAlbumReservation target, View source) {
    this.target = target;

    View view;
    target.reservationAlbumCost = Utils.findRequiredViewAsType(source, R.id.reservationAlbumCost, "field 'reservationAlbumCost'", TextView.class);
    target.reservationAlbumTitle = Utils.findRequiredViewAsType(source, R.id.reservationAlbumTitle, "field 'reservationAlbumTitle'", TextView.class);
    target.reservationAlbumChaptersCount = Utils.findRequiredViewAsType(source, R.id.reservationAlbumChaptersCount, "field 'reservationAlbumChaptersCount'", TextView.class);
    target.reservationAlbumChaptersTimes = Utils.findRequiredViewAsType(source, R.id.reservationAlbumChaptersTimes, "field 'reservationAlbumChaptersTimes'", TextView.class);
    target.reservationAlbumYourLeaveAbeanCount = Utils.findRequiredViewAsType(source, R.id.reservationAlbumYourLeaveAbeanCount, "field 'reservationAlbumYourLeaveAbeanCount'", TextView.class);
    // Both clickable views call the same handleClick, so that method must tell them apart by the
    // clicked view. The debouncing listener drops clicks that come in quick succession.
    view = Utils.findRequiredView(source, R.id.reservationThink, "method 'handleClick'");
    viewThink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reservationDo, "method 'handleClick'");
    viewDo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogAlbumReservation target = this.target;
    // The first unbind nulls the target, so a second call throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reservationAlbumCost = null;
    target.reservationAlbumTitle = null;
    target.reservationAlbumChaptersCount = null;
    target.reservationAlbumChaptersTimes = null;
    target.reservationAlbumYourLeaveAbeanCount = null;

    // Removing the listeners drops the anonymous listeners' hold on the old target.
    viewThink.setOnClickListener(null);
    viewThink = null;
    viewDo.setOnClickListener(null);
    viewDo = null;
  }
}
