/*
 * Shows an album's detail page: a header filled from the album summary passed in the launch
 * bundle, and below it a list that is filled once the full album detail has loaded. The list holds
 * an introduction item, an item of type 2 and one item per chapter. initViews fills the header,
 * builds the layout manager and wires the reservation button. initData then asks the presenter for
 * the detail, and its success callback builds the list through initRv. Two tabs above the list
 * follow the scroll position and scroll the list when tapped. EventBus events, registered in
 * initViews and unregistered in onDestroy, show or hide the prompt to write a review.
 */
package com.syvotix.classtool.pkg.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.adapter.AdapterForAlbumDetail;
import com.syvotix.classtool.pkg.base.BaseActivity;
import com.syvotix.classtool.pkg.model.AlbumChapterBean;
import com.syvotix.classtool.pkg.model.AlbumDetailEntity;
import com.syvotix.classtool.pkg.model.AlbumProfileMultiEntity;
import com.syvotix.classtool.pkg.model.EvaluationStateEvent;
import com.syvotix.classtool.pkg.presenter.AlbumClassDetailPresenter;
import com.syvotix.classtool.pkg.util.ClassToolConstant;
import com.syvotix.classtool.pkg.util.OpencUtil;
import com.syvotix.classtool.pkg.view.TopLinearSmoothScroller;
import com.syvotix.classtool.pkg.widget.DialogAlbumReservation;
import com.syvotix.extralib.interaction.Double12ActivityManager;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.event.PlayAlbumChapterEvent;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumDetailActivity extends BaseActivity<AlbumClassDetailPresenter> {

  @BindView(R.id.appBar)
  AppBarLayout appBar;
  @BindView(R.id.operatorOfSelfProfile)
  TextView operatorOfSelfProfile;
  @BindView(R.id.operatorOfChaptersProfile)
  TextView operatorOfChaptersProfile;
  @BindView(R.id.albumDetailProfile)
  RecyclerView albumDetailProfile;
  @BindView(R.id.albumImg)
  ImageView albumImg;
  @BindView(R.id.albumTitle)
  TextView albumTitleTv;
  @BindView(R.id.albumCostAbean)
  TextView albumCostAbean;
  @BindView(R.id.reservationRoot)
  LinearLayout reservationRoot;
  @BindView(R.id.writeEvaluationRoot)
  RelativeLayout writeEvaluationRoot;
  @BindView(R.id.albumLabels)
  LinearLayout albumLabels;
  @BindView(R.id.albumReservation)
  TextView albumReservation;
  @BindView(R.id.albumTag)
  ImageView albumTag;
  @BindView(R.id.albumReviewCount)
  TextView albumReviewCount;

  private LinearLayoutManager mLayoutManager;
  private AdapterForAlbumDetail mMyAdapter;
  /**
   * Backing list handed to mMyAdapter; initRv replaces it with a new list each time it runs.
   */
  private List<AlbumProfileMultiEntity> mMultiEntities;
  /**
   * Null until the detail request succeeds; the reservation dialog, the review button and the
   * event handlers read it.
   */
  AlbumDetailEntity mAlbumDetailEntity;
  /**
   * Album summary from the launch bundle; initViews reads it without a null check, so the launch
   * bundle must contain it.
   */
  OpenClassTop.TenseOpenClassListBean openClassListBean;
  private String albumTitle;

  @Override
  protected int attachLayoutRes() {
    return R.layout.openc_activity_album_detail;
  }

  @Override
  protected void initViews() {
    EventBus.getDefault().register(this);

    // The summary is read as a Serializable stored under "KEY_Room".
    openClassListBean = (OpenClassTop.TenseOpenClassListBean) getBundle().getSerializable("KEY_Room");
    albumTitle = openClassListBean.getAlbumName();
    albumTitleTv.setText(albumTitle);

    Map<String, Object> albumEnter = new HashMap<>();
    albumEnter.put("$title", albumTitle);
    // Screen-view analytics event keyed by the album title; a null context is passed here, while
    // the click events below pass mContext.
    AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", albumEnter);

    RoundedCornersTransformation roundedCornersTransformation =
        new RoundedCornersTransformation(ConvertUtils.dp2px(10), 0);
    RequestOptions options = new RequestOptions().placeholder(R.drawable.pic_syvotix)
        .transform(roundedCornersTransformation)
        .override(ScreenUtils.getAppScreenWidth(), ConvertUtils.dp2px(180));
    String url = openClassListBean.getAlbumConer();
    // Relative cover paths get the SYVOTIX_VIDEO prefix. The "http" check also matches "https"
    // URLs.
    String albumImgUrl =
        url.startsWith("http") ? url : ClassToolConstant.SYVOTIX_VIDEO + openClassListBean.getAlbumConer();
    Glide.with(mContext).load(albumImgUrl).apply(options).into(albumImg);
    // The appointment count is shown followed by a fixed text suffix.
    albumReviewCount.setText(openClassListBean.getSetAppointmentNumer() + "人已预约");

    // Labels arrive as one comma-separated string: "a,b" yields two tag views, and "a,,b" yields
    // an empty middle tag. A null or empty string leaves the container untouched. Old tags are
    // removed first, so refilling does not duplicate them.
    if (!TextUtils.isEmpty(openClassListBean.getLableContentName())) {
      List<String> list = Arrays.asList(openClassListBean.getLableContentName().split(","));
      albumLabels.removeAllViews();
      for (int i = 0; i < list.size(); i++) {
        TextView tagView =
            (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_openclass, albumLabels, false);
        tagView.setText(list.get(i));
        albumLabels.addView(tagView);
      }
    }

    if (TextUtils.isEmpty(openClassListBean.getAuthName())) {
      albumTag.setVisibility(View.GONE);
    } else {
      // A result of -1 means no icon for that name, and the tag's visibility is then left as the
      // layout set it.
      int iconResId =
          OpencUtil.getActivityIcon(openClassListBean.getAuthName());
      if (iconResId != -1) {
        albumTag.setVisibility(View.VISIBLE);
        albumTag.setImageResource(iconResId);
      }
    }

    // initData issues its request only when this presenter is set.
    mPresenter = new AlbumClassDetailPresenter();
    //平滑滚动时使用TopLinearSmoothScroller定位目标项
    mLayoutManager = new LinearLayoutManager(mContext) {
      @Override
      public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                         int position) {
        TopLinearSmoothScroller linearSmoothScroller =
            new TopLinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
      }
    };
    albumReservation.setOnClickListener(v -> {

      Map<String, Object> albumReservation = new HashMap<>();
      albumReservation.put("$title", albumTitle);
      albumReservation.put("$element_content", "立即预约");
      AnalysisUtils.getInstance().addAnalysisEvent(mContext, "$AppClick", albumReservation);

      // The dialog gets mAlbumDetailEntity as it is at click time, which is null if the detail has
      // not loaded yet.
      new XPopup.Builder(mContext)
          .dismissOnTouchOutside(true)
          .asCustom(new DialogAlbumReservation(mContext, mAlbumDetailEntity,
              new DialogAlbumReservation.UnAuthorityCallBack() {
                @Override
                public void unAuthority(int status) {
                  // Status 1 unlocks the album in place: hide the reservation bar, record the
                  // unlock on the cached detail and collapse the app bar. 300 ms later it clicks
                  // the chapters tab so it highlights and scrolls to position 1. Any other status
                  // shows the no-authority dialog after 500 ms.
                  if (status == 1) {
                    reservationRoot.setVisibility(View.GONE);
                    mAlbumDetailEntity.setUnlockStatus(1);
                    appBar.setExpanded(false, true);
                    operatorOfChaptersProfile.postDelayed(
                        new Runnable() {
                          @Override
                          public void run() {
                            operatorOfChaptersProfile.performClick();
                          }
                        },
                        300);
                  } else {
                    AlbumDetailActivity.this.albumReservation.postDelayed(
                        new Runnable() {
                          @Override
                          public void run() {
                            Double12ActivityManager.showNoAuthorityDialog(
                                mContext, getSupportFragmentManager());
                          }
                        },
                        500);
                  }
                }
              }))
          .show();
      // Reports the click to the analytics SDK after the custom click event above.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  /**
   * Highlights the intro tab in accent blue with the selection drawable below it and resets the
   * chapters tab to black with no drawable; albumChapterSelected is its mirror image.
   */
  private void albumSelfSelected() {
    operatorOfSelfProfile.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccentBlue));
    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.shape_openclass_album_selected);
    operatorOfSelfProfile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
    operatorOfChaptersProfile.setTextColor(ContextCompat.getColor(mContext, R.color.black));
    operatorOfChaptersProfile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
  }

  private void albumChapterSelected() {
    operatorOfChaptersProfile.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccentBlue));
    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.shape_openclass_album_selected);
    operatorOfChaptersProfile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
    operatorOfSelfProfile.setTextColor(ContextCompat.getColor(mContext, R.color.black));
    operatorOfSelfProfile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
  }

  @Override
  protected void initData() {
    // The request runs only if initViews has already set mPresenter; the album id comes from the
    // launch summary.
    if (mPresenter != null)
      mPresenter.getAlbumDetail(new CallBackForRetrofitChild<AlbumDetailEntity>() {
        @Override
        protected void onSucceed(AlbumDetailEntity data) {
          // The result is cached before the null check, so a null response also clears any earlier
          // detail.
          mAlbumDetailEntity = data;
          if (mAlbumDetailEntity == null) return;

          // initRv must run before the list is filled, since it creates the list and adapter that
          // the lines below add to and notify.
          initRv();

          // A positive unlock status hides the reservation bar: 0 shows it, 1 hides it.
          reservationRoot.setVisibility(
              mAlbumDetailEntity.getUnlockStatus() > 0 ? View.GONE : View.VISIBLE);
          albumCostAbean.setText(mAlbumDetailEntity.getACbeanCount() + "A豆");

          // List order fixes positions: 0 is the introduction (type 1), 1 is the type 2 item, and
          // chapters start at 2. The scroll listener and the chapters tab both rely on this order.
          AlbumProfileMultiEntity profile1 = new AlbumProfileMultiEntity(1);
          profile1.setAlbumProfileUrl(mAlbumDetailEntity.getAlbumIntroduce());

          if (mMultiEntities == null) mMultiEntities = new ArrayList<>();
          mMultiEntities.add(profile1);

          AlbumProfileMultiEntity profile2 = new AlbumProfileMultiEntity(2);
          mMultiEntities.add(profile2);

          // getCourseList must not be null; an empty list leaves only the first two items.
          for (AlbumChapterBean albumChapterBean : mAlbumDetailEntity.getCourseList()) {
            AlbumProfileMultiEntity entity = new AlbumProfileMultiEntity(3);
            entity.setChapterBean(albumChapterBean);
            mMultiEntities.add(entity);
          }
          // The entries were added to the same list object initRv handed to the adapter, so a
          // single notify refreshes everything.
          mMyAdapter.notifyDataSetChanged();

          // An already unlocked album opens on the chapters: collapse the app bar, then 300 ms
          // later tap the chapters tab.
          if (mAlbumDetailEntity.getUnlockStatus() > 0) {
            appBar.setExpanded(false, true);
            operatorOfChaptersProfile.postDelayed(
                new Runnable() {
                  @Override
                  public void run() {
                    operatorOfChaptersProfile.performClick();
                  }
                },
                300);
          }
        }

        @Override
        public void cantRequest(int... failStatusCodes) { }

        @Override
        public void onEnd() { }
      }, openClassListBean.getAlbumID());
  }

  @OnClick(value = {R.id.imgCloseWriteEvaluation, R.id.imgWriteEvaluation,
      R.id.albumBack, R.id.albumShare})
  public void handleClick(View v) {
    // Bound by @OnClick to four ids and dispatched on the clicked view's id; any other id does
    // nothing.
    int id = v.getId();
    //关闭评价
    if (id == R.id.imgCloseWriteEvaluation) {
      writeEvaluationRoot.setVisibility(View.GONE);
    //写评价
    } else if (id == R.id.imgWriteEvaluation) {
      Map<String, Object> writeEvaluation = new HashMap<>();
      writeEvaluation.put("$title", albumTitle);
      writeEvaluation.put("$element_content", "写评价");
      AnalysisUtils.getInstance().addAnalysisEvent(mContext, "$AppClick", writeEvaluation);
      // Opens the review screen with type 2 and the album id, reading mAlbumDetailEntity, so it
      // needs a loaded detail.
      ClassEvaluationAc.startEvaluation(mContext, 2, mAlbumDetailEntity.getAlbumID());
    } else if (id == R.id.albumBack) {
      finish();
    } else if (id == R.id.albumShare) {
      mPresenter.toShare2Unlock(this, "", "", 222);// 分享
    }
  }

  private void initRv() {
    // A fresh list and adapter replace any earlier ones on each call.
    mMultiEntities = new ArrayList<>();
    mMyAdapter = new AdapterForAlbumDetail(mContext, mAlbumDetailEntity, mMultiEntities);
    albumDetailProfile.setLayoutManager(mLayoutManager);
    albumDetailProfile.setAdapter(mMyAdapter);

    albumDetailProfile.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // findFirstVisibleItemPosition returns -1 when nothing is shown, which falls to the
            // intro branch. Any item past position 0 at the top highlights the chapters tab.
            int visibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            if (visibleItemPosition > 0) {
              albumChapterSelected();
            } else {
              albumSelfSelected();
            }
          }
        });

    operatorOfSelfProfile.setOnClickListener(v -> {
      albumSelfSelected();
      // Tapping a tab highlights it at once and then scrolls; the scroll listener keeps reapplying
      // the highlight as the list moves.
      albumDetailProfile.smoothScrollToPosition(0);

      Map<String, Object> albumIntro = new HashMap<>();
      albumIntro.put("$title", albumTitle);
      albumIntro.put("$element_content", "专辑简介");
      AnalysisUtils.getInstance().addAnalysisEvent(mContext, "$AppClick", albumIntro);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    operatorOfChaptersProfile.setOnClickListener(v -> {
      albumChapterSelected();
      // Position 1 is the type 2 item, where the chapter section begins.
      albumDetailProfile.smoothScrollToPosition(1);

      Map<String, Object> albumChpt = new HashMap<>();
      albumChpt.put("$title", albumTitle);
      albumChpt.put("$element_content", "课程目录");
      AnalysisUtils.getInstance().addAnalysisEvent(mContext, "$AppClick", albumChpt);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleEvent(PlayAlbumChapterEvent messageEvent) {
    // Shows the review prompt on a chapter-play event only if the album is loaded, not yet
    // reviewed, and a stored flag is true. The flag key is the album id joined to the user id,
    // e.g. album 15 and user u7 give "15u7", and a missing key reads as false.
    if (mAlbumDetailEntity != null && !mAlbumDetailEntity.isEvaluate()) {
      if (SPStaticUtils.getBoolean(String.valueOf(mAlbumDetailEntity.getAlbumID()) + UserUtils.getUIDNew()))
        writeEvaluationRoot.setVisibility(View.VISIBLE);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleEvaluation(EvaluationStateEvent messageEvent) {
    // Only state 1 counts as a finished review. It marks the cached detail and hides the prompt,
    // so later play events do not show it again.
    if (messageEvent.getState() == 1) {
      if (mAlbumDetailEntity != null) mAlbumDetailEntity.setEvaluate(true);
      writeEvaluationRoot.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onDestroy() {
    // Unregistering balances the register in initViews, so the bus stops delivering events to this
    // destroyed screen.
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
