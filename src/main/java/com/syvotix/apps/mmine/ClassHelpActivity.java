/*
 * A screen with a title bar and a pull-to-refresh list of three fixed rows: the first shows an
 * image card that opens a web page, and the other two each host a lazily set-up video player.
 * getDatas always supplies the same three keys to notifyRecyclerView, which builds the adapter
 * once and only notifies it on later calls. Player callbacks record the playing player and the
 * isPlay and isFull flags, and they mute inline playback and unmute it in fullscreen. Orientation
 * handling is reached only through getListNeedAutoLand checks, and onBackPressed and onDestroy
 * close the fullscreen view and release the player and the orientation helper.
 */
package com.syvotix.apps.mmine;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mmine.presenter.MinePresenter;
import com.syvotix.apps.view.TitleBarView;
import com.syvotix.apps.wedget.SampleCoverVideo;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约指导
 */
@Deprecated
public class ClassHelpActivity extends BaseVActivity<MinePresenter> {
    /**
     * ButterKnife.bind in onCreate fills these annotated fields; they are null before that call.
     */
    @BindView(R.id.view_title_bar)
    TitleBarView mViewTitleBar;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.syvotix.classtool.pkg.R.id.elseText)
    TextView mElseText;
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * True only while the user is dragging the list; settling and idle set it back to false.
     */
    private boolean isSliding;
    /**
     * Read by the scroll listener to decide on loading more; it stays false until
     * canLoadmore(true) is called.
     */
    private boolean canLoadmore;
    @BindView(R.id.loadResult)
    TextView loadResult;
    @BindView(R.id.img_emptyview)
    ImageButton mImgEmptyview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * The adapter is built over this list, so notifyRecyclerView clears and refills it in place.
     */
    private List<String> mData;
    /**
     * isPlay is set when a video is prepared and cleared when it completes; it gates release in
     * onDestroy and rotation handling.
     */
    protected boolean isPlay;
    protected boolean isFull;
    protected OrientationUtils orientationUtils;
    /**
     * The player reported by the prepare callback, released in onDestroy; it is cleared when
     * playback completes.
     */
    private StandardGSYVideoPlayer curPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The feature is requested before super.onCreate, because Android requires window features
        // to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mData = new ArrayList<>();
        mViewTitleBar.setleftImgButtonOnClick(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mViewTitleBar.setImgSetRightGone();
        mViewTitleBar.setTitle(getResources().getString(R.string.class_help));
        mViewTitleBar.setBackgroundColor(getResources().getColor(lions.pkg.R.color.white));
        mViewTitleBar.findViewById(com.syvotix.classtool.pkg.R.id.re_title_top).setBackgroundColor(getResources().getColor(lions.pkg.R.color.white));
        // Top padding equal to the status bar height keeps the content below the status bar.
        findViewById(R.id.fitStatusBar).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the same three rows, and the spinner is closed after a fixed
                // 1500 ms whether or not anything changed.
                getDatas();
                if (refreshLayout != null) refreshLayout.finishRefresh(1500);
            }
        });
        mRecycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setIsslidingOr(newState == ((RecyclerView.SCROLL_STATE_DRAGGING)));
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops with load-more enabled and the last row visible,
                        // data is loaded again. For example, with 3 items and last visible
                        // position 2, 2 equals 3 - 1 and getDatas runs.
                        if (canLoadmore()) {
                            LinearLayoutManager layoutManager;
                            // A layout manager that is not a LinearLayoutManager fails the cast,
                            // and the handler returns early, skipping the log below.
                            try {
                                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            int adapterCount = recyclerView.getAdapter().getItemCount();
                            int lastPosition = layoutManager.findLastVisibleItemPosition();
                            // The child count check covers an empty list: with 0 items the last
                            // visible position is -1, which equals 0 - 1 and would otherwise
                            // trigger a load.
                            if (recyclerView.getChildCount() > 0 && lastPosition == adapterCount - 1) {
                                getDatas();//滚动到底自动再加载一部分数据
                            }
                        }
                        LogUtils.e(getClass().getName() + "::" + "recyclerview已经停止滚动");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        LogUtils.e(getClass().getName() + "::" + "recyclerview正在被拖拽");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        LogUtils.e(getClass().getName() + "::" + "recyclerview正在依靠惯性滚动");
                        break;
                    default:
                        break;
                }
            }
        });
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        getDatas();
    }

    /**
     * Always the same three keys, which only serve as row slots; convert picks each row's content
     * by position.
     */
    private void getDatas() {
        ArrayList<String> objects = new ArrayList<>();
        objects.add("0");
        objects.add("1");
        objects.add("2");
        notifyRecyclerView(objects);

    }

    /**
     * Works as both getter and setter: with no argument it returns the flag, canLoadmore(true)
     * stores and returns true, and any extra arguments are ignored.
     */
    protected boolean canLoadmore(final boolean... loadmore) {
        if (loadmore != null && loadmore.length > 0) {
            this.canLoadmore = loadmore[0];
        }
        return canLoadmore;
    }

    public boolean isSliding() {
        return this.isSliding;
    }

    private void setIsslidingOr(final boolean scrolling) {
        this.isSliding = scrolling;
    }

    /**
     * canLoad(any) picks between the network-error image and text and the empty-state image. An
     * absent tip makes tip[0] throw, and the catch falls back to the default no-data text.
     */
    protected void setLoadResult(final boolean any, final int... tip) {
        emptyView.setVisibility(View.VISIBLE);
        if (canLoad(any)) {
            mImgEmptyview.setImageResource(com.syvotix.classtool.pkg.R.drawable.imgload);
            loadResult.setText(R.string.neterrplzz);
        } else {
            mImgEmptyview.setImageResource(lions.pkg.R.mipmap.empty_order);
            try {
                loadResult.setText(tip[0]);
            } catch (Exception e1) {
                loadResult.setText(lions.pkg.R.string.nodatanow);
            }
        }
    }

    protected void disLoadResult() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * The first call creates the helper, adapter and layout manager; later calls only notify,
     * which works because the adapter reads mData and this method refilled it in place.
     */
    private void notifyRecyclerView(List<String> list) {
        this.mData.clear();
        this.mData.addAll(list);
        if (mRecyclerViewHelper == null) {
            mRecyclerViewHelper = new RecyclerViewHelper(mRecycleview,
                    new BaseAdapter<String>(R.layout.item_class_help, mData, this, new ViewHolder.OnItemClickListener<String>() {
                        @Override
                        public void onItemClick(View view, String viewType) {

                        }
                    }) {
                        @Override
                        protected void convert(ViewHolder holder, String data, int po) {
                            SampleCoverVideo player = (SampleCoverVideo) holder.getView(R.id.video_item_player);
                            TextView tv_title = (TextView) holder.getView(lions.pkg.R.id.tv_title);
                            TextView tv_title_video = (TextView) holder.getView(R.id.tv_title_video);
                            ImageView iv_big_imgae = (ImageView) holder.getView(R.id.iv_big_image);
                            CardView cardview_video = (CardView) holder.getView(R.id.cardview_video);
                            CardView cardview_image = (CardView) holder.getView(R.id.cardview_image);
                            // Position 0 gets the image card, and any other position hides it and
                            // shows the video card instead.
                            if (po == 0) {
                                tv_title.setText("约课指引");
                                cardview_image.setVisibility(View.VISIBLE);
                                cardview_video.setVisibility(View.GONE);
                                iv_big_imgae.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A tap records a statistics event through the presenter,
                                        // then opens the web page activity with its toolbar
                                        // hidden.
                                        getPresenter().burialStatistics(getActivity(), "personal_click_guide");//大数据统计
                                        Intent intent = new Intent();
                                        intent.setClass(ClassHelpActivity.this, BannerIsShareWebActivity.class);
                                        intent.putExtra("link_url", Constants.SYVOTIX_www + "/lps/lxhd/reservation/appointment.htm");
                                        intent.putExtra("is_hidden_toolbar", true);
                                        startActivity(intent);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {//视频播放
                                cardview_image.setVisibility(View.GONE);
                                cardview_video.setVisibility(View.VISIBLE);
                                String url = "";
                                String name = "";
                                if (po == 1) {
                                    tv_title_video.setText("ClassIn使用指导");
                                    url = "http://video.example/WinfromUploads/video/2019-01-18/2019011812051616.mp4";
                                    name = "ClassIn使用指导";
                                } else if (po == 2) {
                                    tv_title_video.setText("示例学习中心使用指导");
                                    url = "https://img.example/video/UserGuide/A-Classroom-video.mp4";
                                    name = "示例学习中心使用指导";
                                }
                                player.loadCoverImage("http://www.pptbz.com/pptpic/UploadFiles_6909/201211/2012111719294197.jpg", lions.pkg.R.drawable.pic_syvotix);
                                // setUpLazy stores the URL and title without preparing playback,
                                // so rows can be bound without starting the player.
                                player.setUpLazy(url, true, null, null, name);
                                player.getTitleTextView().setVisibility(View.GONE);
                                player.getBackButton().setVisibility(View.GONE);

                                // The fullscreen button goes through resolveFullBtn instead of the
                                // player's default handling.
                                player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        resolveFullBtn(player);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });

                                // getListNeedAutoLand returns false, so these lines turn on
                                // automatic rotation, landscape lock and the fullscreen animation.
                                player.setRotateViewAuto(!getListNeedAutoLand());
                                player.setLockLand(!getListNeedAutoLand());
                                // The tag together with the row position identify this player to
                                // GSYVideoManager's shared playback.
                                player.setPlayTag(TAG);
                                player.setAutoFullWithSize(true);
                                player.setReleaseWhenLossAudio(false);
                                player.setShowFullAnimation(!getListNeedAutoLand());
                                player.setIsTouchWiget(false);
                                player.setNeedLockFull(true);

                                player.setPlayPosition(po);
                                player.setVideoAllCallBack(new GSYSampleCallBack() {
                                    @Override
                                    public void onClickStartIcon(String url, Object... objects) {
                                        super.onClickStartIcon(url, objects);
                                    }

                                    @Override
                                    public void onPrepared(String url, Object... objects) {
                                        super.onPrepared(url, objects);
                                        Debuger.printfLog("onPrepared");
                                        // The fullscreen state is read before it is used; inline
                                        // playback is muted, and the value is passed on to
                                        // initOrientationUtils.
                                        boolean full = player.getCurrentPlayer().isIfCurrentIsFullscreen();
                                        if (!player.getCurrentPlayer().isIfCurrentIsFullscreen()) {
                                            GSYVideoManager.instance().setNeedMute(true);
                                        }
                                        // The callback's second extra argument is kept as the
                                        // playing player, so onDestroy and rotation handling can
                                        // reach it.
                                        curPlayer = (StandardGSYVideoPlayer) objects[1];
                                        isPlay = true;
                                        if (getListNeedAutoLand()) {
                                            //此处判断是否需要屏幕旋转
                                            initOrientationUtils(player, full);
                                            ClassHelpActivity.this.onPrepared();
                                        }
                                    }

                                    @Override
                                    public void onQuitFullscreen(String url, Object... objects) {
                                        super.onQuitFullscreen(url, objects);
                                        isFull = false;
                                        // Returning to the inline view mutes again, mirroring the
                                        // unmute done when fullscreen opens.
                                        GSYVideoManager.instance().setNeedMute(true);
                                        if (getListNeedAutoLand()) {
                                            //退出全屏
                                            ClassHelpActivity.this.onQuitFullscreen();
                                        }
                                    }

                                    @Override
                                    public void onEnterFullscreen(String url, Object... objects) {
                                        super.onEnterFullscreen(url, objects);
                                        GSYVideoManager.instance().setNeedMute(false);
                                        isFull = true;
                                        //player.getCurrentPlayer()是全屏时新建的播放界面
                                        player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                                    }

                                    @Override
                                    public void onAutoComplete(String url, Object... objects) {//播放完成回调
                                        super.onAutoComplete(url, objects);
                                        // Clearing the player and flags on completion makes
                                        // onDestroy and rotation handling skip a finished video.
                                        curPlayer = null;
                                        isPlay = false;
                                        isFull = false;
                                        if (getListNeedAutoLand()) {
                                            ClassHelpActivity.this.onAutoComplete();
                                        }
                                    }
                                });
                            }
                        }
                    });
            mRecyclerViewHelper.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mRecyclerViewHelper.notifyList();
        }
    }

    /**
     * With getListNeedAutoLand false the orientation step is skipped, and the method only opens
     * the player in window fullscreen.
     */
    private void resolveFullBtn(StandardGSYVideoPlayer player) {
        if (!getListNeedAutoLand()) {
        } else {
            if (orientationUtils != null)
                resolveFull();
        }
        player.startWindowFullscreen(this, false, true);
    }

    /**
     * 创建并设置OrientationUtils
     *
     * @param player
     */
    private void initOrientationUtils(StandardGSYVideoPlayer player, boolean full) {
        //创建并设置旋转屏幕类
        orientationUtils = new OrientationUtils(this, player);
        //是否可以旋转
        orientationUtils.setEnable(false);
        //设置全屏标志（如果当前是处于全屏暂停时旋转到竖屏会播放错误，因此需要在竖屏的地方设置）
        orientationUtils.setIsLand(full ? 1 : 0);
    }

    /**
     * 全屏点击处理
     */
    private void resolveFull() {
        // Re-checked here as well, so calls that bypass resolveFullBtn still respect the setting.
        if (!getListNeedAutoLand()) return;
        if (orientationUtils != null) {
            //直接横屏
            orientationUtils.resolveByClick();
        }

    }


    /**
     * 退出全屏
     */
    private void onQuitFullscreen() {
        //退出全屏
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    /**
     * 在第一个视频播放完成后是否需要重置横竖屏切换监听，不需要则不用重写
     */
    public void onAutoComplete() {
        //释放所有
        if (orientationUtils != null) {
            // Disabling, releasing the listener and then nulling the helper, in that order, makes
            // the Back and rotation handlers skip it afterwards.
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        isPlay = false;
    }

    /**
     * 视频播放器prepare后打开方向切换监听
     */
    public void onPrepared() {
        // Orientation listening is enabled only after initOrientationUtils created the helper in a
        // disabled state.
        if (orientationUtils == null) {
            return;
        }
        //方向切换监听的开关
        orientationUtils.setEnable(true);
    }

    /**
     * 处理旋转
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        // Forwards the change only while a video plays and both the player and the orientation
        // helper exist.
        if (isPlay && curPlayer != null && orientationUtils != null) {
            curPlayer.onConfigurationChanged(activity, newConfig, orientationUtils, false, true);
        }
    }

    /**
     * 得到旋转类
     *
     * @return 旋转类
     */
    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    @Override
    public void onBackPressed() {
        // A fullscreen player is closed first. While orientationUtils exists, Back returns to
        // portrait instead of closing. The activity finishes only when it is null.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getCurrentPlayer is released, so a player that is currently shown in fullscreen is the
        // one released.
        if (isPlay && curPlayer != null) {
            curPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }

    /**
     * A null bundle simply starts the target activity with no extras.
     */
    protected void switchActivity(Class<?> targetActivity, Bundle data) {
        Intent intent = new Intent(getActivity(), targetActivity);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_help;
    }

    //是否需要视频横屏
    public boolean getListNeedAutoLand() {
        // Returning false selects the branches without automatic landscape handling throughout
        // this screen.
        return false;
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    protected boolean loadOncreate() {
        return true;
    }
}
