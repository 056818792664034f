/*
 * Generic Retrofit service that sends a POST or a GET to any relative path, with the map as query
 * parameters, and expects a BaseResponse whose data is a Boolean. The variants differ only in
 * static marker headers such as "notoken" and "baseurl". Retrofit itself only sends these as
 * request headers, so any other effect comes from client code that reads them.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CustomRequest {
    /**
     * encoded = true inserts the path as given, so the slashes in a value such as "api/Room/Get"
     * stay path separators instead of being escaped to %2F.
     */
    @POST("{path}")
    Observable<BaseResponse<Boolean>> postRequest(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @Headers({"notoken: notoken"})
    @POST("{path}")
    Observable<BaseResponse<Boolean>> postRequestWithoutToken(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @GET("{path}")
    Observable<BaseResponse<Boolean>> getRequest(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @Headers({"notoken: notoken"})
    @GET("{path}")
    Observable<BaseResponse<Boolean>> getRequestWithoutToken(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    /**
     * The header value is the literal text BASE_ACTOOL_URL_HEADER, not a Java constant, and it is
     * sent exactly as written.
     */
    @Headers({"baseurl: BASE_ACTOOL_URL_HEADER"})
    @POST("{path}")
    Observable<BaseResponse<Boolean>> postSyvotixEnglishRequest(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @Headers({"notoken: notoken", "baseurl: BASE_ACTOOL_URL_HEADER"})
    @POST("{path}")
    Observable<BaseResponse<Boolean>> postSyvotixEnglishRequestWithoutToken(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @Headers({"baseurl: BASE_AGARO_URL_HEADER"})
    @POST("{path}")
    Observable<BaseResponse<Boolean>> postAgoraRequest(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @Headers({"notoken: notoken", "baseurl: BASE_AGARO_URL_HEADER"})
    @POST("{path}")
    Observable<BaseResponse<Boolean>> postAgoraRequestWithoutToken(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);
}
