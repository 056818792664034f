package com.syvotix.popupwindows.pkg;

import android.content.ClipboardManager;
import android.content.Context;

import com.syvotix.common.util.ToastUtil;
import com.syvotix.popupwindows.export.entrance.DataRecommendPopVipnot;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * The home pop-up step telling a referrer that a referred friend tried or bought a class: it shows
 * the title and message of the PopRecommend, copies the WeChat id to claim the gift on confirm, and
 * hands on to the next step when it closes (or at once when there is nothing to show).
 */
public class RecommendPopVipnot extends FunctionDispatcherExt<DataRecommendPopVipnot> {

    public RecommendPopVipnot(DataRecommendPopVipnot data, FunctionDispatcherExt preFunction) {
        super(data, preFunction);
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
                        RecommendPopVipnot.super.run();
                    }
                })
                .asConfirm(dataFunc.mPopRecommend.getTitle(), dataFunc.mPopRecommend.getMsg(), "取消", "复制微信号",
                        () -> {
                            ClipboardManager cm = (ClipboardManager) dataFunc.mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(dataFunc.mPopRecommend.getWeiXin());
                            ToastUtil.showToast("复制成功");
                        }, null, false)
                .show();
    }

    @Override
    public void setData(DataRecommendPopVipnot data) {
        dataFunc = data;
    }
}
