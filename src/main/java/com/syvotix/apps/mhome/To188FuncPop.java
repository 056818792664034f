/*
 * Shows a success dialog that tells the user how many free lessons they received and lets them
 * either phone to book a lesson or close it. run() is one step of a FunctionDispatcherExt chain.
 * When invalidateData() is true it hands straight to the base run(). Otherwise it shows the dialog
 * and calls the base run() only from the dismiss listener, so the next step waits until this
 * dialog is gone. The display and each button tap are reported to Umeng and Sensors analytics.
 */
package com.syvotix.apps.mhome;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.wedget.PhuketDialog;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class To188FuncPop extends FunctionDispatcherExt<Data2188FuncPop> {

    To188FuncPop(Data2188FuncPop data2188FuncPop, FunctionDispatcherExt pre) {
        super(data2188FuncPop, pre);
    }

    @Override
    public void setData(Data2188FuncPop dataFunc) {
        this.dataFunc = dataFunc;
    }

    @Override
    public void run() {
        // The return matters: without it the dialog would still be shown and the base run() would
        // fire twice, once here and again on dismiss.
        if (invalidateData()) {
            super.run();
            return;
        }
        // The course count is spliced into the message, so with courses equal to 2 it reads
        // "你已获得2节免费课，" followed by a line break and the prompt.
        PhuketDialog.directShow(dataFunc.activity, "领取成功", "你已获得" + dataFunc.courses + "节免费课，\n" +
                "赶紧去上课吧!", null, R.drawable.phuket_bg_1, "联系上课", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCallTestCourse();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("您可以在我的-我的订单中进行查看");
                // The close tap logs value -1 under the shared Sharing_success_popup_click event
                // id.
                MobclickAgentEventImpl.onEventValue(dataFunc.activity, "Sharing_success_popup_click", "188主题课分享成功弹框", "点击关闭", -1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, "188", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The base run() is deferred to here so the chain moves on only after this dialog
                // is dismissed, whichever way it closed.
                To188FuncPop.super.run();
            }
        });
        // Counts each time the dialog is shown.
        MobclickAgentEventImpl.onEvent(dataFunc.activity, "Sharing_success_popup_number");
    }

    /**
     * 联系免费试课老师
     */
    private void goCallTestCourse() {
        // The call button logs value 1 and opens the dialer with the number prefilled; ACTION_DIAL
        // needs no call permission. If starting the activity throws, the user is asked to dial by
        // hand. Cancel logs 0, so call, cancel and the outer close (-1) share one event id and
        // differ only by value.
        MintDialog.build(2).setTitle("联系上课").setMessage("400-555-0100").setPositive("呼叫", v -> {
            try {
                MobclickAgentEventImpl.onEventValue(dataFunc.activity, "Sharing_success_popup_click", "188主题课分享成功弹框", "联系上课_呼叫", 1);
                ActivityUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4005550100")));//跳转到拨号界面
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("请手动拨打");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }).setNegative("取消", v -> {
            MobclickAgentEventImpl.onEventValue(dataFunc.activity, "Sharing_success_popup_click", "188主题课分享成功弹框", "联系上课_取消", 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }).show(dataFunc.activity.getSupportFragmentManager(), "188试课");
    }
}
