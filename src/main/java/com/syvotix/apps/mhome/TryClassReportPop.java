/*
 * Shows a centered XPopup that invites the user to open their trial-lesson assessment report, as
 * one step of a FunctionDispatcherExt chain. When invalidateData() is false, run() builds the
 * popup and registers a dismiss callback that both resumes the chain through the base run() and
 * logs a close event. When it is true, the base run() is called at once. The view button opens the
 * report web page in TestReportbwebActivity, the close button shows a hint, and taps and dismissal
 * are reported to the Umeng and AnalysisUtils trackers.
 */
package com.syvotix.apps.mhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UserUtils;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class TryClassReportPop extends FunctionDispatcherExt<DataTryClassReportPop> {
    public TryClassReportPop(DataTryClassReportPop dataFunc, FunctionDispatcherExt pre) {
        super(dataFunc, pre);
    }

    @Override
    public void setData(DataTryClassReportPop dataFunc) {
        this.dataFunc = dataFunc;
    }

    @Override
    public void run() {
        // The base run() is called from onDismiss rather than here, so the next step in the chain
        // cannot start while the popup is on screen.
        if (!invalidateData()) {
            new XPopup.Builder(dataFunc.activity)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // This runs on every dismissal, so the close event below with element
                            // "×" is logged even when the popup closed after the view button was
                            // tapped.
                            TryClassReportPop.super.run();
                            Map<String, Object> data = new HashMap<>();
                            data.put("popup_title", "送2节课弹框");
                            data.put("popup_position", "阿卡索英语首页");
                            data.put("element_name", "×");
                            data.put("is_close", true);
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", data);
                        }
                    })
                    .asCustom(new CustomPopup(dataFunc.activity)).show();
            // Counts each display of the popup.
            MobclickAgentEventImpl.onEvent(dataFunc.activity, "PopupReport_sum");
        }else
            super.run();
    }

    /**
     * An inner, non-static class so its click handlers can read dataFunc and call the enclosing
     * dispatcher's AnalysisEvent.
     */
    class CustomPopup extends CenterPopupView {

        public CustomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The view button logs value 1 and the close button logs -1 under the same
            // PopupReport_click id, so the value tells the two taps apart.
            findViewById(R.id.toHaveALook).setOnClickListener(v -> {
                MobclickAgentEventImpl.onEventValue(dataFunc.activity, "PopupReport_click", "试课报告弹窗", "点击去查看", 1);
                // Example with uid 123: SYVOTIX_IES +
                // "/Ips/primarySchool/Testclassreport.aspx?&uid=123&IsIOSKYX=0&UserSource=<channel>&SourceType=0&TagID=74".
                String htmlPath = Constants.SYVOTIX_IES + "/Ips/primarySchool/Testclassreport.aspx?&uid=" + UserUtils.getUId()
                        + "&IsIOSKYX=0&UserSource=" + Constants.getChannel() + "&SourceType=0&TagID=74";
                // The report page receives its URL under "path" and its heading under "title" in
                // the extras bundle.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("path", htmlPath);
                bundle.putString("title", "英语水平评测报告");
                intent.putExtras(bundle);
                intent.setClass(dataFunc.activity, TestReportbwebActivity.class);
                dataFunc.activity.startActivity(intent);
                // This tap sends two AdvertisingPopup events. The first has the homepage position,
                // element "去查看" and a null context. The second goes through AnalysisEvent with
                // is_view_details true and the activity as context.
                Map<String, Object> data = new HashMap<>();
                data.put("popup_title", "试课报告弹窗");
                data.put("popup_position", "阿卡索英语首页");
                data.put("element_name", "去查看");
                data.put("is_close", true);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", data);
                AnalysisEvent("试听报告弹窗", true, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            findViewById(R.id.iv_dissmiss).setOnClickListener(v -> {
                // The close tap only toasts where the report can be found later and logs the tap;
                // this handler does not call dismiss() itself.
                ToastUtil.showToast("您可以在我的-测评报告中查看");
                MobclickAgentEventImpl.onEventValue(dataFunc.activity, "PopupReport_click", "试课报告弹窗", "点击关闭", -1);
                AnalysisEvent("试听报告弹窗", false, "底部中间");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * This override and the size and animator overrides below return the parent's values, so
         * XPopup's defaults apply.
         */
        @Override
        protected void onDismiss() {
            super.onDismiss();
        }

        @Override
        protected int getMaxWidth() {
            return super.getMaxWidth();
        }

        @Override
        protected int getMaxHeight() {
            return super.getMaxHeight();
        }

        @Override
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

        /**
         * The layout must contain the views with ids toHaveALook and iv_dissmiss looked up in
         * onCreate, or findViewById returns null there and setting the listener throws.
         */
        @Override
        protected int getImplLayoutId() {
            return R.layout.custom_popup_tryclassreport;
        }

        @Override
        protected int getPopupHeight() {
            return 0;
        }

        @Override
        protected int getPopupWidth() {
            return 0;
        }

    }

    /**
     * Sends one AdvertisingPopup event in which is_close is always the opposite of isopen; address
     * is stored under colse_position only for close events. For example, ("试听报告弹窗", false, "底部中间")
     * gives is_view_details false, is_close true and colse_position "底部中间", while passing true
     * leaves the address out.
     */
    private void AnalysisEvent(String msg, boolean isopen, String address) {
        Map<String, Object> data = new HashMap<>();
        data.put("popup_title", msg);
        data.put("popup_position", "首页");
        data.put("is_view_details", isopen);
        data.put("is_close", !isopen);
        if (!isopen) {
            data.put("colse_position", address);
        }
        AnalysisUtils.getInstance().addAnalysisEvent(dataFunc.activity, "AdvertisingPopup", data);
    }
}
