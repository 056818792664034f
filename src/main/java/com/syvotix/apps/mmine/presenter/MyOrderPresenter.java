/*
 * Requests one page of the user's orders for MyOrderActivity. The view receives the page, the
 * server's refusal message or a wrapped transport error, and all of these are skipped when
 * getView() is null.
 */
package com.syvotix.apps.mmine.presenter;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.mmine.bean.PrimarySchool_MyOrders;
import com.syvotix.apps.mmine.view.MyOrderActivity;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * MyOrderActivity's presenter: a page of the user's orders (PrimarySchool_MyOrders).
 */
public class MyOrderPresenter extends BaseP<MyOrderActivity> {

    public void getData(int pageIndex, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        // Paging values are sent as strings: getData(2, 10) sends PageIndex "2" and PageSize "10".
        map.put("PageIndex", String.valueOf(pageIndex));
        map.put("PageSize", String.valueOf(pageSize));
        HttpUtil.postURLPrimarySchool("PrimarySchool_MyOrders", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<PrimarySchool_MyOrders>() {
            @Override
            protected void onSucceed(PrimarySchool_MyOrders data) {
                if (getView() != null) getView().onGetDataSucceed(data);
            }

            @Override
            protected void onNullData() {
                // An empty reply becomes an empty PrimarySchool_MyOrders, so the screen treats it
                // as a page with nothing on it instead of as an error.
                if (getView() != null) getView().onGetDataSucceed(new PrimarySchool_MyOrders());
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
