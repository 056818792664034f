/*
 * Loads one order's details for OrderDetailActivity. The view receives the bean, the server's
 * refusal message or a wrapped transport error, each only while getView() is not null.
 */
package com.syvotix.apps.mmine.presenter;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetOrdersDetails;
import com.syvotix.apps.mmine.view.OrderDetailActivity;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * OrderDetailActivity's presenter: one of the user's orders (PrimarySchool_GetOrdersDetails), a
 * class package's or an A-bean pack's.
 */
public class OrderDetailPresenter extends BaseP<OrderDetailActivity> {

    public void getData(long coId, boolean isABeanOrder) {
        HashMap<String, String> map = new HashMap<>();
        // The long id is sent as its decimal string.
        map.put("COID", String.valueOf(coId));
        // The flag is sent as "1" or "0": getData(42, true) sends COID "42" and IsABeanOrder "1".
        map.put("IsABeanOrder", isABeanOrder ? "1" : "0");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetOrdersDetails", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<PrimarySchool_GetOrdersDetails>() {
            @Override
            protected void onSucceed(PrimarySchool_GetOrdersDetails data) {
                if (getView() != null) getView().onGetDataSucceed(data);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                if (getView() != null) getView().onGetDataFailed(msg);
            }

            @Override
            public void onFailur(String... msg) {
                if (getView() != null) getView().onGetDataError(new Exception(msg.length > 0 ? msg[0] : ""));
            }
        });
    }
}
