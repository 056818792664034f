/*
 * Retrofit declaration that reports network quality for one class to the monitor endpoint. A start
 * and end time, three quality values and the class id go as query parameters, and the auth values
 * go as headers. Unlike the device reports, Timespan is a long here and the clid is a String.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 网络信息
 */
public interface NetworkInfo {
    @POST("api/Monitor/AddNetworkInfo")
    Observable<BaseResponse<NetworkInfoBean>> addNetworkInfo(@Query("startTime") long startTime, @Query("endTime") long endTime, @Query("nice") String nice, @Query("normal") String normal, @Query("bad") String bad,
                                                             @Query("clid") String clid,
                                                             @Header("Token") String token,
                                                             @Header("Timespan") long timespan,
                                                             @Header("Signature") String signature,
                                                             @Header("ClientName") String clientName);

}
