/*
 * Retrofit endpoints that report the client machine's hardware to the monitor service. The first
 * addMachineInfo sends performance type, memory, CPU, system, disk and class id as query
 * parameters, with auth headers. The overload posts a map as the request body, encoded by
 * whichever converter the Retrofit instance was built with.
 */
package com.syvotix.baselib.model;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 设备信息
 */
public interface MachineInfo {
    @POST("api/Monitor/AddMachineInfo")
    Observable<BaseResponse<MachineInfoBean>> addMachineInfo(@Query("performanceType") Integer performanceType, @Query("memery") String memery,
                                                             @Query("cpu") String cpu, @Query("system") String system, @Query("disk") String disk,
                                                             @Query("clid") String clid,
                                                             @Header("Token") String token,
                                                             @Header("Timespan") int timespan,
                                                             @Header("Signature") String signature,
                                                             @Header("ClientName") String clientName);

    /**
     * Shares the name addMachineInfo but calls a different endpoint; Java picks between the two by
     * their argument types.
     */
    @POST("api/Monitor/InsertMachineInfo")
    Observable<BaseResponse<MachineInfoBean>> addMachineInfo(@Body Map<String, String> body);
}
