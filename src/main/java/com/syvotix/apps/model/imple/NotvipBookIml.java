/*
 * Wraps five signed POST requests whose results reach the caller through OnBaseCallBack.onSuccess
 * with code 0. Each method builds a parameter map, passes it through URLUtils.addSign, and sends
 * it to a named endpoint with HttpUtil.postURLcommon; GetCompletedUser instead posts a full path
 * through HttpUtils.postURLIPiesapi. The error, failure and null-data overrides only call the
 * parent or are empty, so the caller hears nothing on those paths. The one exception is
 * setStudentClassMeterial, which reports null data as a success with null. Every method tolerates
 * a null callBack.
 */
package com.syvotix.apps.model.imple;

import android.text.TextUtils;

import com.syvotix.apps.bean.NotVipbooClassHomeBean;
import com.syvotix.apps.model.ClassMetrialBean;
import com.syvotix.apps.model.ClassUserDataBean;
import com.syvotix.apps.model.CompletAuditionUser;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.baselib.utils.HttpUtils;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.standard.base.OnBaseCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotvipBookIml {

    /**
     * Posts an empty signed map; this onSucceed forwards the data without calling the parent
     * first, unlike the other methods here.
     */
    public void getIsExperimentFiveStatus(OnBaseCallBack<NotVipbooClassHomeBean> callBack){
        HttpUtil.postURLcommon("GetUserAppointmentListV30", (HashMap<String, Object>) URLUtils.addSign(new HashMap<>()), new CallBackForRetrofitChild<NotVipbooClassHomeBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceed(NotVipbooClassHomeBean data) {
                if (null != callBack){
                    callBack.onSuccess(0,data);
                }
            }

            @Override
            public void cantRequest(int... args) {

            }
        });
    }

    /**
     * Goes through the other HTTP helper with an API path rather than a method name, and sends
     * only the signature fields.
     */
    public void GetCompletedUser(OnBaseCallBack<CompletAuditionUser> callBack){
        HttpUtils.postURLIPiesapi("api/AppChildEnglish/GetCompletedAuditionAppUser", (HashMap<String, Object>) URLUtils.addSign(new HashMap<>()), new CallBackForRetrofitChild<CompletAuditionUser>() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceed(CompletAuditionUser data) {
                super.onSucceed(data);
                if (null!=callBack){
                    callBack.onSuccess(0,data);
                }
            }

            @Override
            protected void onElseCode(int code, String errorMsg) {
                super.onElseCode(code, errorMsg);
            }

            @Override
            public void onFailur(String... args) {
                super.onFailur(args);

            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }

            @Override
            public void cantRequest(int... args) {

            }
        });
    }


    /**
     * Same request shape as getIsExperimentFiveStatus, but the parent's onSucceed runs before the
     * data is handed on.
     */
    public void getClassUserDate(OnBaseCallBack<ClassUserDataBean> callBack) {
        HttpUtil.postURLcommon("GetNewUserInfoModel", (HashMap<String, Object>) URLUtils.addSign(new HashMap<>()), new CallBackForRetrofitChild<ClassUserDataBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onElseCode(int code, String errorMsg) {
                super.onElseCode(code, errorMsg);

            }

            @Override
            public void onFailur(String... args) {
                super.onFailur(args);

            }

            @Override
            protected void onSucceed(ClassUserDataBean data) {
                super.onSucceed(data);
                if (null != callBack) {
                    callBack.onSuccess(0, data);
                }
            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }

            @Override
            public void cantRequest(int... args) {

            }
        });
    }

    // 获取教材
    public void getClassMeterial(String interest, int int_type, OnBaseCallBack<List<ClassMetrialBean>> callBack) {
        // The interest is rewritten before sending. A value containing 幼儿 becomes 学前; otherwise
        // one containing 高 becomes 高中; anything else passes unchanged. Null or empty leaves the
        // key out. Example: 高一 becomes 高中.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(interest)) {
            if (interest.contains("幼儿")) {
                params.put("interest", "学前");
            } else if (interest.contains("高")) {
                params.put("interest", "高中");
            } else {
                params.put("interest", interest);
            }
        }
        // interesttype is always sent, as the decimal string of int_type; for example 2 becomes
        // "2".
        params.put("interesttype", int_type + "");
        // The callback is typed by the element class, and the list arrives through onSuccesss as
        // an ArrayList rather than through onSucceed.
        HttpUtil.postURLcommon("GetCatIDByUserInterest", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild<ClassMetrialBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onElseCode(int code, String errorMsg) {
                super.onElseCode(code, errorMsg);
            }

            @Override
            public void onFailur(String... args) {
                super.onFailur(args);

            }

            @Override
            protected void onSuccesss(ArrayList<ClassMetrialBean> data) {
                super.onSuccesss(data);
                if (null != callBack) {
                    callBack.onSuccess(0, data);
                }
            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }

            @Override
            public void cantRequest(int... args) {

            }
        });
    }

    /**
     * Submits the chosen textbook's CatID as a string. The raw callback type lets object, string
     * and null results all reach the caller.
     */
    public void setStudentClassMeterial(long catId, OnBaseCallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CatID", catId + "");
        HttpUtil.postURLcommon("SubmitCurrentTextbook", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onElseCode(int code, String errorMsg) {
                super.onElseCode(code, errorMsg);
            }

            @Override
            public void onFailur(String... args) {
                super.onFailur(args);

            }

            @Override
            protected void onSucceed(Object data) {
                super.onSucceed(data);
                if (null != callBack) {
                    callBack.onSuccess(0, data);
                }
            }

            // A plain string body is forwarded unchanged, so the callback may receive either an
            // Object or a String.
            @Override
            protected void onSucceedString(String data) {
                super.onSucceedString(data);
                if (null != callBack) {
                    callBack.onSuccess(0, data);
                }
            }

            // Null data still counts as success. The caller gets onSuccess with null and must not
            // assume a payload.
            @Override
            protected void onNullData() {
                super.onNullData();
                if (null != callBack) {
                    callBack.onSuccess(0, null);
                }
            }

            @Override
            public void cantRequest(int... args) {

            }
        });
    }

}
