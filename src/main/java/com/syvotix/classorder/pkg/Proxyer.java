package com.syvotix.classorder.pkg;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * Requests of the booking tab of a user who is not VIP.
 */
public class Proxyer {

    /**
     * The teachers recommended to the signed-in user (RecommendTutorListBeann).
     */
    public void getTeachers(CallBackForRetrofitChild callback) {
        callback.onBeforeRequest();
        HttpUtil.postURLPrimarySchool("PrimarySchool_NoVipRecommentTeacherList",
                (HashMap) URLUtils.addSign(new HashMap<>()), callback);
    }
}
