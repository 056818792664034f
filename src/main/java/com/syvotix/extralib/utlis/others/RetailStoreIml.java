package com.syvotix.extralib.utlis.others;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.bean.RetailStoreBean;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.standard.base.OnBaseCallBack;

import java.util.HashMap;

/**
 * Asks the server for the distribution record of an item the user is about to share (the item's
 * type and id), so the share carries it.
 */
public class RetailStoreIml {

    public void getRetailStore(OnBaseCallBack<RetailStoreBean> callBack, int type, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Type", String.valueOf(type));
        params.put("ID", id);
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetRetailStore", URLUtils.addSign(params), new CallBackForRetrofitChild<RetailStoreBean>() {
            @Override
            protected void onSucceed(RetailStoreBean data) {
                callBack.onSuccess(type, data);
            }

            @Override
            protected void onNullData() {
                callBack.onFailed(type, "no data");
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

    /**
     * Tells the server that the item of this distribution record was shared.
     */
    public void updateRetailStore(int deid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("DEID", String.valueOf(deid));
        HttpUtil.postURLPrimarySchool("PrimarySchool_UpdateRetailStore", URLUtils.addSign(params), new CallBackForRetrofitChild<Object>());
    }
}
