/*
 * Shows one album's detail screen, starting from an open-class bean passed in the launch bundle
 * under "KEY_Room". The header (cover, title, sign-up count, tags) comes straight from that bean.
 * initData asks the presenter for an album id, and getDetail then fetches the album and fills the
 * RecyclerView through initRv. Two tab labels follow and drive the list position, and unlocking
 * the album, by reservation or on load, collapses the header and jumps to the chapters. EventBus
 * registration in initViews, paired with unregistration in onDestroy, lets play and evaluation
 * events show or hide the write-evaluation banner.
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
import com.syvotix.classtool.pkg.R2;
import com.syvotix.classtool.pkg.adapter.AdapterForAlbumDetail;
import com.syvotix.classtool.pkg.base.BaseActivity;
import com.syvotix.classtool.pkg.model.AlbumChapterBean;
import com.syvotix.classtool.pkg.model.AlbumDetailEntity;
import com.syvotix.classtool.pkg.model.AlbumProfileMultiEntity;
import com.syvotix.classtool.pkg.model.EvaluationStateEvent;
import com.syvotix.classtool.pkg.presenter.AlbumClassDetailPresenter;
import com.syvotix.classtool.pkg.util.ClassToolConstant;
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

public class AlbumDetailActivityList extends BaseActivity<AlbumClassDetailPresenter> {
    @BindView(R2.id.appBar)
    AppBarLayout appBar;
    @BindView(R2.id.albumImg)
    ImageView albumImg;
    @BindView(R2.id.albumTag)
    ImageView albumTag;
    @BindView(R2.id.albumTitle)
    TextView albumTitleTv;
    @BindView(R2.id.albumReviewCount)
    TextView albumReviewCount;
    @BindView(R2.id.albumLabels)
    LinearLayout albumLabels;
    @BindView(R2.id.albumDetailProfile)
    RecyclerView albumDetailProfile;
    @BindView(R2.id.operatorOfSelfProfile)
    TextView operatorOfSelfProfile;
    @BindView(R2.id.operatorOfChaptersProfile)
    TextView operatorOfChaptersProfile;
    @BindView(R2.id.reservationRoot)
    LinearLayout reservationRoot;
    @BindView(R2.id.albumCostAbean)
    TextView albumCostAbean;
    @BindView(R2.id.albumReservation)
    TextView albumReservation;
    @BindView(R2.id.writeEvaluationRoot)
    RelativeLayout writeEvaluationRoot;

    /**
     * Display title taken from the launch bean; reused as "$title" in every analytics event on
     * this screen.
     */
    private String albumTitle;
    /**
     * Null until getDetail succeeds; the reservation dialog, the evaluation handlers and the
     * unlock callbacks all read or change it.
     */
    AlbumDetailEntity mAlbumDetailEntity;
    OpenClassTop.OpenClassListBean openClassListBean;
    private LinearLayoutManager mLayoutManager;
    private AdapterForAlbumDetail mMyAdapter;
    /**
     * Flat item list shared with the adapter: index 0 is the profile item (type 1), index 1 the
     * chapter heading (type 2), and each later index one chapter (type 3).
     */
    private List<AlbumProfileMultiEntity> mMultiEntities;

    /**
     * One handler for four views; it tells them apart by view id.
     */
    @OnClick({R2.id.imgWriteEvaluation, R2.id.imgCloseWriteEvaluation, R2.id.albumBack, R2.id.albumShare})
    public void handleClick(View view) {
        if (view.getId() == R.id.imgCloseWriteEvaluation) {
            writeEvaluationRoot.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgWriteEvaluation) {
            // Records an "$AppClick" analytics event before opening the evaluation page for this
            // album.
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("$title", albumTitle);
            stringObjectMap.put("$element_content", "写评价");
            AnalysisUtils.getInstance().addAnalysisEvent(mContext, "$AppClick", stringObjectMap);
            // 打开写评价页面
            ClassEvaluationAc.startEvaluation(mContext, 2, mAlbumDetailEntity.getAlbumID());
        } else if (view.getId() == R.id.albumBack) {
            finish();
        } else if (view.getId() == R.id.albumShare) {
            // 分享领取
            mPresenter.toShare2Unlock(this, "", "", 222);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.openc_activity_album_detail;
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        // The launch bundle must carry the bean under "KEY_Room", because title, cover, tags and
        // the open-class id used in initData all come from it.
        openClassListBean = (OpenClassTop.OpenClassListBean) getBundle().getSerializable("KEY_Room");
        albumTitle = openClassListBean.getTitle();
        albumTitleTv.setText(albumTitle);
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("$title", albumTitle);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", stringObjectMap);

        // Cover image is loaded with a placeholder and 10 dp rounded corners, and is resized to
        // screen width by 180 dp.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(ConvertUtils.dp2px(10), 0);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.pic_syvotix).transform(roundedCornersTransformation).override(ScreenUtils.getAppScreenWidth(), ConvertUtils.dp2px(180));
        // A path starting with "http" is used as is. Any other path is treated as relative and
        // prefixed with ClassToolConstant.SYVOTIX_VIDEO.
        String imgCoverUrl = openClassListBean.getPathImg().startsWith("http") ? openClassListBean.getPathImg() : ClassToolConstant.SYVOTIX_VIDEO + openClassListBean.getPathImg();
        Glide.with(mContext).load(imgCoverUrl).apply(options).into(albumImg);
        // Suffix reads as "people have reserved".
        albumReviewCount.setText(openClassListBean.getSignUpCount() + "人已预约");
        // 标签
        if (!TextUtils.isEmpty(openClassListBean.getTagNames())) {
            // Tags arrive as one comma-separated string, for example "a,b" yields two tag views.
            List<String> strings = Arrays.asList(openClassListBean.getTagNames().split(","));
            // Cleared first so a repeated call does not stack duplicate tags.
            albumLabels.removeAllViews();
            for (int i = 0; i < strings.size(); i++) {
                // Inflated with attachToRoot false so each view can take the LinearLayout's layout
                // params before addView.
                TextView openClassTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_openclass, albumLabels, false);
                openClassTag.setText(strings.get(i));
                albumLabels.addView(openClassTag);
            }
        }
        // initData only issues its request when this presenter is set.
        mPresenter = new AlbumClassDetailPresenter();

        // Every smoothScrollToPosition call on the list, including both tab taps, goes through
        // TopLinearSmoothScroller instead of the default scroller.
        mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopLinearSmoothScroller linearSmoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };

        albumReservation.setOnClickListener(v -> {
            Map<String, Object> stringObjectMap1 = new HashMap<>();
            stringObjectMap1.put("$title", albumTitle);
            stringObjectMap1.put("$element_content", "立即预约");
            AnalysisUtils.getInstance().addAnalysisEvent(mContext, "$AppClick", stringObjectMap1);

            XPopup.Builder builder = new XPopup.Builder(mContext);
            // The dialog receives the current entity, which is null if the detail request has not
            // succeeded yet.
            DialogAlbumReservation dialogAlbumReservation = new DialogAlbumReservation(mContext, mAlbumDetailEntity, new DialogAlbumReservation.UnAuthorityCallBack() {
                @Override
                public void unAuthority(int enableBuy) {
                    // enableBuy 1 is treated as a successful unlock: the reservation bar is hidden
                    // and the local entity is marked unlocked, with no re-fetch. Then the same
                    // collapse-and-jump as on load follows.
                    if (enableBuy == 1) {
                        reservationRoot.setVisibility(View.GONE);
                        mAlbumDetailEntity.setUnlockStatus(1);
                        appBar.setExpanded(false, true);
                        // The click goes through the chapter tab's own listener set in initRv,
                        // which highlights the tab, scrolls to index 1 and logs a click event. It
                        // runs 300 ms after the collapse is requested.
                        operatorOfChaptersProfile.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                operatorOfChaptersProfile.performClick();
                            }
                        }, 300);
                    } else {
                        // Any other enableBuy value shows the no-authority dialog 500 ms later.
                        albumReservation.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Double12ActivityManager.showNoAuthorityDialog(mContext, getSupportFragmentManager());
                            }
                        }, 500);
                    }
                }
            });
            builder.dismissOnTouchOutside(true).asCustom(dialogAlbumReservation).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /* 选中专辑简介 */
    private void albumSelfSelected() {
        // Mirror of albumChapterSelected: the chosen tab gets the accent colour and a bottom
        // indicator drawable, and the other goes back to black with no drawable.
        operatorOfSelfProfile.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccentBlue));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.shape_openclass_album_selected);
        operatorOfSelfProfile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);

        operatorOfChaptersProfile.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        operatorOfChaptersProfile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /* 选中课程目录*/
    private void albumChapterSelected() {
        operatorOfChaptersProfile.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccentBlue));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.shape_openclass_album_selected);
        operatorOfChaptersProfile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);

        operatorOfSelfProfile.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        operatorOfSelfProfile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /* 获取专辑详情数据 */
    private void getDetail(String albumId) {
        // Second request of the load chain. On success it rebuilds the adapter, fills the item
        // list, and sets the unlock state of the reservation bar.
        mPresenter.getAlbumDetail(new CallBackForRetrofitChild<AlbumDetailEntity>() {

            @Override
            protected void onSucceed(AlbumDetailEntity albumDetailEntity) {
                mAlbumDetailEntity = albumDetailEntity;
                // A null body leaves the screen with header data only, and the list is never
                // created.
                if (mAlbumDetailEntity == null) return;
                // 初始化列表
                initRv();
                //如果未解锁就显示预约按钮
                reservationRoot.setVisibility(mAlbumDetailEntity.getUnlockStatus() > 0 ? View.GONE : View.VISIBLE);
                // 专辑解锁消耗A豆
                albumCostAbean.setText(mAlbumDetailEntity.getACbeanCount() + "A豆");
                //专辑简介,多布局
                AlbumProfileMultiEntity multiEntity1 = new AlbumProfileMultiEntity(1);
                multiEntity1.setAlbumProfileUrl(mAlbumDetailEntity.getAlbumIntroduce());
                if (mMultiEntities == null) {
                    mMultiEntities = new ArrayList<>();
                }
                mMultiEntities.add(multiEntity1);
                //目录文字
                AlbumProfileMultiEntity multiEntity2 = new AlbumProfileMultiEntity(2);
                mMultiEntities.add(multiEntity2);
                //目录内容
                for (AlbumChapterBean chapterBean : mAlbumDetailEntity.getCourseList()) { // 每节课
                    AlbumProfileMultiEntity chapterMultiEntity = new AlbumProfileMultiEntity(3);
                    chapterMultiEntity.setChapterBean(chapterBean);
                    mMultiEntities.add(chapterMultiEntity);
                }
                // The adapter holds the same list object, so notifying is enough to show the
                // additions.
                mMyAdapter.notifyDataSetChanged();
                // 如果已解锁，就收起顶部并切换到课程目录
                if (mAlbumDetailEntity.getUnlockStatus() > 0) {
                    appBar.setExpanded(false, true);
                    operatorOfChaptersProfile.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            operatorOfChaptersProfile.performClick();
                        }
                    }, 300);
                }
            }

            @Override
            public void cantRequest(int... state) {
            }

            @Override
            public void onEnd() {
            }
        }, albumId);
    }

    @Override
    protected void initData() {
        // Skipped when no presenter exists, leaving the header filled but no list.
        if (mPresenter != null) {
            mPresenter.getAlbumDetailNew(new CallBackForRetrofitChild<List<String>>() {
                @Override
                protected void onSucceed(List<String> strings) {
                    // Takes the first string of the response as the album id and chains straight
                    // into getDetail.
                    String albumId = strings.get(0);
                    getDetail(albumId);
                }

                @Override
                public void cantRequest(int... state) {
                }

                @Override
                public void onEnd() {
                }
            }, openClassListBean.getOpenClassid());
        }
    }

    /**
     * Called once per successful detail load. It wires the list, the scroll-driven tab highlight
     * and both tab click listeners.
     */
    private void initRv() {
        mMultiEntities = new ArrayList<>();
        mMyAdapter = new AdapterForAlbumDetail(mContext, mAlbumDetailEntity, mMultiEntities);
        albumDetailProfile.setLayoutManager(mLayoutManager);
        albumDetailProfile.setAdapter(mMyAdapter);
        albumDetailProfile.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Any first visible index above 0 (the heading or a chapter) highlights the
                // chapter tab. Index 0, or -1 when nothing is laid out, highlights the profile
                // tab.
                if (firstVisibleItemPosition > 0) {
                    albumChapterSelected();
                } else {
                    albumSelfSelected();
                }
            }
        });
        operatorOfSelfProfile.setOnClickListener(v -> {
            albumSelfSelected();
            // Index 0 is the profile item.
            albumDetailProfile.smoothScrollToPosition(0);
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("$title", albumTitle);
            stringObjectMap.put("$element_content", "专辑简介");
            AnalysisUtils.getInstance().addAnalysisEvent(mContext, "$AppClick", stringObjectMap);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        operatorOfChaptersProfile.setOnClickListener(v -> {
            albumChapterSelected();
            // Index 1 is the chapter heading, so the list lands on the start of the catalogue.
            albumDetailProfile.smoothScrollToPosition(1);
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("$title", albumTitle);
            stringObjectMap.put("$element_content", "课程目录");
            AnalysisUtils.getInstance().addAnalysisEvent(mContext, "$AppClick", stringObjectMap);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 订阅播放消息, 如果没写评价，就展示写评价弹框
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(PlayAlbumChapterEvent playAlbumEvent) {
        // No banner before the album has loaded or once it has been evaluated.
        if (mAlbumDetailEntity == null || mAlbumDetailEntity.isEvaluate())
            return;
        // Preference key is the album id text followed by the user id. The banner only appears
        // when that key is stored as true, since a missing key reads as false.
        boolean showEvaluate = SPStaticUtils.getBoolean(String.valueOf(mAlbumDetailEntity.getAlbumID()) + UserUtils.getUIDNew());
        if (showEvaluate) {
            writeEvaluationRoot.setVisibility(View.VISIBLE);
        }
    }

    // 评价成功的状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvaluation(EvaluationStateEvent evaluationEvent) {
        // Only state 1 is handled. Marking the entity evaluated makes later play events return
        // early in handleEvent.
        if (evaluationEvent.getState() == 1) {
            if (mAlbumDetailEntity != null) mAlbumDetailEntity.setEvaluate(true);
            writeEvaluationRoot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so this activity stops receiving play and
        // evaluation events after destruction.
        EventBus.getDefault().unregister(this);
    }
}
