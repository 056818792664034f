/*
 * Callback base whose token-invalid hook sends a token-validation broadcast only when the code
 * equals the SDK's token-invalid code and the message contains oken, which matches both Token and
 * token.
 */
package com.syvotix.baselib.network.http;

import android.text.TextUtils;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;
import com.syvotix.baselib.utils.Utils;

public abstract class MyIesCallBack<T> extends CallBackForRetrofitChild<T> {
    @Override
    protected void postTokenInvalid(int code) {
        if (code == ConfigsForHttpretrofitSDK.codeTokenInvalid
                && !TextUtils.isEmpty(getMsg())
                && getMsg().contains("oken")) {
            Utils.sendTokenValidateBroadcast();
        }
    }

}
