/*
 * Shows a course detail page as a web page with a price bar and buy and share buttons below it.
 * initView reads the subject type and inflates one of two bottom bars. It then sets up the WebView
 * and requests the subject detail. On success, the response's H5 address is loaded and the bar's
 * labels are filled. The same type value picks which labels are touched. Taps go to the payment
 * confirmation screen or to ShareHelper, and every share outcome is sent to analytics.
 */
package com.syvotix.apps.mhome;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.apps.bean.GetSubjectDetailBean;
import com.syvotix.apps.mvip.BaseVActivityModify;
import com.syvotix.apps.mvip.ConfirmPlanActivity;
import com.syvotix.apps.mwebview.AndroidtoJsSub;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ShareHelper;
import com.syvotix.apps.utils.UiUtils;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class HomeTopicActivity extends BaseVActivityModify implements View.OnClickListener {

    String url = "http://www.school.example/lps/Pupilsapp/courseNature.htm";

    private WebView webView;
    private String courseId;// 课程id
    private String subjectId;// 科目id
    /**
     * Read once in initView. The value 1 selects the star-plan bar, and any other value selects
     * the new-user bar.
     */
    private int mSubjectType;

    /**
     * The first three labels are bound only for the new-user bar, the star-plan labels only for
     * type 1. The others stay null, so each access must sit behind the same type check.
     */
    private TextView tvOldPrice;//¥198/7节
    private TextView tvPropleNum;//已有N人购买
    private TextView tvSharePrice;//分享价：¥178
    private TextView mTvStarPlanPrice;//¥价格
    private TextView mTvStarPlanNumOfPeople;//已有N人购买

    /**
     * Holds the most recent successful detail response.
     */
    private GetSubjectDetailBean.DataBean mData;

    /**
     * Umeng event ids sent when a share button is tapped and when a share completes.
     */
    static final String SHARE_CLICK = "TutorClass_click_share";
    static final String SHARE_SUCCESS = "TutorClass_share_success";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_topic;
    }

    @Override
    protected void initView() {
        super.initView();

        FrameLayout bottomContentView = findViewById(R.id.bottomContentView);
        mSubjectType = GetSubjectDetailUtil.getSubjectType(getActivity());
        if (mSubjectType != 1) {
            // With a null root, attachToRoot is ignored, so the inflated bar comes back detached
            // and is added to bottomContentView below.
            View includeHomeNewUser = LayoutInflater.from(this).inflate(R.layout.include_home_new_user, null, true);
            initViewNewUser(includeHomeNewUser);
            bottomContentView.addView(includeHomeNewUser);
        } else {
            View includeStarPlan = LayoutInflater.from(this).inflate(R.layout.include_home_star_plan, null, true);
            initViewStarPlan(includeStarPlan);
            bottomContentView.addView(includeStarPlan);
        }
        webView = (WebView) findViewById(R.id.webView);

        // 统计Webview加载url
        SensorsDataHelper.getInstance().connectWebview(webView,true);

        UiUtils.homeWebViewSetting(webView, getActivity(), title);
        // 供H5调用的原生接口
        webView.addJavascriptInterface(new AndroidtoJsSub(), "js_callback");
        // 进度条
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // Once the bar is hidden at 100 it is never shown again here, so later page loads
                // show no progress.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title_s) {
                super.onReceivedTitle(view, title_s);
                // The page's own title replaces the header text each time a title arrives.
                title.setText(title_s);
                ToastUtil.showForTest("网页！");
            }
        });
        // These ids are kept in fields because showShare sends them again with each share.
        courseId = GetSubjectDetailUtil.getCourseId(getActivity());
        subjectId = GetSubjectDetailUtil.getSubjectId(getActivity());
        // Runs after the WebView is configured, because onSucceed loads the returned address into
        // it.
        PrimarySchool_GetSubjectDetail(courseId, subjectId);
    }

    private void initViewStarPlan(View includeStarPlan) {
        mTvStarPlanPrice = includeStarPlan.findViewById(R.id.tvPrice);
        mTvStarPlanNumOfPeople = includeStarPlan.findViewById(R.id.tvNumOfPeople);
        View tvGoStarPlan = includeStarPlan.findViewById(R.id.tvGoPay);
        tvGoStarPlan.setOnClickListener(this);
    }

    private void initViewNewUser(View includeHomeNewUser) {
        // 分享
        setRightIcon(this);
        tvOldPrice = includeHomeNewUser.findViewById(R.id.tvSelect);
        tvPropleNum = includeHomeNewUser.findViewById(R.id.tvPeopleNum);
        tvSharePrice = includeHomeNewUser.findViewById(R.id.tvShare);
        View tvGoPay = includeHomeNewUser.findViewById(R.id.tvGoPay);
        tvGoPay.setOnClickListener(this);
        View share = includeHomeNewUser.findViewById(R.id.view2);
        share.setOnClickListener(this);
    }

    //  小学获取课程详情
    private void PrimarySchool_GetSubjectDetail(String courseId, String subjectId) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("CourseId", courseId);
        maps.put("SubjectId", subjectId);
        // The sign is added after both ids are in the map, so it covers them. The callback reads
        // the ErrorCode, Body and Msg keys. Every non-success callback is empty, so a failed
        // request leaves the page blank and the labels unset.
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetSubjectDetail", (HashMap) URLUtils.addSign(maps), new CallBackForRetrofitChild<GetSubjectDetailBean.DataBean>("ErrorCode", "Body", "Msg") {
            @Override
            public void onSucceed(GetSubjectDetailBean.DataBean bean) {
                mData = bean;
                webView.loadUrl(bean.H5);
                // Reports the same load to Sensors, which was connected to this WebView in
                // initView.
                SensorsDataAutoTrackHelper.loadUrl2(webView,bean.H5);
                if (mSubjectType != 1) {
                    // The new-user prices are fixed text, not taken from the response, and only
                    // the purchase count comes from bean. The 12 dp size applies only to the last
                    // appended span, "/7节".
                    tvOldPrice.setText(new SpanUtils()
                            .append("¥198").append("/7节").setFontSize(12, true)
                            .create());
                    tvPropleNum.setText("已有" + bean.PurchaseQuantity + "人购买");
                    tvSharePrice.setText("分享价：¥178");
                } else {
                    // The price string is shown after a yen sign, so a Price of "99" displays as
                    // "¥99".
                    mTvStarPlanPrice.setText("¥" + bean.Price);
                    mTvStarPlanNumOfPeople.setText("已有"+bean.PurchaseQuantity+"人购买");
                }
            }

            @Override
            protected void onNullData() {

            }

            @Override
            public void onElseCode(int code, String msg) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onFailur(String... msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both bottom bars use the id tvGoPay, so this one case handles payment from either
        // layout.
        switch (v.getId()) {
            case R.id.tvGoPay:
                MobclickAgentEventImpl.onEvent(getActivity(), "TutorClass_pay");
                // The course id is read again from the activity's extras rather than taken from
                // the courseId field.
                ConfirmPlanActivity.startActivity(getActivity(),GetSubjectDetailUtil.getCourseId(getActivity()));
                break;
            case R.id.view2:
                // 分享
                MobclickAgentEventImpl.onEvent(getActivity(), SHARE_CLICK);
                // The bottom share button passes type "2" and the header icon passes "1". The same
                // type goes to both createShareId and show.
                showShare("2");
                break;
            case com.syvotix.classtool.pkg.R.id.title_right_activity_iv:
                // 分享
                MobclickAgentEventImpl.onEvent(getActivity(), SHARE_CLICK);
                showShare("1");
                break;
        }
        // Runs for every click, including ids the switch does not match.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Puts no course type into the Intent, unlike the overload below.
     */
    @Deprecated
    public static void startActivity(Context context, String subjectId, String courseId) {
        Intent intent = new Intent(context, HomeTopicActivity.class);
        intent.putExtra(GetSubjectDetailUtil.KEY_ID_SUBJECT, subjectId);
        intent.putExtra(GetSubjectDetailUtil.KEY_ID_COURSE, courseId);
        context.startActivity(intent);
    }

    /**
     * The extras use GetSubjectDetailUtil's keys, which initView then reads back through that same
     * helper.
     */
    public static void startActivity(Context context, String subjectId, String courseId, int courseType) {
        Intent intent = new Intent(context, HomeTopicActivity.class);
        intent.putExtra(GetSubjectDetailUtil.KEY_ID_SUBJECT, subjectId);
        intent.putExtra(GetSubjectDetailUtil.KEY_ID_COURSE, courseId);
        intent.putExtra(GetSubjectDetailUtil.KEY_ID_COURSE_TYPE, courseType);
        context.startActivity(intent);
    }

    /***
     * 代码添加分享功能
     *
     * @param type
     */
    private void showShare(final String type) {
        // When sharing is switched off, the method returns before any share id is created.
        if (!Constants.IsOpenShareSDk) {
            com.syvotix.apps.utils.ToastUtil.showToast("此功能正在开发中");
            return;
        }
        final ShareHelper shareHelper = new ShareHelper(getActivity(), "homeTopic");

        // 开始分享
        shareHelper.createShareId(courseId, subjectId, type);
        shareHelper.show(courseId, subjectId, new PlatformActionListener() {
            // 回调信息，可以在这里获取详细的分享列表信息
            @Override
            public void onComplete(Platform platform, int i,
                                   HashMap<String, Object> hashMap) {
                // Only a completed share sends SHARE_SUCCESS, but all three outcomes call
                // shareShence with the share URL.
                MobclickAgentEventImpl.onEvent(getActivity(), SHARE_SUCCESS);
                shareShence(platform, shareHelper.getShareUrl(courseId, subjectId));
                ToastUtil.showToast("已分享成功，请耐心等待好友注册成功后，将在原价基础上减20元");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                shareShence(platform, shareHelper.getShareUrl(courseId, subjectId));
                ToastUtil.showToast("分享结果错误");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                shareShence(platform, shareHelper.getShareUrl(courseId, subjectId));
                ToastUtil.showToast("分享结果取消");
            }
        }, type);
    }

    /**
     * Maps the ShareSDK platform name to a channel label and sends one click_shard event with the
     * channel, type, position and URL. A platform outside the five checked here leaves share_to
     * out of the map.
     */
    public void shareShence(Platform platform, String url) {
        String name = platform.getName();
        HashMap<String, Object> map = new HashMap<>();
        if (WechatMoments.NAME.equals(name)) {
            map.put("share_to", "朋友圈");// 分享途径
        } else if (Wechat.NAME.equals(name)) {
            map.put("share_to", "微信");// 分享途径
        } else if (QQ.NAME.equals(name)) {
            map.put("share_to", "qq");// 分享途径
        } else if (SinaWeibo.NAME.equals(name)) {
            map.put("share_to", "新浪微博");// 分享途径
        } else if (QZone.NAME.equals(name)) {
            map.put("share_to", "qq空间");// 分享途径
        }

        // 分享类型（课程、提分服务等）
        map.put("share_type", "（288）课程");
        // 分享位置（顶部、底部、弹窗）
        map.put("share_position", "底部");
        map.put("share_url", url);
        map.put("share_type", "（288）课程");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //统计页面停留时长
        recordTime("TutorClassDetails_StopTime", "外教课详情_停留时长");
    }
}
