/*
 * Retrofit endpoint that POSTs to room/join with the uuid and token as query parameters and
 * returns the wrapped RoomJoin reply.
 */
package io.agora.whiteboard.netlessorigin.service;

import io.agora.whiteboard.netlessorigin.service.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NetlessService {
    @POST("room/join")
    Call<ResponseBody> roomJoin(@Query("uuid") String uuid, @Query("token") String token);
}
