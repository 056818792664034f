package com.syvotix.apps.mvip;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvotix.apps.model.PayResult;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * Pays an order that is still unpaid: asks the server for the order's pay string
 * (PrimarySchool_ContinuePay; refused when the order is not the user's, is paid or has expired),
 * then hands it to the Alipay app pay and tells the caller whether the order got paid ("9000").
 */
public class PayUtil {

    /** The pay string's request: came back, or failed. */
    public interface NetworkListener {
        void onFailure();

        void onSucceed();
    }

    public interface PayResultListener {
        void paySucceed();

        void payFailure();
    }

    public static class PayOrder {
        public int OrderCOID;
        public String OrderInfo;
    }

    public static void continueToPay(Activity activity, int coid, NetworkListener networkListener, PayResultListener payResultListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderCOID", String.valueOf(coid));
        map.put("PayType", "1");
        HttpUtil.postURLPrimarySchool("PrimarySchool_ContinuePay", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<PayOrder>() {
            @Override
            protected void onSucceed(PayOrder data) {
                networkListener.onSucceed();
                aliPay(activity, data.OrderInfo, payResultListener);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                ToastUtils.showShort(msg);
                networkListener.onFailure();
            }

            @Override
            public void onFailur(String... msg) {
                networkListener.onFailure();
            }
        });
    }

    /** Runs the app pay off the main thread and reports its result on the main thread. */
    public static void aliPay(Activity activity, String orderInfo, PayResultListener listener) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                return new PayTask(activity).pay(orderInfo, true);
            }

            @Override
            public void onSuccess(String result) {
                if (TextUtils.equals(new PayResult(result).getResultStatus(), "9000")) {
                    listener.paySucceed();
                } else {
                    listener.payFailure();
                }
            }
        });
    }
}
