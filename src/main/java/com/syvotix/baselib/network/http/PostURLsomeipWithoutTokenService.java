/*
 * Retrofit interface with two POST methods, each taking a full URL per call. post sends form
 * fields and a caller header map and returns a Call. postSurveyJson sends a prebuilt request body
 * as JSON without form encoding and returns an RxJava Observable of the baselib BaseResponse
 * wrapping a Boolean.
 */
package com.syvotix.baselib.network.http;

import com.syvotix.base.httpretrofit.callback.response.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PostURLsomeipWithoutTokenService {
    /**
     * Every post call carries this fixed ip header together with the caller's headers; the JSON
     * method declares its own fixed headers.
     */
    @Headers({"ip: https://actoolapi.edusite.example"})
    @FormUrlEncoded
    @POST
    Call<BaseResponse> post(@Url String url, @FieldMap Map<String, String> fieldMap, @HeaderMap Map<String, String> headers);

    /**
     * 以json body提交
     * @param url
     * @param fieldMap
     * @return
     */
    @Headers({"ies:ies", "ip: http://192.168.74.47:8004"})
    @POST
    Observable<com.syvotix.baselib.model.BaseResponse<Boolean>> postSurveyJson(@Url String url, @Body RequestBody fieldMap);
}
