/*
 * Shows a course detail page with its price, buyer count and an H5 page, and offers sharing and a
 * way to purchase. It is opened through startActivity with course and subject ids in the intent.
 * The paired presenter reads those ids, fetches the subject detail and calls onSucceed with the
 * result. The title share icon and the second share view open the share sheet with category 1 or
 * 2, and the pay button opens the plan confirmation page with the course id. Leaving the page
 * records how long it was shown.
 */
package com.syvotix.apps.mhome;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.syvotix.apps.bean.GetSubjectDetailBean;
import com.syvotix.apps.mvip.BaseVActivityModify;
import com.syvotix.apps.mvip.ConfirmPlanActivity;
import com.syvotix.apps.utils.ShareHelper;
import com.syvotix.apps.utils.UiUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class Home188Activity extends BaseVActivityModify<Home188Presenter> implements View.OnClickListener {

    public static final int[] idArr = {754, 771, 646, 647, 667, 695};
    /**
     * Event names sent to the analytics agent: the click name on either share trigger, and the
     * success name when a share completes.
     */
    static final String SHARE_SUCCESS = "FreeClass_share_success";
    static final String SHARE_CLICK = "FreeClass_click_share";
    private static final String TAG = "Home188Activity";
    private TextView mTvPrice;
    private TextView mtvPeopleNum;
    private WebView webView;

    /**
     * Puts both ids under GetSubjectDetailUtil's keys; the pay button later reads the course id
     * back from the intent under the same key.
     */
    public static void startActivity(Context context, String courseId, String subjectId) {
        context.startActivity(new Intent(context, Home188Activity.class)
                .putExtra(GetSubjectDetailUtil.KEY_ID_COURSE, courseId)
                .putExtra(GetSubjectDetailUtil.KEY_ID_SUBJECT, subjectId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_188;
    }

    @Override
    protected void initView() {
        super.initView();
        setRightIcon(this);

        findViewById(R.id.tvGoPay).setOnClickListener(this);
        findViewById(R.id.view2).setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webView);
        UiUtils.homeWebViewSetting(webView, getActivity(), title);
        mTvPrice = (TextView) findViewById(R.id.tvPrice);
        mtvPeopleNum = (TextView) findViewById(R.id.tvPeopleNum);
    }

    /**
     * Called by the presenter on a successful response. The H5 address goes through the Sensors
     * helper before loading, and the loaded URL is also reported to the auto-track helper.
     */
    public void onSucceed(GetSubjectDetailBean.DataBean dataBean) {
        mTvPrice.setText("¥" + dataBean.Price);
        mtvPeopleNum.setText("已有" + dataBean.PurchaseQuantity + "人购买");
        String url = SensorsDataHelper.getInstance().getSensorsAnalysis(dataBean.H5, webView);
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The title icon's id belongs to another module's resources, so it is compared against
        // that module's R class.
        if (id == com.syvotix.classtool.pkg.R.id.title_right_activity_iv) {
            MobclickAgentEventImpl.onEvent(getActivity(), SHARE_CLICK);
            showShare("1");
        } else if (id == R.id.view2) {
            MobclickAgentEventImpl.onEvent(getActivity(), SHARE_CLICK);
            showShare("2");
        } else if (id == R.id.tvGoPay) {
            ConfirmPlanActivity.startActivity(getActivity(), getIntent().getStringExtra(GetSubjectDetailUtil.KEY_ID_COURSE));
        }
        // Reported for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showShare(String courseCategory) {
        ShareHelper helper = new ShareHelper(getActivity(), "home188");
        // Uses the ids the presenter read at initialize, not the intent, and passes the same
        // category to both the share id and the share sheet.
        helper.createShareId(getPresenter().courseId, getPresenter().subjectId, courseCategory);
        helper.show(getPresenter().courseId, getPresenter().subjectId, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                MobclickAgentEventImpl.onEvent(getActivity(), SHARE_SUCCESS);
                Toast.makeText(getActivity(), "已分享成功，请耐心等待好友注册并试课成功后，您将免费获得此课程",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(getActivity(), "分享结果错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(getActivity(), "分享结果取消", Toast.LENGTH_SHORT).show();
            }
        }, courseCategory);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the title text at pause time as the page label for the duration record.
        recordTime("new_details_time", "新人专享_课程详情页停留时长", title.getText().toString());
    }
}
