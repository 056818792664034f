package com.syvotix.baselib.utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

/**
 * Requests to the classroom services (baselib's HttpUtil), taking any parameter map.
 */
public class HttpUtils extends com.syvotix.baselib.network.http.HttpUtil {

    @SuppressWarnings("unchecked")
    public static void postURLIPiesapi(String partUrl, Map params, Callback callBack) {
        postURLIPiesapi(partUrl, new HashMap<String, String>(params), callBack);
    }
}
