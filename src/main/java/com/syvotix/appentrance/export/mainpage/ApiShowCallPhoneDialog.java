/*
 * Declares a call-phone prompt service whose argument type is set by the type parameter.
 */
package com.syvotix.appentrance.export.mainpage;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiShowCallPhoneDialog<Context> extends ApiUtils.BaseApi{
    public abstract void showCallPhone(Context context);
}
