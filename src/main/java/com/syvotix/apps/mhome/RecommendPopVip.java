package com.syvotix.apps.mhome;

import android.content.ClipboardManager;
import android.content.Context;

import com.syvotix.common.util.ToastUtil;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * The home pop-up step inviting a VIP to recommend friends for cash back: it tells the amount,
 * copies the WeChat id to add on confirm, and hands on to the next step when it closes (or at once
 * when there is nothing to show).
 */
public class RecommendPopVip extends FunctionDispatcherExt<DataRecommendPopVip> {

    public RecommendPopVip(DataRecommendPopVip data, FunctionDispatcherExt next) {
        super(data, next);
    }

    @Override
    public void run() {
        if (invalidateData()) {
            super.run();
            return;
        }
        new XPopup.Builder(dataFunc.mActivity)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        RecommendPopVip.super.run();
                    }
                })
                .asConfirm("推荐有奖", "推荐好友上课，每成功一位返现" + dataFunc.money + "元，添加微信" + dataFunc.weiXin + "领取",
                        "取消", "复制微信号",
                        () -> {
                            ClipboardManager cm = (ClipboardManager) dataFunc.mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(dataFunc.weiXin);
                            ToastUtil.showToast("复制成功");
                        }, null, false)
                .show();
    }

    @Override
    public void setData(DataRecommendPopVip data) {
        dataFunc = data;
    }
}
