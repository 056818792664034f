/*
 * Shows a TestUnitPop that links to the user's unit-test scores, as one step in a
 * FunctionDispatcherExt chain. The popup appears only when invalidateData() is false and the data
 * is not in its unit-invalid state; otherwise run() goes straight to the base run(). When the
 * popup is shown, the base run() is deferred to its dismiss callback.
 */
package com.syvotix.apps.mhome;

import android.app.Activity;
import android.content.Intent;

import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.vipbookclass.export.takeclass.DataClassfinishPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class UnitTestFuncPop extends FunctionDispatcherExt<DataClassfinishPop> {
    public UnitTestFuncPop(DataClassfinishPop dataClassfinishPop, FunctionDispatcherExt pre) {
        super(dataClassfinishPop, pre);
    }

    @Override
    public void setData(DataClassfinishPop dataFunc) {
        this.dataFunc = dataFunc;
    }

    @Override
    public void run() {
        if(!invalidateData() && !dataFunc.isUnitInvalidateState()) {
            Activity activity = dataFunc.activity;
            TestUnitPop tcpop = new TestUnitPop(activity);
            // Confirm opens BannerIsShareWebActivity titled "我的成绩". The URL is read from
            // dataFunc.d when the button is tapped, not when the popup is built.
            tcpop.setOnConfirmLiseren(() -> {
                Intent intent = new Intent();
                intent.setClass(activity, BannerIsShareWebActivity.class);
                intent.putExtra("link_title", "我的成绩");
                intent.putExtra("link_url", dataFunc.d.getUrl());
                activity.startActivity(intent);
            });
            new XPopup.Builder(activity)
                    .setPopupCallback(new SimpleCallback(){
                @Override
                public void onDismiss(BasePopupView popupView) {
                    // The chain resumes only after the popup closes, whether or not confirm was
                    // tapped.
                    UnitTestFuncPop.super.run();
                }
            }).asCustom(tcpop).show();
        }else
            super.run();
    }
}
