/*
 * Shows one AI classroom unit and lets the learner open its video, funtime, talkshow or report
 * step once the unit's plate level allows it. The launch bundle supplies the unit id and a jump
 * type; microphone and storage permission must be granted before the VIP check and the details
 * request run, and a denial closes the screen. The view model delivers the details through
 * LiveData, and its observer sets the title and theme image, sends a screen-view analytics event
 * and recolors the four entries for plate levels 1 to 4. The click handler reads the stored
 * details bean, so until the first result arrives only the back button does anything. onRestart
 * requests the details again, which reruns the observer and redraws the lock state.
 */
package com.syvotix.aiclassroom.pkg;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.network.http.CommonHttp;
import com.syvotix.extralib.utlis.Media;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.extralib.utlis.pop.BaseConFirmAndCnaclePop;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

@Media
public class AiClassMainActivity extends BaseVAChildPlayerActivity<AiClassVM> {


    /**
     * Bundle key for the unit id: start writes it and initData reads it back.
     */
    public static final String AI_CLASS_ROOM_TID = "AI_CLASS_ROOM_TID";
    public static final String AI_TYPE_DETAILS_INFO = "AI_TYPE_DETAILS_INFO";

    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.iv_themePic)
    ImageView iv_themePic;
    @BindView(R2.id.tv_className)
    TextView tv_className;
    @BindView(R2.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R2.id.tv_video)
    TextView tv_video;
    @BindView(R2.id.iv_video)
    ImageView iv_video;
    @BindView(R2.id.rl_funtime)
    RelativeLayout rl_funtime;
    @BindView(R2.id.tv_funtime)
    TextView tv_funtime;
    @BindView(R2.id.iv_funtime)
    ImageView iv_funtime;
    @BindView(R2.id.rl_talkShow)
    RelativeLayout rl_talkShow;
    @BindView(R2.id.tv_talkShow)
    TextView tv_talkShow;
    @BindView(R2.id.iv_talkShow)
    ImageView iv_talkShow;
    @BindView(R2.id.rl_report)
    RelativeLayout rl_report;
    @BindView(R2.id.tv_report)
    TextView tv_report;
    @BindView(R2.id.iv_report)
    ImageView iv_report;

    /**
     * Read from the launch bundle and forwarded only when the video guide is opened.
     */
    private int jumpType;
    /**
     * Unit id from the bundle, reused for the refetch in onRestart and for the report screen.
     */
    private int tid;
    /**
     * Latest details from the view model; it stays null until the first emission, and the click
     * handler ignores entry clicks while it is null.
     */
    private AiTypeDetailsBean mAiTypeDetailsBean;


    /**
     * The jump type is stored under the literal key "jumpType" rather than a constant, so initData
     * must read the same literal.
     */
    public static void start(int tid,int jumpType) {
        Intent intent = new Intent(Utils.getApp(), AiClassMainActivity.class);
        Bundle b = new Bundle();
        b.putInt("jumpType", jumpType);
        b.putInt(AI_CLASS_ROOM_TID, tid);
        intent.putExtras(b);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        BarUtils.setStatusBarVisibility(this, false);
        tid = bundle.getInt(AI_CLASS_ROOM_TID);
        jumpType = bundle.getInt("jumpType");
        // Both the VIP check and the details request sit inside the grant callback, so neither
        // runs unless microphone and storage are granted, and a denial closes the screen.
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonStorageSpokenPractice,
                new PermissionHelper.OnPermissionGrantedListener() {
                    @Override
                    public void onPermissionGranted() {
                        checkVipStatus();
                        getModelDefault().getSmallAiTypeDetails(tid);
                    }
                },
                new PermissionHelper.OnPermissionDeniedListener() {
                    @Override
                    public void onPermissionDenied() {
                        finish();
                    }
                }, "MICROPHONE", "STORAGE");
    }

    /**
     *  检查VIP 状态
     */
    private void checkVipStatus() {
        // onOpen and onCancel both close this screen, and onOpen also opens the VIP purchase web
        // page; onVip does nothing, which leaves the screen open for the details request made
        // right after.
        CommonHttp.checkVipStatus(this, new CommonHttp.VipStatusCallback() {
            @Override
            public void onOpen() {
                finish();
                // ConfigsCommon.isOpenWhenDebug() picks which of the two page addresses is used.
                String url = ConfigsCommon.isOpenWhenDebug() ? "http://203.0.113.58:8075/MySuperCourse" :
                        "https://web.learning-platform.example/MySuperCourse";
                ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(AiClassMainActivity.this, url, "开通VIP", true);
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onVip() {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetching again makes the observer redraw the locks with whatever plate level the server
        // now reports.
        getModelDefault().getSmallAiTypeDetails(tid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aiclassmain;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Runs before binding because it uses no bound views; it only reads connectivity state and
        // may show a dialog.
        showWifiHintPop();
        // Must come before the observer is registered, because the observer writes to the bound
        // views.
        ButterKnife.bind(this);
        //观察大Items
        getModelDefault().getLdAiTypeDetails().observe(this, mAiTypeDetailsBean -> {
            // The plate level decides the colors and icons of all four entries before the other
            // fields are filled.
            setMoudleLevel(mAiTypeDetailsBean.plate);
            // Stored so onViewClicked can check the plate level and pass the bean on to the guide
            // screen.
            this.mAiTypeDetailsBean = mAiTypeDetailsBean;
            tv_className.setText(mAiTypeDetailsBean.TypeModel.name);
            // Loads the theme image with 6-pixel rounded corners and uses the same drawable as the
            // placeholder and the error image.
            Glide.with(this)
                    .load(mAiTypeDetailsBean.TypeModel.themeimg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                    .placeholder(R.drawable.pic_syvotix)
                    .error(R.drawable.pic_syvotix)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                    .into(iv_themePic);

            // Screen-view analytics event titled with the unit name, sent again on every emission,
            // including the refetch after a restart.
            Map<String, Object> map = new HashMap<>();
            map.put("$title", this.mAiTypeDetailsBean.TypeModel.name);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", map);

        });
    }

    /**
     * Maps the plate level to a draw method; any value outside 1 to 4, such as 0, falls back to
     * level 1, where only video is unlocked. For example, plate 3 calls setThreeLevel, which
     * unlocks video, funtime and talkshow and locks the report.
     */
    private void setMoudleLevel(int plate) {
        //板块等级（1:视频 2:funtime 3:talkshow 4:AI测评）
        switch (plate) {
            case 1://1:视频
                setOneLevel();
                break;
            case 2://2:funtime
                setTwoLevel();
                break;
            case 3://3:talkshow
                setThreeLevel();
                break;
            case 4://4:AI测评
                setFourLevel();
                break;
            default:
                setOneLevel();
                break;
        }
    }

    /**
     * Back always closes the screen; the other entries need the details bean. Video always opens,
     * funtime needs plate 2, 3 or 4, talkshow 3 or 4, and the report only 4. With plate 2, tapping
     * talkshow plays the voice clip, and iconName stays empty, so no click event is sent.
     */
    @OnClick({R2.id.iv_back, R2.id.rl_video, R2.id.rl_funtime, R2.id.rl_talkShow, R2.id.rl_report})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (mAiTypeDetailsBean == null) {
            return;
        }
        int plate = mAiTypeDetailsBean.plate;
        // Set only when a screen is actually opened; a locked entry leaves it empty, which skips
        // the analytics block below.
        String iconName = "";

        if (id == R.id.rl_video) {
            iconName = "video";
            // Only the video route passes jumpType to the guide screen.
            AiClassGuideActivity.start(mAiTypeDetailsBean, "TO_VIDEO", jumpType);
        } else if (id == R.id.rl_funtime) {
            if (plate == 2 || plate == 3 || plate == 4) {
                AiClassGuideActivity.start(mAiTypeDetailsBean, "TO_FUNTIME");
                iconName = "funtime";
            }else {
                playVoice(R.raw.nihaimeixuedaozheli,null);//你还没学到这里
            }
        } else if (id == R.id.rl_talkShow) {
            if (plate == 3 || plate == 4) {
                AiClassGuideActivity.start(mAiTypeDetailsBean, "TO_TALKSHOW");
                iconName = "talkshow";
            }else {
                playVoice(R.raw.nihaimeixuedaozheli,null);//你还没学到这里
            }
        } else if (id == R.id.rl_report) {
            if(plate == 4) {
                // The report uses the tid from the launch bundle, not a field from the details
                // bean.
                AiClassReportActivity.start(tid, mAiTypeDetailsBean.TypeModel.name);
                iconName = "report";
            }else {
                playVoice(R.raw.nihaimeixuedaozheli,null);//你还没学到这里
            }
        } else {
            return;
        }
        // A click analytics event is sent only for entries that opened a screen, named by iconName
        // and the unit name.
        if (!TextUtils.isEmpty(iconName)) {
            Map<String, Object> map = new HashMap<>();
            map.put("$title", "AI课堂详情页");
            map.put("icon_name", iconName);
            map.put("function_id", mAiTypeDetailsBean.TypeModel.name);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
        }


    }

    /**
     * 全部解锁
     */
    private void setFourLevel() {
        // Each level method sets the color and icon of all four entries, so a later call for a
        // different level fully overwrites what an earlier one drew.
        tv_video.setTextColor(getResources().getColor(R.color.gray_unlock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_video_unlock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_video);
        tv_funtime.setTextColor(getResources().getColor(R.color.gray_unlock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_funtime_unlock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_funtime);
        tv_talkShow.setTextColor(getResources().getColor(R.color.gray_unlock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_talkshow_unlock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_talkShow);
        tv_report.setTextColor(getResources().getColor(R.color.gray_unlock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_report_unlock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_report);
    }

    /**
     * 1.测评未解锁
     */
    private void setThreeLevel() {

        tv_video.setTextColor(getResources().getColor(R.color.gray_unlock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_video_unlock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_video);
        tv_funtime.setTextColor(getResources().getColor(R.color.gray_unlock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_funtime_unlock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_funtime);
        tv_talkShow.setTextColor(getResources().getColor(R.color.gray_unlock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_talkshow_unlock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_talkShow);
        // At this level only the report entry is drawn as locked.
        tv_report.setTextColor(getResources().getColor(R.color.gray_lock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_report_lock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_report);
    }

    /**
     * 1.talkshow 未解锁
     * 2.测评未解锁
     */
    private void setTwoLevel() {
        tv_video.setTextColor(getResources().getColor(R.color.gray_unlock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_video_unlock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_video);
        tv_funtime.setTextColor(getResources().getColor(R.color.gray_unlock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_funtime_unlock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_funtime);
        // At this level talkshow and report are drawn as locked.
        tv_talkShow.setTextColor(getResources().getColor(R.color.gray_lock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_talkshow_lock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_talkShow);
        tv_report.setTextColor(getResources().getColor(R.color.gray_lock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_report_lock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_report);
    }


    /**
     * 1.测评未解锁
     * 2.funtime 未解锁
     * 3.talkshow 未解锁
     */
    private void setOneLevel() {

        tv_video.setTextColor(getResources().getColor(R.color.gray_unlock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_video_unlock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_video);
        // At this level every entry except video is drawn as locked.
        tv_funtime.setTextColor(getResources().getColor(R.color.gray_lock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_funtime_lock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_funtime);
        tv_talkShow.setTextColor(getResources().getColor(R.color.gray_lock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_talkshow_lock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_talkShow);
        tv_report.setTextColor(getResources().getColor(R.color.gray_lock));
        Glide.with(this)
                .load(R.mipmap.aiclassroom_report_lock)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存原尺寸
                .into(iv_report);
    }



    @Override
    public void doBusiness() {

    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * 提示网络环境状况
     */
    public void showWifiHintPop(){
        // Warns only when an active network exists and it is not Wi-Fi; with no active network,
        // getActiveNetworkInfo returns null and no dialog appears.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo!=null&&networkInfo.getType()!=ConnectivityManager.TYPE_WIFI){
            BaseConFirmAndCnaclePop baseConFirmAndCnaclePop = new BaseConFirmAndCnaclePop(this, "温馨提示", "当前网络为非wifi环境，继续学习可能会产生手机移动流量，是否继续？", true);
            new XPopup.Builder(this)
                    .asCustom(baseConFirmAndCnaclePop)
                    .show();
        }
    }
}
