/*
 * Shows the trial-class call dialog through PhuketDialog and records analytics for it. The confirm
 * handler starts the company call, then logs a click event with value 1, an icon-click event with
 * four properties and a view click. The cancel handler logs the same event id with value -1.
 */
package com.syvotix.appentrance.pkg.ApiImpl;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.appentrance.export.mainpage.ApiShowCallPhoneDialog;
import com.syvotix.apps.view.wedget.PhuketDialog;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class ApiShowCallPhonempl extends ApiShowCallPhoneDialog<FragmentActivity> {
    @Override
    public void showCallPhone(FragmentActivity activity) {
        PhuketDialog.directShow(activity, null, "赶紧联系课程顾问\n去试课吧！", null, R.drawable.phuket_bg_service, "联系客服", view -> {
            MyActivityUtils.toCallcompany(null);
            // Only this event report is guarded; a failure here is printed, and the remaining
            // tracking still runs.
            try {
                MobclickAgentEventImpl.onEventValue(activity, "home_click_call", "首页_点击去试课", "弹出拨打电话框/呼叫", 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("function_id", "动态模块");
            map.put("icon_id", "location_1");
            map.put("icon_name", "新人试课");
            map.put("to_title", "电话弹窗");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgentEventImpl.onEventValue(activity, "home_click_call", "首页_点击去试课", "弹出拨打电话框/取消", -1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, "试课热线");
        // This is logged once each time the dialog is requested, independent of which button is
        // later pressed.
        MobclickAgentEventImpl.onEvent(activity, "home_click_trial");
    }
}
