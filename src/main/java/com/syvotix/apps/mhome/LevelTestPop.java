/*
 * Runs one step in a chain of popup dispatchers by showing a level-test result popup after a class
 * ends. When the data is invalid or marked as in an invalid level state, the step passes straight
 * to the inherited run. Otherwise that handoff waits until the popup is dismissed.
 */
package com.syvotix.apps.mhome;

import android.app.Activity;
import android.content.Intent;

import com.syvotix.apps.wedget.TestUnitLeverPop;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.vipbookclass.export.takeclass.DataClassfinishPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class LevelTestPop extends FunctionDispatcherExt<DataClassfinishPop> {

    public LevelTestPop(DataClassfinishPop data, FunctionDispatcherExt next) {
        super(data, next);
    }

    @Override
    public void setData(DataClassfinishPop data) {
        dataFunc = data;
    }

    @Override
    public void run() {
        if (invalidateData() || dataFunc.isLevelInvalidateState()) {
            super.run();
            return;
        }
        Activity activity = dataFunc.activity;
        TestUnitLeverPop testUnitLeverPop = new TestUnitLeverPop(activity);
        testUnitLeverPop.setOnConfirmLiseren(new TestUnitLeverPop.OnConfirmLiseren() {
            @Override
            public void onConfirm() {
                // Confirming opens a web page titled with the score text, using the URL from
                // dataFunc.d.
                Intent intent = new Intent();
                intent.setClass(activity, BannerIsShareWebActivity.class);
                intent.putExtra("link_title", "我的成绩");
                intent.putExtra("link_url", dataFunc.d.getUrl());
                activity.startActivity(intent);
            }
        });
        testUnitLeverPop.setLevle(dataFunc.d.getEnglevel());
        // The inherited run goes in the dismiss callback, so the next step waits for this popup to
        // close, whether or not the user confirmed.
        new XPopup.Builder(activity).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                LevelTestPop.super.run();
            }
        }).asCustom(testUnitLeverPop).show();
    }
}
