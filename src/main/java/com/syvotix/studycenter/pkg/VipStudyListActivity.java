/*
 * Shows the study-area screen for one ArrondiBean that the caller passes under the "bean" extra;
 * initView reads it once and routes taps on five tiles to onClick. Each tap logs a ClickIcon
 * analytics event, then opens a URL from the bean in the web page, or opens the study-record
 * screen. When no bean arrived, taps only get click tracking. The trial-report tile also needs a
 * report URL and issend == 1; it saves the read state in shared preferences and hides the report
 * message view.
 */
package com.syvotix.studycenter.pkg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.appentrance.export.mainpage.ApiJumpStudyRecord;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.studycenter.pkg.bean.StudyCenterBean;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class VipStudyListActivity extends BaseVAChild implements View.OnClickListener {

    /**
     * Holds the tile URLs plus reporturl and issend; it is null if the intent had no "bean" extra,
     * and then onClick ignores every tile.
     */
    private StudyCenterBean.ArrondiBean mData;
    private TextView mTvHasRepeportMessage;
    private TextView mTvCalssReport;
    private ImageView mIvClassReportLeft;


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        titlebar.setTitle("学习专区");
        setTitle("学习专区");
        // The study-center fragment's goStudyList puts its mData.Arrondi under this key, so the
        // cast matches what that caller sends.
        mData = (StudyCenterBean.ArrondiBean) getIntent().getSerializableExtra("bean");
        findViewById(R.id.rlt_error_book).setOnClickListener(this);
        findViewById(R.id.llt_unit_test).setOnClickListener(this);
        findViewById(R.id.rlt_test_record).setOnClickListener(this);
        findViewById(R.id.rlt_report_test).setOnClickListener(this);
        findViewById(R.id.llt_ai_test).setOnClickListener(this);
        mTvHasRepeportMessage = findViewById(R.id.tv_has_report_message);
        mTvCalssReport = findViewById(R.id.tv_class_report);
        mIvClassReportLeft = findViewById(R.id.iv_class_report_left);
    }
    @Override
    public void onDebouncingClick(View view) {

    }
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Returning early keeps every branch below from reading mData, and the auto-track call
        // still counts the click.
        if(mData == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (viewId == R.id.rlt_error_book) {
            Map<String, Object> eMap = new HashMap<>();
            eMap.put("$title", "学习专区");
            eMap.put("icon_name", "错题本");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eMap);

            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(this, mData.wrongbook, "", true);

        } else if (viewId == R.id.llt_unit_test) {
            Map<String, Object> eMap = new HashMap<>();
            eMap.put("$title", "学习专区");
            eMap.put("icon_name", "单元测试");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eMap);

            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(this, mData.unittest, "", true);


        } else if (viewId == R.id.rlt_test_record) {
            Map<String, Object> eMap = new HashMap<>();
            eMap.put("$title", "学习专区");
            eMap.put("icon_name", "考试记录");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eMap);

            ApiUtils.getApi(ApiJumpStudyRecord.class).jumpStudyRecordActivity(this);
        } else if (viewId == R.id.rlt_report_test) {
            Map<String, Object> eMap = new HashMap<>();
            eMap.put("$title", "学习专区");
            eMap.put("icon_name", "试课报告");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eMap);

            // There are three outcomes. With no reporturl the user is prompted to take a trial
            // class. With a URL and issend == 1 the report opens. With a URL and any other issend
            // (for example 0) the user is only told to contact the advisor.
            if(TextUtils.isEmpty(mData.reporturl)){
                ToastUtils.showShort("完成试课后才会产出报告哦，赶紧去试课吧");
            }else{
                if(mData.issend == 1){
                    // The read flag is stored and the message view hidden before the page opens,
                    // so both already hold when the user comes back.
                    SPStaticUtils.put("CLASS_REPORT_IS_READED",true);
                    mTvHasRepeportMessage.setVisibility(View.GONE);
                    ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(this, mData.reporturl, "", true);
                }else{
                    ToastUtils.showShort("联系您的学习顾问，查看报告");
                }
            }
        }  else if (viewId == R.id.llt_ai_test) { //AI
            Map<String, Object> eMap = new HashMap<>();
            eMap.put("$title", "学习专区");
            eMap.put("icon_name", "AI测试");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eMap);
            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(this, mData.leveltest, "", true);
        }
        // This runs after every branch, including taps whose id matches none of them.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.acivity_study_list_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
