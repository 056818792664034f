/*
 * One step in a FunctionDispatcherExt chain built from DataPushPop data. run either passes
 * straight to the inherited run when invalidateData() reports true, or shows a PopSwitch and
 * defers the inherited run to the popup's onDismiss. The chain therefore waits until the user
 * closes the dialog. opSwitchOFF is separate: it shows a confirm dialog with colored texts and
 * calls the given listener only on confirm.
 */
package com.syvotix.push.pkg.msg;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.syvotix.push.export.msg.DataPushPop;
import com.syvotix.standard.base.fp.DataFunc;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class SwitchPop extends FunctionDispatcherExt {

    public SwitchPop(DataPushPop data, FunctionDispatcherExt next) {super(data, next);}

    /**
     * Replaces the inherited dataFunc as a whole; nothing from earlier data is kept.
     */
    @Override public void setData(DataFunc newData) {dataFunc=newData;}

    @Override public void  run() {
        // When this is true, no popup is shown; the return stops run from continuing into the
        // popup path.
        if (invalidateData()) {
            super.run();
            return;
        }
        PopSwitch ps=new PopSwitch();
        // the next dispatcher runs once the popup is dismissed
        final XPopupCallback callback=new XPopupCallback() {
            @Override public void onCreated(BasePopupView popupView) {}
            @Override public void beforeShow(BasePopupView popupView) {}
            @Override public void onShow(BasePopupView popupView) {}
            @Override public void onDismiss(BasePopupView popupView) {
                // Qualified super is needed because, inside the anonymous callback, a plain super
                // would refer to the callback's own supertype.
                SwitchPop.super.run();
            }
            @Override public void beforeDismiss(BasePopupView popupView) {}
            @Override public boolean onBackPressed(BasePopupView popupView) {return false;}
            @Override public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {}
            @Override public void onKeyBoardStateChanged(BasePopupView popupView, int height) {}
        };
        new XPopup.Builder(ActivityUtils.getTopActivity()).setPopupCallback(callback).asCustom(ps).show();
    }
    static void opSwitchOFF(OnConfirmListener confirmListener) {
        SpannableString main=new SpannableString("关闭新消息通知，您将不再收到开课提醒，上课通知等消息。");
        // The span covers the whole message, from 0 to its length, in opaque black.
        main.setSpan(new ForegroundColorSpan(Color.parseColor("#FF000000")), 0, main.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString cancel=new SpannableString("取消");
        // The cancel and confirm labels share one color, distinct from the message color.
        cancel.setSpan(new ForegroundColorSpan(Color.parseColor("#FF108EE9")), 0, cancel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString confirm=new SpannableString("关闭");
        confirm.setSpan(new ForegroundColorSpan(Color.parseColor("#FF108EE9")), 0, confirm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .asConfirm(null,main,cancel,confirm,confirmListener,new OnCancelListener() {
                    @Override public void onCancel() { }
                },false).show();
    }
}
