package com.syvotix.apps.morderclasses;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.URLUtils;

import java.util.HashMap;

/**
 * The teacher's feedback on one of the user's finished lessons.
 */
public class ClassRecordsPresenter extends BaseP {

    /** The feedback (Three) of lesson clid; a clid of 0 is not asked for. */
    public void getThree(int clid, CallBackForRetrofitChild callback) {
        if (clid == 0) {
            callback.cantRequest(0);
            callback.onEnd();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("CLID", String.valueOf(clid));
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetClassRecordComment", URLUtils.addSign(map), callback);
    }
}
