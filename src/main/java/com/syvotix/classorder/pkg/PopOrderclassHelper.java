/*
 * Shows the customer-service hotline dialog from a fragment and records analytics for its two
 * buttons. showTelphone hands two click handlers to showLiaison, which shows the dialog through
 * the fragment's child fragment manager, tagged with the fragment's simple class name. Both
 * handlers send the same AdvertisingPopup event, differing only in element_name, and then call
 * burialStatistics with the same event id and a different label.
 */
package com.syvotix.classorder.pkg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class PopOrderclassHelper {

    /**
     * The positive handler starts a call through MyActivityUtils.toCallcompany before logging,
     * while the negative handler only logs. Both handlers mark is_close as true.
     */
    static void showTelphone(Fragment fmt) {
        showLiaison(fmt.getChildFragmentManager(), fmt.getClass().getSimpleName(),
                v -> {
                    MyActivityUtils.toCallcompany(null);
                    Map<String,Object> map = new HashMap<>();
                    map.put("$title","非VIP约课");
                    map.put("popup_title","非VIP约课弹窗");
                    map.put("popup_position","非VIP约课");
                    map.put("element_name","联系客服");
                    map.put("is_close",true);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup",map);
                    burialStatistics(fmt.getActivity(), "personal_click_service", "确定");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                },
                v -> {
                    Map<String,Object> map = new HashMap<>();
                    map.put("$title","非VIP约课");
                    map.put("popup_title","非VIP约课弹窗");
                    map.put("popup_position","非VIP约课");
                    map.put("element_name","×");
                    map.put("is_close",true);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup",map);
                    burialStatistics(fmt.getActivity(), "personal_click_service", "取消");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }

    private static void showLiaison(FragmentManager fm, String tag, View.OnClickListener clickPositive, View.OnClickListener clickNegative) {
        MintDialog.build(2)
                .setTitle("客服热线")
                .setMessage("400-000-0000")
                .setNegative("取消", clickNegative)
                .setPositive("呼叫", clickPositive)
                .show(fm, tag);
    }

    /**
     * Sends an event only when ConfigsCommon.isOpenWhenDebug() is false, or when the first
     * argument is "Test_Multi_Android". The event id is "fp" followed by the first argument. The
     * try sends that id with the first argument cast to an attribute map, and if that throws, the
     * catch sends the id alone.
     */
    private static void burialStatistics(Context context, Object... object) {
        if ((!ConfigsCommon.isOpenWhenDebug() || TextUtils.equals(String.valueOf(object[0]), "Test_Multi_Android"))) {
            try {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "fp" + object[0], (Map) object[0]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "fp" + object[0]);
            }
        }
    }

}
