package com.syvotix.apps.utils;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Records on the server how far a user who is not VIP has gone towards a trial class (opened the
 * booking, chose a teacher, added the sales WeChat, ...): each call sends the flags it is given.
 */
public class HomeNotVipRecordUtils {

    public static void recordData(Map<String, String> data) {
        HashMap<String, String> params = new HashMap<>(data);
        URLUtils.addSign(params);
        HttpUtil.postURLcommon("RecordNotVipUserStep", params, new CallBackForRetrofitChild<Object>() {
            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... is) {
            }
        });
    }
}
