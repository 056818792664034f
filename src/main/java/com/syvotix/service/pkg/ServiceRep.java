/*
 * Sends the service module's POST requests through HttpUtil.postURLPrimarySchool. Each one names
 * an endpoint string and passes its parameter map through URLUtils.addSign, and the reply goes to
 * the given callback. Integer arguments become strings by concatenation, for example mid 12
 * becomes "12".
 */
package com.syvotix.service.pkg;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

public class ServiceRep extends Repository {

    public void getServiceData(CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();
        // The map returned by addSign is cast to a raw HashMap for the HttpUtil call.
        HttpUtil.postURLPrimarySchool("PrimarySchoolCsc", (HashMap) URLUtils.addSign(params), callBack);//必须代码
    }

    public void getQuestionClassify(CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();
        HttpUtil.postURLPrimarySchool("PrimarySchoolCscQuestionCatas", (HashMap) URLUtils.addSign(params), callBack);//必须代码
    }


    public void getQuestionList(int mid, CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();
        // A mid of -1 leaves the key out of the map entirely instead of sending "-1".
        if (mid != -1) {
            params.put("mid", "" + mid);
        }
        HttpUtil.postURLPrimarySchool("PrimarySchoolCscQuestions", (HashMap) URLUtils.addSign(params), callBack);//必须代码
    }

    public void getQuestionAnswer(int qid, int mid, CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("qid", "" + qid);
        params.put("mid", "" + mid);

        HttpUtil.postURLPrimarySchool("PrimarySchoolCscQuestion", (HashMap) URLUtils.addSign(params), callBack);//必须代码
    }

    /**
     * All three values are sent as strings. bt is passed through without any range check.
     */
    public void postAnswerHelperful(int id, int mid, int bt, CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("mid", "" + mid);
        params.put("bt", "" + bt);
        HttpUtil.postURLPrimarySchool("PrimarySchoolCscUserActions", (HashMap) URLUtils.addSign(params), callBack);//必须代码
    }
}
