/*
 * Retrofit declaration that reports the headset in use to the monitor endpoint as a form-encoded
 * POST, with the same fields and headers as the camera and microphone reports. The reply is a
 * BaseResponse wrapping a HeadSetInfoBean, delivered through an Observable that only sends the
 * request once subscribed.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 耳机信息
 */
public interface HeadSetInfo {
    @FormUrlEncoded
    @POST("api/Monitor/AddHeadSetInfo")
    Observable<BaseResponse<HeadSetInfoBean>> addHeadSetInfo(@Field("inUseName") String name, @Field("useStatus") Integer status, @Field("allDevice") String allDevice,
                                                             @Field("clid") Long clid,
                                                             @Header("Token") String token,
                                                             @Header("Timespan") int timespan,
                                                             @Header("Signature") String signature,
                                                             @Header("ClientName") String clientName);
}
