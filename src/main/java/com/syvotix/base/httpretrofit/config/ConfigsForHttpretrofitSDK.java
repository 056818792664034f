package com.syvotix.base.httpretrofit.config;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * Settings of the http module: the token sent with every request of the main API (kept in the
 * default SharedPreferences under "Token", which the classroom library's SPUtils also reads and
 * clears) and the reply code that means the token is no longer valid.
 */
public class ConfigsForHttpretrofitSDK {

    public static final int codeSuccess = 0;
    public static final int codeTokenInvalid = 4;

    private static final String KEY_TOKEN = "Token";

    public static void setToken(String token) {
        SPStaticUtils.put(KEY_TOKEN, token == null ? "" : token);
    }

    public static String getLoacalToken() {
        return SPStaticUtils.getString(KEY_TOKEN, "");
    }
}
