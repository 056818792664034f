package com.syvotix.base.httpretrofit.config;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * Settings of the http module: the token sent with every request of the main API (kept in the
 * default SharedPreferences under "Token", so it outlives the process) and the reply code that
 * means the token is no longer valid.
 */
public class ConfigsForHttpretrofitSDK {

    public static final int codeSuccess = 0;
    public static final int codeTokenInvalid = 4;

    private static final String KEY_TOKEN = "Token";
    private static String token;

    public static void setToken(String token) {
        ConfigsForHttpretrofitSDK.token = token == null ? "" : token;
        SPStaticUtils.put(KEY_TOKEN, ConfigsForHttpretrofitSDK.token);
    }

    public static String getLoacalToken() {
        if (token == null) {
            token = SPStaticUtils.getString(KEY_TOKEN, "");
        }
        return token;
    }
}
