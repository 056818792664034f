package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.model.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * A form post to one of the classroom services (the BASEURL header picks which).
 */
public interface BaseApi {
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<Object>> post(@Url String api, @FieldMap Map<String, String> fields, @HeaderMap Map<String, String> headers);
}
