/*
 * Binds VideoSpokenPlayActivityL's fields by id and sends clicks on the back text and the EnorCh
 * checkbox to onViewClicked through debouncing listeners. The video view's id comes from the
 * liveroom R class; the others come from the talkshowonecloud R class. unbind clears the fields
 * and listeners, and it can run only once.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galsalor.liveroom.R;

import com.syvotix.apps.view.BCustomView.SpeedSrtVideoView;

public class VideoSpokenPlayActivityL_ViewBinding implements Unbinder {
  private VideoSpokenPlayActivityL target;

  private View backvideoClickView;
  private View enorChClickView;

  @UiThread
  public VideoSpokenPlayActivityL_ViewBinding(VideoSpokenPlayActivityL target) {
    // Binds against the window's decor view, so the whole content tree is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSpokenPlayActivityL_ViewBinding(final VideoSpokenPlayActivityL target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException when a view is missing or has the wrong type,
    // naming the field in the message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", SpeedSrtVideoView.class);
    View view;
    view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.backvideo, "field 'mBackvideo' and method 'onViewClicked'");
    target.mBackvideo = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.backvideo, "field 'mBackvideo'", TextView.class);
    // The clicked view is kept so that unbind can detach its listener later.
    backvideoClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitlevideo = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.titlevideo, "field 'mTitlevideo'", TextView.class);
    view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.EnorCh, "field 'mEnorCh' and method 'onViewClicked'");
    target.mEnorCh = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.EnorCh, "field 'mEnorCh'", AppCompatCheckBox.class);
    enorChClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSpokenPlayActivityL target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mBackvideo = null;
    target.mTitlevideo = null;
    target.mEnorCh = null;

    // Removing the listeners stops the views from still pointing back to the activity through the
    // anonymous listeners.
    backvideoClickView.setOnClickListener(null);
    backvideoClickView = null;
    enorChClickView.setOnClickListener(null);
    enorChClickView = null;
  }
}
