/*
 * Sends the GetReportInfo POST with the tid and a signature added by URLUtils.addSign. It returns
 * one LiveData that is created on first use and reused across calls. The result reaches only the
 * callback passed in, which must post into mReportData itself.
 */
package com.syvotix.aiclassroom.pkg;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.aiclassroom.pkg.bean.AiClassReportBean;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

public class AiClassReportRep extends Repository {
    public MutableLiveData<AiClassReportBean> mReportData;

    public LiveData<AiClassReportBean> getAiClassReport(String Param,CallBackForRetrofitChild<AiClassReportBean> callBackForRetrofitChild) {
        if (mReportData==null){
            mReportData = new MutableLiveData<>();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("tid", Param+"");
        map = (HashMap<String, String>) URLUtils.addSign(map);
        HttpUtil.postURLPrimarySchool("GetReportInfo", map, callBackForRetrofitChild);
        return mReportData;
    }

}
