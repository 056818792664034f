/*
 * Retrofit endpoints that fetch the TalkCloud room (serial and passwords) of a lesson: by class id,
 * as a free-form query map or with auth headers, or the test room of a room id.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TalkLessons {

    @GET("/api/Room/GetRoomByClid")
    Observable<BaseResponse<TalkLessonInfo>> getRoomByClid(@QueryMap Map<String, String> map);

    @GET("/api/Room/GetTestRoom")
    Observable<BaseResponse<TalkLessonInfo>> getTestRoom(@QueryMap Map<String, String> map);

    @GET("/api/Room/GetRoomByClid")
    Observable<BaseResponse<TalkLessonInfo>> getRoomByClid(@Query("clid") int clid,
                                                            @Header("Token") String token,
                                                            @Header("Timespan") long timespan,
                                                            @Header("Signature") String signature,
                                                            @Header("ClientName") String clientName);
}
