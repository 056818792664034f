/*
 * Shows the detail and replay screen for one class video. The bean passed in the intent supplies
 * the ID and the cover art, and the presenter fetches the full detail. A VIP check then either
 * fills the screen and starts playback or closes it. Base-class player callbacks (prepare, start,
 * pause, seek, full screen, completion) send analytics events and raise a play count. A share icon
 * opens a bottom dialog of platforms that hands off to the share API. mBean must be set in
 * onCreate before anything else runs, and mData stays null until the detail loads; analytics and
 * sharing check it first.
 */
package com.syvotix.apps.mhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.apps.bean.ItemPlatformShare;
import com.syvotix.apps.bean.RainbowListBean;
import com.syvotix.apps.mmine.presenter.RainbowDetailPresenter;
import com.syvotix.apps.mmine.view.IViewRainbow;
import com.syvotix.apps.mschool.mspokenvideos.openclass.BaseAudioActivity;
import com.syvotix.apps.utils.GlideRoundTransform;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.RainbowbuttomView;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.gsyplayer.NewStandardGSYVideoPlayer;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.network.http.CommonHttp;
import com.syvotix.extralib.utlis.Media;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.social.export.share.ApiShare;
import com.syvotix.social.export.share.PlatformActionListenerProxy;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Media
public class RainbowDetailActivity extends BaseAudioActivity<RainbowDetailPresenter, NewStandardGSYVideoPlayer> implements IViewRainbow {

    @BindView(com.syvotix.obnovex.R.id.video_player)
    NewStandardGSYVideoPlayer mVideoPlayer;
    @BindView(com.syvotix.classtool.pkg.R.id.title_right_activity_iv)
    ImageView mShowor;
    @BindView(R.id.iv_thume)
    ImageView mIvThume;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.syvotix.classtool.pkg.R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.rainbow_buttomView)
    RainbowbuttomView mRainbowBottom;
    /**
     * Starts false and is set true only in onAutoComplete in this class; nothing here resets it,
     * so replays after a completion still report true.
     */
    public boolean isPlayComplete = false;
    RecyclerView listView;
    /**
     * Stays null until the first share, which lets toShareOpencs fill the platform list only once.
     */
    RecyclerViewHelper mRecyclerViewHelperpop;
    AlertDialog.Builder builder;
    @BindView(R.id.img_teacher)
    AppCompatImageView imgTeacher;
    @BindView(R.id.txt_teacher)
    AppCompatTextView txtTeacher;
    @BindView(R.id.intro_teacher)
    TextView introTeacher;
    @BindView(R.id.intro_class)
    TextView intro_class;
    @BindView(lions.pkg.R.id.time)
    TextView tTime;
    private View popupview;
    /**
     * Read from the intent extra "bean" in onCreate; once onCreate returns normally, it is
     * non-null for the rest of the activity.
     */
    public ClassVideoDetailBean mBean;
    RequestOptions mGlideRoundTransform;
    /**
     * Set only in showRainbowDetail, which runs after the VIP check passes; while it is null,
     * every analytics handler and the share action do nothing.
     */
    ClassVideoDetailBean mData;
    /**
     * Each successful play-count request adds one to the bean's AllRealPlay counter; a failure
     * leaves the count unchanged.
     */
    private final OnBaseCallBack<String> mPayCountCallBack = new OnBaseCallBack<String>() {
        @Override
        public void onSuccess(int code, String response) {
            mBean.AllRealPlay++;
        }

        @Override
        public void onFailed(int code, String msg) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rainbow_detail;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("课程详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the bean there is no ID to request, so the activity finishes and returns before
        // initView, which reads mBean at once.
        mBean = (ClassVideoDetailBean) getIntent().getSerializableExtra("bean");
        if (mBean == null) {
            finish();
            return;
        }
        initView();
        RequestOptions Options = new RequestOptions()
                .placeholder(lions.pkg.R.drawable.pic_syvotix)
                .error(lions.pkg.R.drawable.pic_syvotix)
                .priority(Priority.HIGH);
        // Rounded-corner option with a 10dp radius, converted to pixels for the current screen
        // density.
        mGlideRoundTransform = RequestOptions.bitmapTransform(new GlideRoundTransform(ConvertUtils.dp2px(10F)));
        // The result comes back through getRainbowDetailSuccess or getRainbowDetailFail.
        getPresenter().getRainbowDetail("" + mBean.getID());
        // The player is set up before the detail arrives, so showRainbowDetail can start playback
        // straight away.
        prepareVideoPlayer();
        // One builder is kept and reused by every share, and each share replaces the view set on
        // it.
        builder = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle);
    }


    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        // The player is released once the video finishes on its own.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        // This is set to true on every auto completion, and every analytics event with
        // is_video_complete reports that value.
        isPlayComplete = true;
    }

    public void initView() {
        // The share icon is hidden here, even though its click listener is attached below.
        mShowor.setVisibility(View.GONE);
        mShowor.setImageResource(com.syvotix.classtool.pkg.R.drawable.report_icon_share_nor);
        mShowor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData != null) {
                    // Sharing and the share event happen only after the detail has loaded, because
                    // title, intro and cover come from mData; the click tracking call runs either
                    // way.
                    toShareOpencs(mData.getTitle(), mData.getIntroduction(), mBean.getID() + "", mData.getCoverImg());

                    Map<String, Object> map = new HashMap<>();
                    map.put("public_class_id", mBean.getID() + "");
                    map.put("open_class_time", mData.getCreateTime());
                    map.put("course_name", mData.getTitle());
                    map.put("open_class_level", mData.getCourseLevel());
                    map.put("button_name", "分享");
                    map.put("enter_game", "彩虹课堂");
                    AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ReplayPublic", map);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mRainbowBottom.initView(mBean);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh repeats the detail request, so a successful response goes through the
                // VIP check again and restarts playback through showRainbowDetail.
                getListRainDetailData();
                // The spinner closes after 1500 ms whether or not the request has returned.
                mSmartRefreshLayout.finishRefresh(1500);
            }
        });
        if (!TextUtils.isEmpty(mBean.getCoverImg())) {

            // The image is circle-cropped and shows the shared placeholder drawable while loading.
            Glide.with(this)
                    .load(mBean.getCoverImg().startsWith("http") ? mBean.getCoverImg() : Constants.SYVOTIX_IES + mBean.getCoverImg())
                    .apply(RequestOptions.circleCropTransform().placeholder(lions.pkg.R.drawable.pic_syvotix))
                    .into(mIvThume);
        }

        // Both images go into mIvThume. When both are set, the video image request is made last
        // and replaces the cover. Paths not starting with "http" are prefixed with
        // Constants.SYVOTIX_IES, e.g. "/a.jpg" becomes SYVOTIX_IES + "/a.jpg".
        if (!TextUtils.isEmpty(mBean.getVideoImg())) {
            Glide.with(this)
                    .load(mBean.getVideoImg().startsWith("http") ? mBean.getVideoImg() : Constants.SYVOTIX_IES + mBean.getVideoImg())
                    .apply(RequestOptions.circleCropTransform().placeholder(lions.pkg.R.drawable.pic_syvotix))
                    .into(mIvThume);
        }
        // Only pull-down refresh is used on this screen.
        mSmartRefreshLayout.setEnableLoadMore(false);

    }

    private void getListRainDetailData() {
        getPresenter().getRainbowDetail("" + mBean.getID());
    }

    @Override
    public void getRainListSuccess(RainbowListBean rainbowListBean) {

    }

    @Override
    public void getRainbowDetailSuccess(ClassVideoDetailBean data) {
        // The VIP check decides what happens next: VIP shows the detail, cancel closes the screen,
        // and open closes it and launches the VIP web page.
        CommonHttp.checkVipStatus(this, new CommonHttp.VipStatusCallback() {
            @Override
            public void onVip() {
                showRainbowDetail(data);
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onOpen() {
                finish();
                // The debug configuration picks which of the two page addresses is opened.
                String url = ConfigsCommon.isOpenWhenDebug() ? "http://203.0.113.10:8075/MySuperCourse" : "https://web.courses.example/MySuperCourse";
                ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(RainbowDetailActivity.this, url, "开通VIP", true);
            }
        });
    }

    private void prepareVideoPlayer() {
        initVideo();//初始化视频播放相关
        setPrepare();//视频播放模式、样式等
    }

    private void setPrepare() {
        // The player is bound from the layout, so this guard only skips styling when the bind
        // failed.
        if (mVideoPlayer != null) {
            //隐藏标题和返回键
            mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            mVideoPlayer.getBackButton().setVisibility(View.GONE);
            //全屏按钮图标
            mVideoPlayer.setShrinkImageRes(lions.pkg.R.drawable.icon_full_scrend);
            mVideoPlayer.setEnlargeImageRes(lions.pkg.R.drawable.icon_full_scrend);
            //title设置textviewmTitleTextView
            TextView mTitleTextView = mVideoPlayer.getTitleTextView();
            if (mTitleTextView != null) {
                // This cast requires the title view's layout params to be
                // LinearLayout.LayoutParams; any other parent type would throw here.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTitleTextView.getLayoutParams();
                // The 48dp right padding, together with full width and centre gravity, centres the
                // title text, although it was hidden a few lines above.
                mTitleTextView.setPadding(0, 0, ConvertUtils.dp2px(48), 0);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mTitleTextView.setLayoutParams(lp);
                mTitleTextView.setGravity(Gravity.CENTER);
            }
            // 隐藏底部横条
            mVideoPlayer.hiddbuttomProgressbar(true);
        }
    }

    private void showRainbowDetail(ClassVideoDetailBean data) {
        mData = data;
        // The static thumbnail is hidden as soon as the detail arrives, even when there is no
        // video. With an empty VideoUrl the method returns here, leaving the teacher, time and
        // intro views unfilled.
        mIvThume.setVisibility(View.GONE);
        if (TextUtils.isEmpty(data.VideoUrl))
            return;
        // Video and cover paths are prefixed with SYVOTIX_VIDEO from
        // com.syvotix.apps.utils.Constants, not the SYVOTIX_IES used for images. An empty cover
        // becomes "".
        getGSYVideoOptionBuilder(
                data.VideoUrl.startsWith("http") ? data.VideoUrl : com.syvotix.apps.utils.Constants.SYVOTIX_VIDEO + data.VideoUrl,
                data.getTitle(),
                TextUtils.isEmpty(data.getVideoImg()) ? ""
                        : data.getVideoImg().startsWith("http") ? data.getVideoImg()
                        : com.syvotix.apps.utils.Constants.SYVOTIX_VIDEO + data.getVideoImg(),
                true);

        // The analytics timer starts just before playback so the view duration is measured from
        // this point.
        SensorsDataHelper.getInstance().trackTimerStart("PublicClassViewPlay");
        mVideoPlayer.getCurrentPlayer().startPlayLogic();

        title.setText("课程详情");
        // An empty teacher image path or one starting with "http" is passed as it is; any other
        // path gets the SYVOTIX_IES prefix.
        Glide.with(this).load(TextUtils.isEmpty(data.getTeacherImg()) || data.getTeacherImg().startsWith("http") ? data.getTeacherImg() : Constants.SYVOTIX_IES + data.getTeacherImg())
                .apply(RequestOptions.circleCropTransform().placeholder(lions.pkg.R.drawable.pic_syvotix))
                .into(imgTeacher);
        txtTeacher.setText(data.getTeachName());
        introTeacher.setText(data.getTeachSynopsis());
        String CreateTime = data.getCreateTime();
        if (!TextUtils.isEmpty(CreateTime)) {
            // Only a 19-character value is treated as the "yyyy-MM-dd HH:mm:ss" pattern and
            // rewritten with slashes and without seconds. Any other length is shown unchanged, and
            // an empty value leaves tTime as it was.
            if (CreateTime.length() == 19) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date1 = sdf.parse(CreateTime);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    String times = sdf2.format(date1);
                    tTime.setText(times + "");
                } catch (ParseException e) {
                    e.printStackTrace();
                    tTime.setText("" + CreateTime);
                }
            } else {
                tTime.setText("" + CreateTime);
            }
        }
        // The class intro is shown only when it is present; otherwise its view is removed from the
        // layout.
        if (!TextUtils.isEmpty(data.getIntroduction())) {
            intro_class.setText(data.getIntroduction());
            intro_class.setVisibility(View.VISIBLE);
        } else {
            intro_class.setVisibility(View.GONE);

        }
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    /**
     * A failed detail request is ignored, so the screen keeps its cover image and never starts
     * playback.
     */
    @Override
    public void getRainbowDetailFail(int code) {

    }

    @Override
    public void getRainbowListFail(int code) {
        // Only a failed list request shows the network-error toast.
        ToastUtil.showToast("网络异常");
    }

    @Override
    public NewStandardGSYVideoPlayer getGSYVideoPlayer() {
        // Hands the bound player to the base class, which drives playback through it.
        return mVideoPlayer;
    }

    /**
     * Once detail has loaded, this sends the ReplayPublic event with button "放大" and the current
     * completion flag.
     */
    @Override
    public void clickForFullScreen() {
        if (mData != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("public_class_id", mBean.getID() + "");
            map.put("open_class_time", mData.getCreateTime());
            map.put("course_name", mData.getTitle());
            map.put("open_class_level", mData.getCourseLevel());
            map.put("enter_game", "彩虹课堂");
            map.put("is_video_complete", isPlayComplete);
            map.put("button_name", "放大");
            AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ReplayPublic", map);
        }
    }

    /**
     * The base class handles leaving full screen first, and then, once detail has loaded, the "缩小"
     * event is sent.
     */
    @Override
    public void littleScreen() {
        super.littleScreen();
        if (mData != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("public_class_id", mBean.getID() + "");
            map.put("open_class_time", mData.getCreateTime());
            map.put("course_name", mData.getTitle());
            map.put("open_class_level", mData.getCourseLevel());
            map.put("enter_game", "彩虹课堂");
            map.put("button_name", "缩小");
            map.put("is_video_complete", isPlayComplete);
            AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ReplayPublic", map);
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // Each prepare sends one play-count request for this ID. Any exception is logged, so a
        // counting error cannot interrupt playback.
        try {
            if (getPresenter() != null) {
                getPresenter().increasePlaycount2(mBean.ID + "", mPayCountCallBack);
            }
        } catch (Exception e) {
            LogUtils.e("视频播放增加数量", e.toString() + "======");
        }

    }

    /**
     * The play event leaves out is_video_complete, while the pause, seek, resize and back events
     * include it.
     */
    @Override
    public void onClickStartIcon(String url, Object... objects) {
        super.onClickStartIcon(url, objects);
        if (mData != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("public_class_id", mBean.getID() + "");
            map.put("open_class_time", mData.getCreateTime());
            map.put("course_name", mData.getTitle());
            map.put("open_class_level", mData.getCourseLevel());
            map.put("enter_game", "彩虹课堂");
            map.put("button_name", "播放");
            AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ReplayPublic", map);
        }
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        if (mData != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("public_class_id", mBean.getID() + "");
            map.put("open_class_time", mData.getCreateTime());
            map.put("course_name", mData.getTitle());
            map.put("open_class_level", mData.getCourseLevel());
            map.put("is_video_complete", isPlayComplete);
            map.put("button_name", "暂停");
            map.put("enter_game", "彩虹课堂");
            AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ReplayPublic", map);
        }
    }

    /**
     * Unlike the other player handlers, this one does not call the base implementation, so only
     * the event is sent.
     */
    @Override
    public void onClickSeekbar(String url, Object... objects) {
        if (mData != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("public_class_id", mBean.getID() + "");
            map.put("open_class_time", mData.getCreateTime());
            map.put("course_name", mData.getTitle());
            map.put("open_class_level", mData.getCourseLevel());
            map.put("is_video_complete", isPlayComplete);
            map.put("button_name", "快进");
            map.put("enter_game", "彩虹课堂");
            AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ReplayPublic", map);
        }
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, and the back event is sent afterwards while the activity
        // is closing.
        super.onBackPressed();
        if (mData != null && mBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("public_class_id", mBean.getID() + "");
            map.put("open_class_time", mData.getCreateTime() + "");
            map.put("course_name", mData.getTitle());
            map.put("open_class_level", mData.getCourseLevel());
            map.put("is_video_complete", isPlayComplete);
            map.put("enter_game", "彩虹课堂");
            map.put("button_name", "返回");
            AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ReplayPublic", map);
        }
    }

    private AlertDialog mAlertdialog;

    @OnClick({R.id.r_relat_back})
    public void onViewClicked(View view) {
        // The back button is routed through onBackPressed so it also sends the "返回" event.
        if (view.getId() == R.id.r_relat_back) {
            onBackPressed();
        }
    }

    /**
     * The four entries are added on the first share and reused by later ones.
     */
    private final List<ItemPlatformShare> platforms = new ArrayList<>();

    private void toShareOpencs(String title, String introduction, String classId, String coverImg) {
        if (!com.syvotix.apps.utils.Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        // A new dialog view and list are inflated for each share and set on the shared builder.
        popupview = LayoutInflater.from(this).inflate(R.layout.pop_toshareunlockopencs3, null);
        builder.setView(popupview);
        listView = popupview.findViewById(lions.pkg.R.id.recyclerView);
        // The helper is assigned below, so the list is cleared and filled only on the first call;
        // later calls reuse the same four entries.
        if (mRecyclerViewHelperpop == null) {
            platforms.clear();
            platforms.add(new ItemPlatformShare("wx", lions.pkg.R.drawable.sharewx, "微信"));
            platforms.add(new ItemPlatformShare("pyq", lions.pkg.R.drawable.sharepyq, "朋友圈"));
            platforms.add(new ItemPlatformShare("qq", lions.pkg.R.drawable.shareqq, "QQ"));
            platforms.add(new ItemPlatformShare("qzone", lions.pkg.R.drawable.share_qzone, "QQ空间"));
        }
        // A new adapter is bound to the new list each time. A tap passes the item's name (wx, pyq,
        // qq or qzone) to showShareOr as the chosen platform.
        mRecyclerViewHelperpop = new RecyclerViewHelper(listView, new BaseAdapter<ItemPlatformShare>(R.layout.item_img, platforms, this, (ViewHolder.OnItemClickListener<ItemPlatformShare>) (itemView, itemData) -> {
            // mAlertdialog is assigned below, before the dialog is shown, so it is set by the time
            // an item can be tapped.
            mAlertdialog.dismiss();
            switch (itemData.name) {
                case "wx":
                    break;
                case "pyq":
                    break;
                case "qq":
                    break;
                case "qzone":
                    break;
                case "xlwb":
                    break;
            }
            // The shared link carries the class ID and the current user's ID as query parameters.
            final String weburl = "https://ies.courses.example/Ips/primarySchool/openclass.aspx?openclassid=" + classId + "&appuid=" + UserUtils.getUId();
            // The completion, error and cancel callbacks all record the share, so each outcome
            // produces one click_shard event.
            ApiUtils.getApi(ApiShare.class).showShareOr(this, title, introduction, coverImg, weburl, new PlatformActionListenerProxy() {
                        @Override
                        public void onComplete(String platformName, int errorCode, HashMap<String, Object> data) {
                            analysisShareTo(platformName);
                        }

                        @Override
                        public void onError(String platformName, int errorCode, Throwable throwable) {
                            analysisShareTo(platformName);
                        }

                        @Override
                        public void onCancel(String platformName, int errorCode) {
                            analysisShareTo(platformName);
                        }

                        // All three callbacks record the share, and they pass a null context to
                        // the analytics call.
                        private void analysisShareTo(String platformName) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("share_position", "彩虹课堂_播放页");
                            map.put("share_to", platformName);
                            map.put("function_part", "彩虹课堂_播放页");
                            // mData is non-null here, because this dialog opens only from the
                            // share click, which checks mData first.
                            map.put("share_content", mData.getTitle() + "");
                            map.put("share_type", "彩虹课堂");
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", map);
                        }
                    },
                    itemData.name);
        }) {
            @Override
            protected void convert(ViewHolder helper, ItemPlatformShare item, int position) {
                ImageView img = (ImageView) helper.getView(com.syvotix.obnovex.R.id.img);
                TextView tv = (TextView) helper.getView(cn.galsalor.liveroom.R.id.tv);
                tv.setText(item.channelName);
                img.setImageResource(item.resDrawable);
            }
        });
        // The platforms are laid out as a single horizontal row.
        mRecyclerViewHelperpop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The dialog is created after the adapter is set, so it shows the fully populated list.
        mAlertdialog = builder.create();
        mAlertdialog.setCanceledOnTouchOutside(true);
        Window window = (Window) mAlertdialog.getWindow();
        if (window != null) {
            // Places the share sheet at the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
        }
        // A failure to show the dialog is logged instead of crashing the activity.
        try {
            mAlertdialog.show();
        } catch (Exception e) {
            MyLogUtils.e(e);
        }
    }

}
