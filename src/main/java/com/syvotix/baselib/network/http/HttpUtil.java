/*
 * App-specific POST helpers on top of the base HttpUtil. The wrappers build full URLs from path
 * pieces, and two core methods attach per-request headers before handing a Retrofit call, along
 * with the caller's callback, to the inherited request method. Both header sets carry a client
 * name, the time from TimeManager.getServiceTime as Timespan, and the local token; postAcTool also
 * sends a stored AcToken. postURLAppPad and postURLClassIn go through postURLIPiesapi, which
 * prefixes the iesapi host and delegates to the inherited postURLsomeip.
 */
package com.syvotix.baselib.network.http;

import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;
import com.syvotix.baselib.constant.Constant;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.network.S;
import com.syvotix.baselib.utils.SPUtils;
import com.syvotix.baselib.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class HttpUtil extends com.syvotix.base.httpretrofit.HttpUtil {


    //使用aClassRoom新增token header需要使用的
    public static void postURLClassRoom(String url, HashMap<String, String> params, Callback callBack) {
        // The returned Call is dropped, so callers of this public form cannot cancel the request
        // and learn the result only through the callback.
        postURLClasstroom(url,params,callBack);
    }
    //使用aClassRoom新增token header需要使用的
    protected static Call postURLClasstroom(String url, HashMap<String, String> params, Callback callBack) {
        long currentTimeMillis = TimeManager.getInstance().getServiceTime();
        // Example: on a tablet this gives android_tablet_<app name>_<package name>.
        String clientName = (Utils.isTabletDevice() ? "android_tablet" : "android_phone") + "_" + Utils.getAppName(Utils.getApp()) + "_" + Utils.packageName(Utils.getApp());
        Map<String, String> headers = new HashMap<>();
        headers.put("ClientName", clientName);
        headers.put("Timespan", String.valueOf(currentTimeMillis));
        headers.put("Token", ConfigsForHttpretrofitSDK.getLoacalToken());

        // Retrofit adds the service's fixed ip header alongside these dynamic headers.
        return request(RetrofitManager.getInstance()
                .createReq(PostURLsomeipWithoutTokenService.class).post(url, params, headers), callBack);
    }

    /**
     * iesapi url 上层统一处理
     * @param partURl
     * @param params
     * @param callBack
     */
    public static void postURLIPiesapi(String partURl, HashMap<String, String> params, Callback callBack) {
        postURLsomeip(S.Syvotix_iesapiWithXiegang +partURl, params, callBack);
    }

    public static  void postURLAppPad(String partURl, HashMap<String, String> params, Callback callback){
        // Example: partURl GetList becomes the iesapi host followed by api/AppPad/GetList.
        postURLIPiesapi("api/AppPad/" +partURl,params,callback);

    }
    public static  void postURLClassIn(String partURl, HashMap<String, String> params, Callback callback){
        postURLIPiesapi("api/ClassIn/" +partURl,params,callback);
    }

    public static void postObnoVexNewDomain(String partURl, HashMap<String, String> params, Callback callBack) {
        postAcTool(Constant.BASE_ACTOOL_URL_ +partURl, params, callBack);
    }
    protected static Call postAcTool(String url, HashMap<String, String> params, Callback callBack) {
        long currentTimeMillis = TimeManager.getInstance().getServiceTime();
        String clientName = (Utils.isTabletDevice() ? "android_tablet" : "android_phone") + "_" + Utils.getAppName(Utils.getApp()) + "_" + Utils.packageName(Utils.getApp());
        Map<String, String> headers = new HashMap<>();
        headers.put("ClientName", clientName);
        headers.put("Timespan", String.valueOf(currentTimeMillis));
        headers.put("Token", ConfigsForHttpretrofitSDK.getLoacalToken());
        // Read from SPUtils with an empty string as the default value.
        headers.put("AcToken", (String) SPUtils.get("AcToken",""));

        // PostAcToolService also adds a fixed Authorization header to this request.
        return request(RetrofitManager.getInstance()
                .createReq(PostAcToolService.class).post(url, params, headers), callBack);
    }

}
