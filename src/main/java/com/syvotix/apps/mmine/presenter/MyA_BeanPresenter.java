/*
 * Loads the user's A-bean data for MyA_BeanActivity. An empty signed map is posted, and the answer
 * goes to one of three view methods, each called only while getView() is not null.
 */
package com.syvotix.apps.mmine.presenter;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetStudentABeanData;
import com.syvotix.apps.mmine.view.MyA_BeanActivity;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * MyA_BeanActivity's presenter: the user's A-bean balance and records.
 */
public class MyA_BeanPresenter extends BaseP<MyA_BeanActivity> {

    public void getData() {
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetStudentABeanData", (HashMap) URLUtils.addSign(new HashMap<String, String>()),
                new CallBackForRetrofitChild<PrimarySchool_GetStudentABeanData.DataBean>() {
                    @Override
                    protected void onSucceed(PrimarySchool_GetStudentABeanData.DataBean data) {
                        // The callback's type is the inner DataBean, so it is wrapped in a new
                        // PrimarySchool_GetStudentABeanData before the view gets it.
                        if (getView() != null) getView().onGetDataSucceed(new PrimarySchool_GetStudentABeanData(data));
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        if (getView() != null) getView().onGetDataFailed(msg);
                    }

                    @Override
                    public void onFailur(String... msg) {
                        // The Exception's text is the first failure message, or "" when there is
                        // none.
                        if (getView() != null) getView().onGetDataError(new Exception(msg.length > 0 ? msg[0] : ""));
                    }
                });
    }
}
