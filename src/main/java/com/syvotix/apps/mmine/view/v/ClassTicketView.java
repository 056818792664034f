package com.syvotix.apps.mmine.view.v;

import com.syvotix.apps.base.mvp.VI;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetOrderGiftVoucherList;
import com.syvotix.apps.mmine.bean.PrimarySchool_UseOrderGiftVoucher;

/**
 * A screen of class tickets (ClassTicketAty, MyClassCouponActivity): a page of tickets came in
 * (requestCode is the list type asked for), and the answer to using one.
 */
public interface ClassTicketView extends VI {
    void onSucceed(PrimarySchool_GetOrderGiftVoucherList bean, int requestCode);

    void onFailed(int requestCode);

    void onError(int requestCode);

    void onUseSucceed(PrimarySchool_UseOrderGiftVoucher bean);

    void onUseFailed(String message);

    void onUseError();
}
