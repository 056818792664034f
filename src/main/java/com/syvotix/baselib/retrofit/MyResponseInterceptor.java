/*
 * Reads each response body as JSON and, when its Code is 3 or 4, removes the saved Token and sends
 * the token-validation broadcast. The response is always passed on unchanged, and parse failures
 * are ignored.
 */
package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.utils.SPUtils;
import com.syvotix.baselib.utils.Utils;

import okhttp3.Response;

import org.json.JSONObject;

public class MyResponseInterceptor extends ResponseIntercepter{
    @Override
    Response intercept(Response originalResponse, String url, String bodyString) {
        try {
            JSONObject jsonObject=new JSONObject(bodyString);
            if (jsonObject.has("Code")){
                int code = jsonObject.optInt("Code");
                if (code==3|| code==4){
                    SPUtils.remove(Utils.getApp(),"Token");
                    Utils.sendTokenValidateBroadcast();

                }
            }

        } catch (Exception e) {

        }
        return originalResponse;
    }
}
