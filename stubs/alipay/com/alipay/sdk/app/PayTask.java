// Stand-in for the Alipay app-pay SDK (com.alipay.sdk.app.PayTask), a payment service: it takes the
// order string the app hands it and answers as a user who does not pay does. It never answers paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** The result code of a payment the user left unpaid. */
    public static final String RESULT_UNPAID = "6001";

    public PayTask(Activity activity) {
    }

    /** The result in the SDK's string form: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={" + RESULT_UNPAID + "};memo={用户中途取消};result={}";
    }
}
