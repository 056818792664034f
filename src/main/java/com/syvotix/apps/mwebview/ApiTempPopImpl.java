package com.syvotix.apps.mwebview;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.syvotix.apps.wedget.RetailStorePop;
import com.syvotix.extralib.bean.RetailStoreBean;
import com.syvotix.extralib.utlis.others.RetailStoreIml;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.web.export.temppop.ApiTempPop;

/**
 * Shows the share poster of a booking (type 1), a finished class (2) or an open-class sign-up (3):
 * asks the server for the user's distribution record of that item, shows its poster in
 * RetailStorePop, and reports a share of it back. Without a record nothing is shown.
 */
public class ApiTempPopImpl extends ApiTempPop {

    @Override
    public void showPop(Activity activity, int type, String id) {
        showPop(activity, type, false, id);
    }

    @Override
    public void showPop(Activity activity, int type, boolean afterSignUp, String id) {
        if (activity == null || activity.isFinishing()) return;
        RetailStoreIml retailStoreIml = new RetailStoreIml();
        retailStoreIml.getRetailStore(new OnBaseCallBack<RetailStoreBean>() {
            @Override
            public void onSuccess(int what, RetailStoreBean bean) {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                RetailStorePop pop = new RetailStorePop(activity, bean, type, afterSignUp);
                pop.setOnShareListeren(retailStoreIml::updateRetailStore);
                new XPopup.Builder(activity).asCustom(pop).show();
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        }, type, id);
    }
}
