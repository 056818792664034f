package com.syvotix.apps.morderclasses;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.HashMap;

/**
 * Presenter of the booking screen (PreClassActivity): asks whether the booking may be rated.
 */
public class PreClassPresenter extends BaseP {

    public void canCommentOr(CallBackForRetrofitChild callBack) {
        HttpUtil.postURLPrimarySchool("PrimarySchool_CanCommentBookClass", (HashMap<String, String>) URLUtils.addSign(new HashMap<>()), callBack);
    }
}
