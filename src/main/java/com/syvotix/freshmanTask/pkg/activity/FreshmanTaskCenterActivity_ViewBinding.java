/*
 * Binds the task-center activity's view fields to views found under a root view, and routes taps
 * on eleven of them to the activity's clickView or clickCalendarView handlers. The one-argument
 * constructor uses the window's decor view as that root, so it must run after the activity's
 * content view is set; otherwise the required lookups throw. Each clickable view is also kept in a
 * private field of this binder so that unbind can later remove its listener. unbind clears the
 * activity's view fields and those listeners, and it can run only once: a second call throws
 * IllegalStateException.
 */
package com.syvotix.freshmanTask.pkg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.freshmanTask.pkg.R;
import com.syvotix.freshmanTask.pkg.view.CountDownView;
import com.syvotix.freshmanTask.pkg.view.CustomProgressView;

import pl.droidsonroids.gif.GifImageView;

public class FreshmanTaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, so a null here means the bindings are
   * already cleared.
   */
  private FreshmanTaskCenterActivity target;

  /**
   * The click-wired views are held here as well as in the activity's fields, because unbind nulls
   * the activity's references before it detaches the listeners.
   */
  private View ruleTvView;

  private View backIvView;

  /**
   * The five day views from here down all route their taps to clickCalendarView, not clickView.
   */
  private View firstDayTvView;

  private View seconDayTvView;

  private View thirdDayTvView;

  private View forthDayTvView;

  private View fifthDayTvView;

  private View gotoShoppingView;

  private View getGotoShoppingOrangeView;

  private View finishAllTaskTV2View;

  private View toADouDetailsView;

  public FreshmanTaskCenterActivity_ViewBinding(FreshmanTaskCenterActivity target) {
    // Uses the decor view as the search root, so every id below is looked up anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public FreshmanTaskCenterActivity_ViewBinding(final FreshmanTaskCenterActivity target,
      View source) {
    // Stored before any lookup so that unbind has a target to clear, and to mark this binder as
    // active.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text names the field in that error message.
    target.dayCountDown = Utils.findRequiredViewAsType(source, R.id.freshman_countdown_cdv, "field 'dayCountDown'", CountDownView.class);
    target.hourCountDown = Utils.findRequiredViewAsType(source, R.id.freshman_countdown_task_cdv, "field 'hourCountDown'", CountDownView.class);
    target.todayTaskRecycle = Utils.findRequiredViewAsType(source, R.id.freshman_todaytask_rcl, "field 'todayTaskRecycle'", RecyclerView.class);
    target.fineTaskRecycle = Utils.findRequiredViewAsType(source, R.id.freshman_finetask_rcl, "field 'fineTaskRecycle'", RecyclerView.class);
    target.shopInfoRecycle = Utils.findRequiredViewAsType(source, R.id.freshman_giftList_rcl, "field 'shopInfoRecycle'", RecyclerView.class);
    target.customProgressView = Utils.findRequiredViewAsType(source, R.id.freshman_progress_pg, "field 'customProgressView'", CustomProgressView.class);
    // A clickable view is found and cast in two steps, because the uncast view is also kept for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.freshman_actRule_tv, "field 'ruleTv' and method 'clickView'");
    target.ruleTv = Utils.castView(view, R.id.freshman_actRule_tv, "field 'ruleTv'", TextView.class);
    ruleTvView = view;
    // The debouncing listener drops a second tap that arrives before the first click's reset has
    // run on the main thread. A quick double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, so the shared handler can tell the views apart, for
        // example by their id.
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.freshman_back_iv, "field 'backIv' and method 'clickView'");
    target.backIv = Utils.castView(view, R.id.freshman_back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // firstDayTv to fifthDayTv are all wired the same way, and each calls clickCalendarView with
    // its own view.
    view = Utils.findRequiredView(source, R.id.freshman_firstday_tv, "field 'firstDayTv' and method 'clickCalendarView'");
    target.firstDayTv = Utils.castView(view, R.id.freshman_firstday_tv, "field 'firstDayTv'", TextView.class);
    firstDayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCalendarView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.freshman_secondday_tv, "field 'seconDayTv' and method 'clickCalendarView'");
    target.seconDayTv = Utils.castView(view, R.id.freshman_secondday_tv, "field 'seconDayTv'", TextView.class);
    seconDayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCalendarView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.freshman_thirdday_tv, "field 'thirdDayTv' and method 'clickCalendarView'");
    target.thirdDayTv = Utils.castView(view, R.id.freshman_thirdday_tv, "field 'thirdDayTv'", TextView.class);
    thirdDayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCalendarView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.freshman_forthday_tv, "field 'forthDayTv' and method 'clickCalendarView'");
    target.forthDayTv = Utils.castView(view, R.id.freshman_forthday_tv, "field 'forthDayTv'", TextView.class);
    forthDayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCalendarView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.freshman_fifthday_tv, "field 'fifthDayTv' and method 'clickCalendarView'");
    target.fifthDayTv = Utils.castView(view, R.id.freshman_fifthday_tv, "field 'fifthDayTv'", TextView.class);
    fifthDayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCalendarView(v);
      }
    });
    // No cast is applied, because the field only needs a plain View.
    target.cornerView = Utils.findRequiredView(source, R.id.freshman_padding_corner_view, "field 'cornerView'");
    target.aDou300iv = Utils.findRequiredViewAsType(source, R.id.freshman_300a_iv, "field 'aDou300iv'", ImageView.class);
    target.giftBoxIv = Utils.findRequiredViewAsType(source, R.id.freshman_gift_iv, "field 'giftBoxIv'", ImageView.class);
    // gotoShopping and getGotoShoppingOrange are separate views with separate ids, yet both lead
    // to clickView.
    view = Utils.findRequiredView(source, R.id.freshman_adou_todo_tv, "field 'gotoShopping' and method 'clickView'");
    target.gotoShopping = Utils.castView(view, R.id.freshman_adou_todo_tv, "field 'gotoShopping'", TextView.class);
    gotoShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.freshman_goto_ADouShop_tv, "field 'getGotoShoppingOrange' and method 'clickView'");
    target.getGotoShoppingOrange = Utils.castView(view, R.id.freshman_goto_ADouShop_tv, "field 'getGotoShoppingOrange'", TextView.class);
    getGotoShoppingOrangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.scheduleNum = Utils.findRequiredViewAsType(source, R.id.freshman_schedule_tv, "field 'scheduleNum'", TextView.class);
    target.aDou100iv = Utils.findRequiredViewAsType(source, R.id.freshman_100a_iv, "field 'aDou100iv'", ImageView.class);
    // get100AGiv and get300AGiv must be GifImageView instances from the GIF library, or the typed
    // lookup throws.
    target.get100AGiv = Utils.findRequiredViewAsType(source, R.id.freshman_100aGif_iv, "field 'get100AGiv'", GifImageView.class);
    target.get300AGiv = Utils.findRequiredViewAsType(source, R.id.freshman_300aGif_iv, "field 'get300AGiv'", GifImageView.class);
    target.aDouNumTv = Utils.findRequiredViewAsType(source, R.id.freshman_adounum_convert_tv, "field 'aDouNumTv'", TextView.class);
    target.countDownTV = Utils.findRequiredViewAsType(source, R.id.freshman_countdown_tv, "field 'countDownTV'", TextView.class);
    // Only finishAllTaskTV2 is clickable. finishAllTaskTV, bound further down, gets no listener.
    view = Utils.findRequiredView(source, R.id.freshman_finishAll_tv2, "field 'finishAllTaskTV2' and method 'clickView'");
    target.finishAllTaskTV2 = Utils.castView(view, R.id.freshman_finishAll_tv2, "field 'finishAllTaskTV2'", TextView.class);
    finishAllTaskTV2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.countDownTaskTv = Utils.findRequiredViewAsType(source, R.id.freshman_countdown_wait_tv, "field 'countDownTaskTv'", TextView.class);
    target.remainNumTv = Utils.findRequiredViewAsType(source, R.id.freshman_remain_tv, "field 'remainNumTv'", TextView.class);
    target.finishAllTaskTV = Utils.findRequiredViewAsType(source, R.id.freshman_finishAll_tv, "field 'finishAllTaskTV'", TextView.class);
    target.todayTaskRl = Utils.findRequiredViewAsType(source, R.id.freshman_rl, "field 'todayTaskRl'", RelativeLayout.class);
    // A RelativeLayout is clickable here, so a tap anywhere inside its bounds reaches clickView.
    view = Utils.findRequiredView(source, R.id.freshman_toadoudetials_rl, "field 'toADouDetails' and method 'clickView'");
    target.toADouDetails = Utils.castView(view, R.id.freshman_toadoudetials_rl, "field 'toADouDetails'", RelativeLayout.class);
    toADouDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The loading view is bound last, and no listener is attached to it.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.freshman_loading, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the field can be cleared before the activity's references are
    // reset.
    FreshmanTaskCenterActivity target = this.target;
    // Guards against a second call. After the first unbind the field is null, so calling again
    // fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even a partly finished unbind still blocks a later
    // call.
    this.target = null;

    // Every field assigned in the constructor is nulled, including views that have no listener, so
    // the activity no longer refers to its views.
    target.dayCountDown = null;
    target.hourCountDown = null;
    target.todayTaskRecycle = null;
    target.fineTaskRecycle = null;
    target.shopInfoRecycle = null;
    target.customProgressView = null;
    target.ruleTv = null;
    target.backIv = null;
    target.firstDayTv = null;
    target.seconDayTv = null;
    target.thirdDayTv = null;
    target.forthDayTv = null;
    target.fifthDayTv = null;
    target.cornerView = null;
    target.aDou300iv = null;
    target.giftBoxIv = null;
    target.gotoShopping = null;
    target.getGotoShoppingOrange = null;
    target.scheduleNum = null;
    target.aDou100iv = null;
    target.get100AGiv = null;
    target.get300AGiv = null;
    target.aDouNumTv = null;
    target.countDownTV = null;
    target.finishAllTaskTV2 = null;
    target.countDownTaskTv = null;
    target.remainNumTv = null;
    target.finishAllTaskTV = null;
    target.todayTaskRl = null;
    target.toADouDetails = null;
    target.loadingView = null;

    // Each listener captured the final target, so removing it from the view drops the view's last
    // link back to the activity. Only the eleven click-wired views need this step.
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    firstDayTvView.setOnClickListener(null);
    firstDayTvView = null;
    seconDayTvView.setOnClickListener(null);
    seconDayTvView = null;
    thirdDayTvView.setOnClickListener(null);
    thirdDayTvView = null;
    forthDayTvView.setOnClickListener(null);
    forthDayTvView = null;
    fifthDayTvView.setOnClickListener(null);
    fifthDayTvView = null;
    gotoShoppingView.setOnClickListener(null);
    gotoShoppingView = null;
    getGotoShoppingOrangeView.setOnClickListener(null);
    getGotoShoppingOrangeView = null;
    finishAllTaskTV2View.setOnClickListener(null);
    finishAllTaskTV2View = null;
    toADouDetailsView.setOnClickListener(null);
    // After this point the binder holds no views and no activity.
    toADouDetailsView = null;
  }
}
