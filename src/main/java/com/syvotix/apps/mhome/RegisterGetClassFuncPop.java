package com.syvotix.apps.mhome;

import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.blankj.utilcode.util.ApiUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * The home pop-up step of a newly registered user: free classes were given, and confirming goes to
 * book the trial class; the next step runs when it closes (or at once when there is nothing to
 * show).
 */
public class RegisterGetClassFuncPop extends FunctionDispatcherExt<DataRegisterGetClassFuncPop> {

    public RegisterGetClassFuncPop(DataRegisterGetClassFuncPop data, FunctionDispatcherExt next) {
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
                        RegisterGetClassFuncPop.super.run();
                    }
                })
                .asConfirm("注册有礼", "已为你送上2节外教课，快去预约吧", "稍后", "去预约",
                        () -> ApiUtils.getApi(ApiMainJumpBookClass.class).jumpNewUserPathBookActivity(dataFunc.mActivity),
                        null, false)
                .show();
    }

    @Override
    public void setData(DataRegisterGetClassFuncPop data) {
        dataFunc = data;
    }
}
