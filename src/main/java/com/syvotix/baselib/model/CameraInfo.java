/*
 * Retrofit declaration of a form-encoded POST that reports the camera in use, its status, the full
 * device list and the class id, with the auth values passed as per-call headers. addCameraInfo
 * returns an unexecuted Call that the caller must run with execute or enqueue.
 */
package com.syvotix.baselib.model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 摄像头信息
 */
public interface CameraInfo {
    @FormUrlEncoded
    @POST("api/Monitor/AddCameraInfo")
    Call<CameraInfoBean> addCameraInfo(@Field("inUseName") String name, @Field("useStatus") Integer status, @Field("allDevice") String allDevice,
                                       @Field("clid") Long clid,
                                       @Header("Token") String token,
                                       @Header("Timespan") int timespan,
                                       @Header("Signature") String signature,
                                       @Header("ClientName") String clientName);
}
