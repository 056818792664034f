/*
 * Retrofit service with one POST call that sends its map as query parameters and emits a
 * ClassInRoomInfo wrapped in BaseResponse.
 */
package com.obnovex.classin;

import com.syvotix.baselib.model.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ClassInInfo {
    @POST("/api/ClassInClassroomOper/GetStartClassInInfo")
    Observable<BaseResponse<ClassInRoomInfo>> getStartClassInInfo(@QueryMap Map<String,String> map);
}
