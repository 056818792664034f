/*
 * Connects HomeFragment's annotated fields and click handler to the inflated layout, and undoes
 * that on unbind. The constructor looks up each view by id, checks its type, and assigns it to the
 * fragment. For the eight clickable views it also installs a debouncing listener that forwards to
 * onViewClicked. unbind clears the fragment's view fields and the stored click views, and can run
 * only once.
 */
package com.syvotix.apps.mhome;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; set to null on unbind to mark the bindings as
   * cleared.
   */
  private HomeFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; there is one field for
   * each of the eight ids that onViewClicked handles.
   */
  private View viewMagicClass;

  private View viewPictureBook;

  private View viewTalkShow;

  private View viewGifSignUp;

  private View viewQualityCourseChange;

  private View viewPictureBookChange;

  private View viewTeacherRecordingClass;

  private View viewAiClass;

  /**
   * Each required lookup throws if the id is not in the layout, and each cast throws if the view
   * has a different type, so layout mistakes show up at bind time and not later. Views with no
   * click handler, such as tv_horseRaceLamp and the three lists, are only found and assigned.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gif_signUp, "field 'gif_signUp' and method 'onViewClicked'");
    target.gif_signUp = Utils.castView(view, R.id.gif_signUp, "field 'gif_signUp'", GifImageView.class);
    viewGifSignUp = view;
    // The debouncing listener ignores a second click that arrives before the next frame, so a
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_horseRaceLamp = Utils.findRequiredViewAsType(source, R.id.tv_horseRaceLamp, "field 'tv_horseRaceLamp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_magicClass, "field 'tv_magicClass' and method 'onViewClicked'");
    target.tv_magicClass = Utils.castView(view, R.id.tv_magicClass, "field 'tv_magicClass'", TextView.class);
    viewMagicClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pictureBook, "field 'tv_pictureBook' and method 'onViewClicked'");
    target.tv_pictureBook = Utils.castView(view, R.id.tv_pictureBook, "field 'tv_pictureBook'", TextView.class);
    viewPictureBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talkShow, "field 'tv_talkShow' and method 'onViewClicked'");
    target.tv_talkShow = Utils.castView(view, R.id.tv_talkShow, "field 'tv_talkShow'", TextView.class);
    viewTalkShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aiClass, "field 'tv_aiClass' and method 'onViewClicked'");
    target.tv_aiClass = Utils.castView(view, R.id.tv_aiClass, "field 'tv_aiClass'", TextView.class);
    viewAiClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qualityCourseChange, "field 'tv_qualityCourseChange' and method 'onViewClicked'");
    target.tv_qualityCourseChange = Utils.castView(view, R.id.tv_qualityCourseChange, "field 'tv_qualityCourseChange'", TextView.class);
    viewQualityCourseChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_qualityCourse = Utils.findRequiredViewAsType(source, R.id.rv_qualityCourse, "field 'rv_qualityCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pictureBookChange, "field 'tv_pictureBookChange' and method 'onViewClicked'");
    target.tv_pictureBookChange = Utils.castView(view, R.id.tv_pictureBookChange, "field 'tv_pictureBookChange'", TextView.class);
    viewPictureBookChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_pictureBook = Utils.findRequiredViewAsType(source, R.id.rv_pictureBook, "field 'rv_pictureBook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_teacherRecordingClass, "field 'tv_teacherRecordingClass' and method 'onViewClicked'");
    target.tv_teacherRecordingClass = Utils.castView(view, R.id.tv_teacherRecordingClass, "field 'tv_teacherRecordingClass'", TextView.class);
    viewTeacherRecordingClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_teacherRecordingClass = Utils.findRequiredViewAsType(source, R.id.rv_teacherRecordingClass, "field 'rv_teacherRecordingClass'", RecyclerView.class);
  }

  /**
   * A second call throws, because target is already null.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so even a partial failure below leaves the binding
    // marked as cleared.
    this.target = null;

    target.gif_signUp = null;
    target.tv_horseRaceLamp = null;
    target.tv_magicClass = null;
    target.tv_pictureBook = null;
    target.tv_talkShow = null;
    target.tv_aiClass = null;
    target.tv_qualityCourseChange = null;
    target.rv_qualityCourse = null;
    target.tv_pictureBookChange = null;
    target.rv_pictureBook = null;
    target.tv_teacherRecordingClass = null;
    target.rv_teacherRecordingClass = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous click handlers after unbind.
    viewGifSignUp.setOnClickListener(null);
    viewGifSignUp = null;
    viewMagicClass.setOnClickListener(null);
    viewMagicClass = null;
    viewPictureBook.setOnClickListener(null);
    viewPictureBook = null;
    viewTalkShow.setOnClickListener(null);
    viewTalkShow = null;
    viewAiClass.setOnClickListener(null);
    viewAiClass = null;
    viewQualityCourseChange.setOnClickListener(null);
    viewQualityCourseChange = null;
    viewPictureBookChange.setOnClickListener(null);
    viewPictureBookChange = null;
    viewTeacherRecordingClass.setOnClickListener(null);
    viewTeacherRecordingClass = null;
  }
}
