/*
 * Shows a test-course report in a WebView, identified by a report id passed through startActivity.
 */
package com.syvotix.apps.mhome;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.syvotix.apps.mvip.BaseVActivityModify;
import com.syvotix.apps.utils.UiUtils;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TestCourseReportActivity extends BaseVActivityModify implements View.OnClickListener {
    /**
     * Intent extra key written by startActivity and read in initView.
     */
    private static final String KEY_REPORT_ID = "key_report_id";

    @Override
    protected void initView() {
        super.initView();
        // setElevation exists only from API 21 on, hence the version check; the title bar gets a 1
        // dp shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            titlebar.setElevation(ConvertUtils.dp2px(1));
        }
        findViewById(R.id.tvRecommend).setOnClickListener(this);

        WebView webView = findViewById(R.id.webView);
        UiUtils.homeWebViewSetting(webView, getActivity(), title);
        // If the extra is missing, reportId is null and string concatenation writes the text
        // "null" into ReportID.
        String reportId = getIntent().getStringExtra(KEY_REPORT_ID);
        String purl = Constants.SYVOTIX_IES + "/Ips/primarySchool/Testclassreport.aspx?uid=" + com.syvotix.apps.utils.Constants.Extra.getUId() + "&Key=1" + "&ReportID=" + reportId;
        // The report URL goes through the analytics helper, and the helper's return value is what
        // gets loaded and tracked.
        String url=   SensorsDataHelper.getInstance().getSensorsAnalysis(purl, webView);
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView,url);
    }

    public static void startActivity(Context context, String reportId) {
        Intent intent = new Intent(context, TestCourseReportActivity.class);
        intent.putExtra(KEY_REPORT_ID, reportId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The switch has no cases, so a click only records the analytics view-click event.
        switch (v.getId()) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_course_report;
    }
}
