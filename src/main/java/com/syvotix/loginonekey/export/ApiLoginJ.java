/*
 * Abstract contract for one-key phone login; extending ApiUtils.BaseApi lets callers get the
 * registered implementation through ApiUtils.getApi instead of constructing it.
 */
package com.syvotix.loginonekey.export;

import android.content.Context;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiLoginJ extends ApiUtils.BaseApi {
    public abstract void init();
    public abstract void getToken();
    public abstract void preLogin();
    public abstract void handlerOneKeyLogin(Context context);
    public abstract boolean isInitSuccess();
    public abstract void LoginAuth();
    public abstract boolean checkVerifyEnable();
}
