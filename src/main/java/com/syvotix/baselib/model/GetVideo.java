/*
 * Retrofit endpoints that fetch recorded class video. One takes an open-classroom id and returns a
 * list of strings. The other two return a RecordVideoBean, either from a class id and type with
 * auth headers or from a free-form query map. Each returns a cold Observable, so no request goes
 * out until it is subscribed.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GetVideo {

    @POST("api/TalkCloud/PCGetVideoPlayback")
    Observable<BaseResponse<List<String>>> getVideo(
            @Query("openclassroomid") long openclassroomid,
            @Header("Token") String token,
            @Header("Timespan") long timespan,
            @Header("Signature") String signature,
            @Header("ClientName") String clientName
    );


    /**
     * The leading slash makes this path resolve from the host root and drop any path segment in
     * the base URL, unlike the relative path above.
     */
    @GET("/api/Room/GetVedio")
    Observable<BaseResponse<RecordVideoBean>> getVideoForOne(@Query("clid") long clid,
                                                             @Query("type") int type,
                                                             @Header("Token") String token,
                                                             @Header("Timespan") long timespan,
                                                             @Header("Signature") String signature,
                                                             @Header("ClientName") String clientName
    );


    @GET("/api/Room/GetVedioByObnoVex")
    Observable<BaseResponse<RecordVideoBean>> getVedioByObnoVex(@QueryMap Map<String, String> map);
}
