/*
 * Sends calls to the main API through RetrofitManager's Retrofit: form posts, multipart uploads
 * and downloads. Posts and uploads carry an Authorization header built from the stored token.
 * request sends each call, but first checks the network when the callback is a
 * CallBackForRetrofitChild.
 */
package com.syvotix.base.httpretrofit;

import com.blankj.utilcode.util.NetworkUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.CallbackFileDownloadForRetrofit;
import com.syvotix.base.httpretrofit.calls.FileDownloadService;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * Sends the requests of the main API with the user's token in the Authorization header.
 */
public class HttpUtil {

    interface PostURLsomeipService {
        @FormUrlEncoded
        @POST
        Call<BaseResponse> post(@Url String url, @FieldMap Map<String, String> fieldMap, @HeaderMap Map<String, String> headers);

        @Multipart
        @POST
        Call<BaseResponse> upload(@Url String url, @PartMap Map<String, RequestBody> parts, @HeaderMap Map<String, String> headers);
    }

    /**
     * Built fresh for each call, so the token is read at send time and a changed token is used at
     * once.
     */
    private static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigsForHttpretrofitSDK.getLoacalToken());
        return headers;
    }

    @SuppressWarnings("unchecked")
    public static Call postURLsomeip(String url, Map map, Callback callback) {
        // Raw Map and Callback types, hence the unchecked warning. The map is sent as form fields.
        return request(RetrofitManager.getInstance().createReq(PostURLsomeipService.class).post(url, map, headers()), callback);
    }

    public static Call fileuploadOr(String url, Map<String, RequestBody> parts, Callback callback) {
        return request(RetrofitManager.getInstance().createReq(PostURLsomeipService.class).upload(url, parts, headers()), callback);
    }

    public static Call fileDownload(String url, CallbackFileDownloadForRetrofit callback) {
        // The download callback sends the call itself; request is not used, so there is no network
        // check here.
        return callback.request(RetrofitManager.getInstance().createReq(FileDownloadService.class).downloadFile(url));
    }

    /**
     * Sends the call, unless there is no network: then a CallBackForRetrofitChild gets cantRequest
     * and onEnd, and the call is not sent.
     */
    public static <T> Call<T> request(Call<T> call, Callback<T> callback) {
        // Other Callback types are enqueued straight away, with no network check and no begin or
        // end hooks.
        if (callback instanceof CallBackForRetrofitChild) {
            CallBackForRetrofitChild child = (CallBackForRetrofitChild) callback;
            if (!NetworkUtils.isConnected()) {
                child.cantRequest(CallBackForRetrofitChild.CANT_REQUEST_NO_NETWORK);
                child.onEnd();
                // Returns the call unsent, so a caller that cancels or inspects it still gets a
                // non-null call.
                return call;
            }
            child.onBeforeRequest();
        }
        // Runs asynchronously. RetrofitManager's executor delivers the result on the main thread.
        call.enqueue(callback);
        return call;
    }
}
