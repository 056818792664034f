/*
 * Retrofit interface for form-encoded POSTs to a full URL given on each call. A fixed
 * Authorization header is sent along with the caller's header map, and the response is parsed as
 * BaseResponse.
 */
package com.syvotix.baselib.network.http;

import com.syvotix.base.httpretrofit.callback.response.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PostAcToolService {
    @Headers({"Authorization: Authorization"})
    @FormUrlEncoded
    @POST
    Call<BaseResponse> post(@Url String url, @FieldMap Map<String, String> fieldMap
            , @HeaderMap Map<String, String> headers);
}
