package com.syvotix.apps.utils.retrofit;

import com.syvotix.apps.utils.retrofit.calls.PostService;
import com.syvotix.base.httpretrofit.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The app's requests to the main API: those of extralib's HttpUtil, and calls of PostService.
 */
public class HttpUtil extends com.syvotix.extralib.network.http.HttpUtil {

    /** Picks the PostService call to make. */
    public interface GetCall<T> {
        Call<T> getCall(PostService service);
    }

    public static <T> Call<T> request1(GetCall<T> getCall, Callback<T> callback) {
        return request(getCall.getCall(RetrofitManager.getInstance().createReq(PostService.class)), callback);
    }
}
