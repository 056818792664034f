/*
 * Issues two stateless requests, the sign-in check through postAllURL and personal information
 * through postURLPrimarySchool, each with an empty parameter map run through URLUtils.addSign;
 * results reach only the callback the caller passes in.
 */
package com.syvotix.apps.mmine.m;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

public class MineRepository extends Repository {

    public MineRepository() {
    }

    public void getSignInResult(CallBackForRetrofitChild resultCallback) {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.postAllURL("api/KouYuXiu/IsABeanSignInToday", (HashMap) URLUtils.addSign(map), resultCallback);
    }

    public void getPersonalInfo(CallBackForRetrofitChild resultCallback) {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.postURLPrimarySchool("PrimarySchool_NewMyPersonalInformation", (HashMap) URLUtils.addSign(map), resultCallback);
    }
}
