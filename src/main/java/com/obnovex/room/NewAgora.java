/*
 * Retrofit endpoints returning RxJava Observables: posting an UpdateVersion body, and fetching
 * AgoraRoomInfo2 with the map sent as query parameters.
 */
package com.obnovex.room;

import com.syvotix.baselib.model.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NewAgora {


    @POST("/api/NetlessRTCRoom/UpdateUserVersion")
    Observable<BaseResponse<Boolean>> updateVersion(
            @Body UpdateVersion param);


    /**
     * 获取课堂信息
     */
    @POST("/api/NetlessRTCRoom/GetJoinRoomBaseInfoByCLIDV2")

    Observable<BaseResponse<AgoraRoomInfo2>> getJoinRoomBaseInfoByClid2(
            @QueryMap Map<String, String> map);
}
