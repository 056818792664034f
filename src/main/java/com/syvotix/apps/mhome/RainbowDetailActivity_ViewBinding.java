/*
 * Wires a RainbowDetailActivity's view fields to views in its window, sends debounced clicks on
 * the back control to its onViewClicked, and undoes that wiring in unbind. The one-argument
 * constructor searches the window decor view. The two-argument one looks up each required id under
 * source and assigns the cast view straight into the activity's fields, so those fields must be
 * reachable from this package. The ids come from several resource classes, and each lookup throws
 * if its id is missing from the inflated layout or names a view of another type. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.syvotix.apps.mhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.apps.view.RainbowbuttomView;
import com.syvotix.classtool.pkg.R;
import com.syvotix.extralib.interaction.gsyplayer.NewStandardGSYVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RainbowDetailActivity_ViewBinding implements Unbinder {
  private RainbowDetailActivity target;

  /**
   * Kept so unbind can detach the click listener it installed on the back control.
   */
  private View rRelatBackView;

  @UiThread
  public RainbowDetailActivity_ViewBinding(RainbowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RainbowDetailActivity_ViewBinding(final RainbowDetailActivity target, View source) {
    this.target = target;

    target.mShowor = Utils.findRequiredViewAsType(source, R.id.title_right_activity_iv, "field 'mShowor'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, com.syvotix.obnovex.R.id.video_player, "field 'mVideoPlayer'", NewStandardGSYVideoPlayer.class);
    target.mRainbowBottom = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.rainbow_buttomView, "field 'mRainbowBottom'", RainbowbuttomView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.imgTeacher = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.img_teacher, "field 'imgTeacher'", AppCompatImageView.class);
    target.txtTeacher = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.txt_teacher, "field 'txtTeacher'", AppCompatTextView.class);
    target.tTime = Utils.findRequiredViewAsType(source, lions.pkg.R.id.time, "field 'tTime'", TextView.class);
    target.introTeacher = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.intro_teacher, "field 'introTeacher'", TextView.class);
    target.intro_class = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.intro_class, "field 'intro_class'", TextView.class);
    target.mIvThume = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.iv_thume, "field 'mIvThume'", ImageView.class);
    // findRequiredView throws with the quoted description if the id is absent, so a layout without
    // the back control fails here at bind time rather than on a later click.
    View view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.r_relat_back, "method 'onViewClicked'");
    rRelatBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself,
    // so rapid taps on back reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RainbowDetailActivity target = this.target;
    // Clearing this.target before the fields makes a repeated unbind fail fast instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowor = null;
    target.mTitleTv = null;
    target.mVideoPlayer = null;
    target.mRainbowBottom = null;
    target.mSmartRefreshLayout = null;
    target.imgTeacher = null;
    target.txtTeacher = null;
    target.tTime = null;
    target.introTeacher = null;
    target.intro_class = null;
    target.mIvThume = null;

    // Removing the listener means the view no longer holds the anonymous class, which in turn
    // holds the activity.
    rRelatBackView.setOnClickListener(null);
    rRelatBackView = null;
  }
}
