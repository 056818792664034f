/*
 * Fetches test and exam record pages from the same TestRecordList endpoint, with testtype 1 or 2
 * telling them apart. Each call creates its LiveData field on first use, posts the paged request
 * with the caller's callback, and returns the same LiveData instance on every call.
 */
package com.syvotix.apps.mmine.m;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.apps.bean.LevelBean;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;

import java.util.HashMap;
import java.util.List;

public class MyHonorRep extends Repository {
    public MutableLiveData<List<LevelBean>> mTestData;
    public MutableLiveData<List<LevelBean>> mExamData;


    public MyHonorRep() {

    }

    public LiveData<List<LevelBean>> getTest(int page, CallBackForRetrofitChild resultCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("testtype", "1");
        // Keys here are lowercase pageindex and pagesize, unlike getExam; page 3 is sent as the
        // string "3", with a fixed page size of 20.
        map.put("pageindex", page + "");
        map.put("pagesize", "20");
        if (mTestData == null) mTestData = new MutableLiveData<>();
        HttpUtil.postAllURL("api/OfficialRestructure/TestRecordList", (HashMap) URLUtils.addSign(map), resultCallback);
        return mTestData;
    }

    public LiveData<List<LevelBean>> getExam(int page, CallBackForRetrofitChild resultCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("testtype", "2");
        map.put("pageIndex", page + "");
        map.put("pageSize", "20");
        if (mExamData == null) mExamData = new MutableLiveData<>();
        HttpUtil.postAllURL("api/OfficialRestructure/TestRecordList", (HashMap) URLUtils.addSign(map), resultCallback);
        return mExamData;
    }

}
