/*
 * Sends two signed gift-pack requests and turns each reply into an OnBaseCallBack call: results go
 * to onSuccess with code 0, onElseCode's code and message go to onFailed as they are, and onFailur
 * becomes onFailed with -1.
 */
package com.syvotix.apps.utils;

import com.syvotix.apps.mmine.bean.MyPackageBean;
import com.syvotix.apps.mmine.bean.PackGiftBean;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.standard.base.OnBaseCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * My gift packs: which packs the user holds (PrimarySchool_GetMyGiftPackage), and those of a type
 * (PrimarySchool_GetMyGiftPackageList).
 */
public class PackageListImp {

    public void getPackageData(OnBaseCallBack<PackGiftBean> callBack) {
        // The request carries only what addSign adds to an empty map.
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
                // An empty msg array gives "" rather than an out-of-range index.
                callBack.onFailed(-1, msg.length > 0 ? msg[0] : "");
            }
        });
    }

    /** The packs of a type the user holds (1: picture-book packs). */
    public void getPackageList(int type, OnBaseCallBack<List<MyPackageBean>> callBack) {
        HashMap<String, String> map = new HashMap<>();
        // Type goes as text, e.g. 1 becomes "1".
        map.put("Type", String.valueOf(type));
        // This callback takes the reply as a list: onSuccesss receives the ArrayList of packs.
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetMyGiftPackageList", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<MyPackageBean>(0) {
            @Override
            protected void onSuccesss(ArrayList<MyPackageBean> data) {
                callBack.onSuccess(0, data);
            }

            @Override
            protected void onNullData() {
                // A reply without data is reported as success with an empty list, not as a
                // failure.
                callBack.onSuccess(0, new ArrayList<>());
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
