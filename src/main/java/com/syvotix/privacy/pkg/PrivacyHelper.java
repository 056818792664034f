/*
 * Sends the user's privacy-policy choice to the server and builds the dispatcher step that shows
 * the home privacy dialog.
 */
package com.syvotix.privacy.pkg;

import androidx.annotation.Nullable;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.privacy.export.privacy.DataPrivacy;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;

import java.util.HashMap;

import retrofit2.Callback;

class PrivacyHelper {


    /**
     * Default response handler. Every hook is empty except onSucceed, which defers to the base
     * class, so results of the one-argument overload get no handling here.
     */
    Callback mCallback = new CallBackForRetrofitChild<Object>() {
        @Override
        protected void onNullData() {

        }

        @Override
        protected void onSucceed(@Nullable Object data) {
            super.onSucceed(data);
        }

        @Override
        public void onFailur(String... msg) {

        }

        @Override
        public void onEnd() {

        }

        @Override
        public void cantRequest(int... code) {

        }

    };

    /**
     * Encodes tip as IsAgree "1" or "0"; for example, true gives IsAgree=1. The map is complete
     * before addSign receives it, and then it is posted to AddUserAgrePrivacyPolicy.
     */
    void agreePrivacyPolicy(boolean tip, Callback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("IsAgree", tip ? "1" : "0");
        URLUtils.addSign(params);
        HttpUtil.postURLPrimarySchool("AddUserAgrePrivacyPolicy", params, callback);
    }


    void agreePrivacyPolicy(boolean agree) {
        agreePrivacyPolicy(agree, mCallback);
    }

    /**
     * Wraps functionDispatcherExt in a new PrivacyPop that carries dataPrivacy and returns it
     * without running it.
     */
    FunctionDispatcherExt getPrivacyPolicyPop(DataPrivacy dataPrivacy, FunctionDispatcherExt functionDispatcherExt) {
        FunctionDispatcherExt<DataPrivacy> schedule = new PrivacyPop(functionDispatcherExt);
        schedule.setData(dataPrivacy);
        return schedule;
    }


}
