package com.syvotix.apps.mmine.view.v;

import com.syvotix.apps.base.mvp.VI;

/**
 * The A-bean order confirmation screen: the order made (type 0 Alipay, 1 WeChat, with the pay
 * SDK's order string), refused, or not reached.
 */
public interface OrderConfirmationView extends VI {
    void onPayOrderSucceed(int type, String orderInfo);

    void onPayOrderFail();

    void onPayOrderErr();
}
