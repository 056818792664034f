/*
 * Fetches the practice-module summary by sending a signed POST, with no parameters of its own, to
 * a relative endpoint path. Parsing and result handling are left to the caller's callback.
 */
package com.syvotix.interactionclass.pkg.trainingwith.note;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

public class AiClassPracticeNoteRep extends Repository {
    public void getAiClassPracticeNote(CallBackForRetrofitChild callBack){
        HashMap params = new HashMap<>();
        // Only the signature fields that addSign adds are sent, and the cast assumes it returns a
        // HashMap.
        params = (HashMap) URLUtils.addSign(params);

        HttpUtil.postAllURL("api/OfficialRestructure/MyAppSmallAiList",params,callBack);
    }
}
