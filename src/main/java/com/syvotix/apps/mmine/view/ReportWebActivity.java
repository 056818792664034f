/*
 * Shows a report page in the shared web activity and adds a bottom button below it. Once the base
 * views are built, the web view is resized so the button fits under it. Tapping the button opens
 * the order screen and records analytics events.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.LinearLayout;

import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 类描述：学情报告内嵌URL页面
 */
public class ReportWebActivity extends WebActivity {
    @Override
    protected void initViews() {
        super.initViews();

        // The cast assumes the web view's parent is a LinearLayout; zero height with weight 1 lets
        // the web view fill whatever vertical space the button leaves.
        LinearLayout.LayoutParams webParams = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
        webParams.height = 0;
        webParams.weight = 1;
        mWebView.setLayoutParams(webParams);

        // Inflated with no parent, so addView later gives it the container's default layout
        // params.
        View bottomView = View.inflate(getActivity(), R.layout.bottom_button_text_view, null);
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Umeng event is logged only for users who are not VIP; navigation happens
                // either way.
                if (!Constants.Extra.isVip()) {
                    MobclickAgentEventImpl.onEvent(getActivity(), "personal_click_Recommend_Set_meal");
                }
                MyOrderActivity.startStarClassAty(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Added after the web view, so the button sits at the bottom of the container.
        containerForWV.addView(bottomView);
    }
}
