package com.syvotix.classorder.export.orderclass.api;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.classorder.export.orderclass.RecommendTutorListBean;
import com.blankj.utilcode.util.ApiUtils;

/**
 * Navigation of the order-class screens that the booking tab of a user who is not VIP opens.
 */
public abstract class ApiOrderClassTemp extends ApiUtils.BaseApi {

    public abstract void toTeachersDetail(FragmentActivity activity, RecommendTutorListBean teacher);
}
