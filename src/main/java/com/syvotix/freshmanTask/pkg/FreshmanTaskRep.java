/*
 * Fetches the task-centre home data by signing an empty parameter map and posting it to the
 * NewbieTaskHome action. The typed callback is handed straight through, so the caller receives the
 * parsed FreshmanTaskCenterBean.
 */
package com.syvotix.freshmanTask.pkg;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.freshmanTask.pkg.bean.FreshmanTaskCenterBean;

import java.util.HashMap;

public class FreshmanTaskRep extends Repository {

    public void getFreshmanHomeInfo(CallBackForRetrofitChild<FreshmanTaskCenterBean> callBack) {
        HashMap<String, String> freshmanTaskParam = new HashMap<>();
        // The signed map replaces the local one, and the cast relies on addSign returning a
        // HashMap.
        freshmanTaskParam = (HashMap<String, String>) URLUtils.addSign(freshmanTaskParam);
        HttpUtil.postURLNewbieTask("NewbieTaskHome", freshmanTaskParam, callBack);
    }
}
