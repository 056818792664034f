/*
 * Repository that issues two POST requests, each with a new empty map passed through
 * URLUtils.addSign, and hands the caller's callback to HttpUtil for the result.
 */
package com.syvotix.studycenter.pkg;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

public class StudyCenterRep extends Repository {

    public StudyCenterRep() {
    }

    public void getStudyCenter(CallBackForRetrofitChild callBackForRetrofitChild) {
        HttpUtil.postAllURL("api/OfficialRestructure/LearningCentreAsync", (HashMap) URLUtils.addSign(new HashMap<>()), callBackForRetrofitChild);
    }

    /**
     * Same request shape as getStudyCenter, sent to the InsertUserCourseAddress path.
     */
    public void InsertUserCourseAddress(CallBackForRetrofitChild callBackForRetrofitChild) {
        HttpUtil.postAllURL("api/OfficialRestructure/InsertUserCourseAddress", (HashMap) URLUtils.addSign(new HashMap<>()), callBackForRetrofitChild);
    }
}
