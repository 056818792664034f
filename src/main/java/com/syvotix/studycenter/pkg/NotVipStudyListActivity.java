/*
 * A study list screen that reads a StudyCenterBean.ArrondiBean from the "bean" intent extra and
 * sets up three entries. The first is a locked row that only shows a toast. The second is an AI
 * test row that opens mData.leveltest in a web page. The third is a report row whose look and
 * click behaviour depend on reporturl, issend and a stored CLASS_REPORT_IS_READED flag. Each icon
 * click logs a ClickIcon analytics event before doing anything else. initData, doBusiness and
 * onDebouncingClick are empty, so all the work happens in initView.
 */
package com.syvotix.studycenter.pkg;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.studycenter.pkg.bean.StudyCenterBean;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class NotVipStudyListActivity extends BaseVAChild {
    private TextView mTvHasRepeportMessage;
    private TextView mTvCalssReport;
    private ImageView mIvClassReportLeft;
    private StudyCenterBean.ArrondiBean mData;

    @Override
    public int getLayoutId() {
        return R.layout.acivity_study_list_not_vip;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        titlebar.setTitle("学习专区");
        setTitle("学习专区");
        // mData comes from the "bean" extra and may be null. Every use below checks for that.
        mData = (StudyCenterBean.ArrondiBean) getIntent().getSerializableExtra("bean");
        mTvHasRepeportMessage = findViewById(R.id.tv_has_report_message);
        mTvCalssReport = findViewById(R.id.tv_class_report);
        mIvClassReportLeft = findViewById(R.id.iv_class_report_left);

        findViewById(R.id.llt_unclick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("成为VIP学员才能查看哦！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Stores AI_Hiddden_RED as true before navigating. With mData null, the event and the flag
        // are still recorded but no page opens.
        findViewById(R.id.llt_ai_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> analysisEntity = new HashMap<>();
                analysisEntity.put("$title", "学习专区");
                analysisEntity.put("icon_name", "AI测试");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", analysisEntity);
                SPStaticUtils.put("AI_Hiddden_RED", true);
                if (mData != null) {
                    ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(NotVipStudyListActivity.this, mData.leveltest,"",true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The report row has three looks. With an empty reporturl, the hint is hidden, the label
        // is grey #bebebe and the test_class_report icon is shown. With issend 1, the label is
        // dark #333333, the text_record icon is shown, and the hint is visible until
        // CLASS_REPORT_IS_READED is true. Any other issend gives the same grey look as an empty
        // link. When mData is null, the layout's defaults stay.
        if (mData != null) {
            if (TextUtils.isEmpty(mData.reporturl)) {
                //没有课程报告学习链接
                mTvHasRepeportMessage.setVisibility(View.GONE);
                mTvCalssReport.setTextColor(Color.parseColor("#bebebe"));
                mIvClassReportLeft.setImageDrawable(getResources().getDrawable(R.mipmap.studycenter_test_class_report));
            } else {
                // A single preference key shared by every report, not one per report, so reading
                // one report hides the hint for every later one.
                boolean CLASS_REPORT_IS_READED = SPStaticUtils.getBoolean("CLASS_REPORT_IS_READED", false);
                if (mData.issend == 1) {
                    if (CLASS_REPORT_IS_READED) {
                        mTvHasRepeportMessage.setVisibility(View.GONE);
                    } else {
                        mTvHasRepeportMessage.setVisibility(View.VISIBLE);
                    }
                    mTvCalssReport.setTextColor(Color.parseColor("#333333"));
                    mIvClassReportLeft.setImageDrawable(getResources().getDrawable(R.mipmap.studycenter_text_record));
                } else {
                    mTvHasRepeportMessage.setVisibility(View.GONE);
                    mTvCalssReport.setTextColor(Color.parseColor("#bebebe"));
                    mIvClassReportLeft.setImageDrawable(getResources().getDrawable(R.mipmap.studycenter_test_class_report));
                }
            }
        }



        findViewById(R.id.rlt_report_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> analysisEntity = new HashMap<>();
                analysisEntity.put("$title", "学习专区");
                analysisEntity.put("icon_name", "试课报告");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", analysisEntity);
                // The click handles the same three cases. No data or no link shows a toast
                // prompting the user to take a trial lesson. issend 1 hides the hint, saves the
                // read flag and opens reporturl. Any other issend shows a toast telling the user
                // to contact their advisor.
                if (mData == null || TextUtils.isEmpty(mData.reporturl)) {
                    ToastUtils.showShort("完成试课后才会产出报告哦，赶紧去试课吧");
                } else {
                    if (mData.issend == 1) {
                        //可以点击
                        mTvHasRepeportMessage.setVisibility(View.GONE);
                        // Saved before navigating, so the next initView starts with the hint
                        // hidden, through the check on CLASS_REPORT_IS_READED above.
                        SPStaticUtils.put("CLASS_REPORT_IS_READED",true);
                        ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(NotVipStudyListActivity.this, mData.reporturl,"",true);
                    } else {
                        ToastUtils.showShort("请联系您的学习顾问，查看报告");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onDebouncingClick(View view) {
    }

}
