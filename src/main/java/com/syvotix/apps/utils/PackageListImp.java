package com.syvotix.apps.utils;

import com.syvotix.apps.mmine.bean.PackGiftBean;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.standard.base.OnBaseCallBack;

import java.util.HashMap;

/**
 * My gift packs: which packs the user holds (PrimarySchool_GetMyGiftPackage).
 */
public class PackageListImp {

    public void getPackageData(OnBaseCallBack<PackGiftBean> callBack) {
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetMyGiftPackage", (HashMap) URLUtils.addSign(new HashMap<>()), new CallBackForRetrofitChild<PackGiftBean>() {
            @Override
            protected void onSucceed(PackGiftBean data) {
                callBack.onSuccess(0, data);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                callBack.onFailed(code, msg);
            }

            @Override
            public void onFailur(String... msg) {
                callBack.onFailed(-1, msg.length > 0 ? msg[0] : "");
            }
        });
    }
}
