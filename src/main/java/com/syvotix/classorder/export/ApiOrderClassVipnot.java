/*
 * Declares the contract other modules use to get the non-VIP order-class screen's class.
 */
package com.syvotix.classorder.export;

import com.blankj.utilcode.util.ApiUtils;

/**
 * <pre>
 * desc : get the Class by other module
 * </pre>
 */
public abstract class ApiOrderClassVipnot extends ApiUtils.BaseApi {
    public abstract Class getOrderClassFragmentNotVIPClass();
}
