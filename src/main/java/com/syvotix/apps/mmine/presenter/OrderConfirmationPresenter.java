/*
 * Creates an unpaid A-bean order for OrderConfirmationView. The two public methods differ only in
 * the pay type they send, and the view is told which type the returned order string is for.
 */
package com.syvotix.apps.mmine.presenter;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.mmine.view.v.OrderConfirmationView;
import com.syvotix.apps.mvip.PayUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * OrderConfirmationAty's presenter: an unpaid A-bean order for the pack cid (its count of beans),
 * to be paid through WeChat (type 1) or Alipay (type 0).
 */
public class OrderConfirmationPresenter extends BaseP<OrderConfirmationView> {

    public void getABeanAliPay(int cid) {
        createOrder(cid, 0);
    }

    public void getABeanWXPay(int cid) {
        createOrder(cid, 1);
    }

    private void createOrder(int cid, int type) {
        HashMap<String, String> map = new HashMap<>();
        // cid is sent as Count and type as PayType, both as strings. For example,
        // getABeanWXPay(500) sends Count "500" and PayType "1".
        map.put("Count", String.valueOf(cid));
        map.put("PayType", String.valueOf(type));
        HttpUtil.postURLPrimarySchool("PrimarySchool_CreateABeanOrder", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<PayUtil.PayOrder>() {
            @Override
            protected void onSucceed(PayUtil.PayOrder data) {
                // type is passed back with OrderInfo so the view knows which pay SDK the order
                // string is meant for.
                if (getView() != null) getView().onPayOrderSucceed(type, data.OrderInfo);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                if (getView() != null) getView().onPayOrderFail();
            }

            @Override
            public void onFailur(String... msg) {
                if (getView() != null) getView().onPayOrderErr();
            }
        });
    }
}
