/*
 * Declares the user-lifecycle service that other modules obtain through ApiUtils to open the login
 * screen or start one-key login.
 */
package com.syvotix.login.export;

import android.content.Context;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiUserLifecycle extends ApiUtils.BaseApi {//处理用户相关操作

    //跳转登录
    public abstract boolean startLogin(Context context);

    //跳转登录
    public abstract boolean startLogin(Context context, boolean isCloseOther);

    //一键登录
    public abstract void toOneKeyLogin();

}
