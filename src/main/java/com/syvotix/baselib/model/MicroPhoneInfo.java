/*
 * Retrofit declaration that reports the microphone in use to the monitor endpoint. The device
 * name, status, full device list and class id go as form fields, which @FormUrlEncoded requires.
 * The token, timespan, signature and client name go as headers, and a BaseResponse of
 * MicroPhoneInfoBean arrives once the Observable is subscribed.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 麦克风信息
 */
public interface MicroPhoneInfo {
    @FormUrlEncoded
    @POST("api/Monitor/AddMicroPhoneInfo")
    Observable<BaseResponse<MicroPhoneInfoBean>> addMicroPhoneInfo(@Field("inUseName") String name, @Field("useStatus") Integer status, @Field("allDevice") String allDevice,
                                                                   @Field("clid") Long clid,
                                                                   @Header("Token") String token,
                                                                   @Header("Timespan") int timespan,
                                                                   @Header("Signature") String signature,
                                                                   @Header("ClientName") String clientName);
}
