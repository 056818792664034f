/*
 * Centered XPopup dialog with two buttons: one opens this app's system settings page and one just
 * closes the dialog. Both its constructor and test take the current top activity as context, so it
 * can only be built while an activity is in front. test shows it only when a debug flag is set;
 * SwitchPop.run shows it as one step in a dispatcher chain.
 */
package com.syvotix.push.pkg.msg;

import android.view.View;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.push.pkg.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class PopSwitch extends CenterPopupView {
    /**
     * The context is fixed at construction to whichever activity is on top at that moment.
     */
    public PopSwitch() {super(ActivityUtils.getTopActivity());}
    @Override protected int getImplLayoutId() {return R.layout.push_pop_switch;}
    @Override protected void initPopupContent() {
        super.initPopupContent();
        ClickUtils.applySingleDebouncing(findViewById(R.id.toOpen), new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens the app details settings first, then dismisses the dialog; the tracking
                // call records the click for analytics.
                PermissionUtils.launchAppDetailsSettings();
                smartDismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.dismiss), new View.OnClickListener() {
            @Override public void onClick(View v) {
                smartDismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    static void test() {
        // Returns without creating anything unless the debug config flag is on.
        if (!ConfigsCommon.isOpenWhenDebug()) return;
        final PopSwitch ps=new PopSwitch();
        // Every callback here is a no-op, so nothing follows the dismissal, unlike the callback in
        // SwitchPop.run.
        new XPopup.Builder(ActivityUtils.getTopActivity()).setPopupCallback(new XPopupCallback() {
                @Override public void onCreated(BasePopupView popupView) {}
                @Override public void beforeShow(BasePopupView popupView) {}
                @Override public void onShow(BasePopupView popupView) {}
                @Override public void onDismiss(BasePopupView popupView) {}
                @Override public void beforeDismiss(BasePopupView popupView) {}
                @Override public boolean onBackPressed(BasePopupView popupView) {return false;}
                @Override public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {}
                @Override public void onKeyBoardStateChanged(BasePopupView popupView, int height) {}
        }).asCustom(ps).show();
    }
}
