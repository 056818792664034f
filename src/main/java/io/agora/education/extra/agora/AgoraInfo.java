package io.agora.education.extra.agora;

import com.syvotix.baselib.ass.RoomOSS;
import com.syvotix.baselib.model.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The classroom server's Agora room endpoints: the assistant switch, what joining a lesson's room
 * takes, the tokens, where room logs go and the trophies of a lesson. Parameters go as query
 * parameters.
 */
public interface AgoraInfo {
    @POST("/api/NetlessRTCRoom/UsingTheTAFunctionSwitch")
    Observable<BaseResponse<SwitchData>> usingTheTAFunctionSwitch();

    @POST("/api/NetlessRTCRoom/GetJoinRoomBaseInfoByCLID")
    Observable<BaseResponse<AgoraRoomInfo>> getJoinRoomBaseInfoByClid(@QueryMap Map<String, String> map);

    @POST("/api/NetlessRTCRoom/GetUploadNetlessRoomLogConfigInfo")
    Observable<BaseResponse<RoomOSS>> getUploadNetlessRoomLogConfigInfo(@QueryMap Map<String, String> map);

    @POST("/api/NetlessRTCRoom/UploadNetlessRoomLogMappingInfo")
    Observable<BaseResponse<Boolean>> uploadNetlessRoomLogMappingInfo(@QueryMap Map<String, String> map);

    @POST("/api/NetlessRTCRoom/GetGenerateNetlessRTCDynamicKey")
    Observable<BaseResponse<RtcKey>> getGenerateNetlessRTCDynamicKey(@QueryMap Map<String, String> map);

    @POST("/api/NetlessRTCRoom/GetGenerateRTMDynamicKey")
    Observable<BaseResponse<RtcKey>> getGenerateRTMDynamicKey(@QueryMap Map<String, String> map);

    @POST("/api/NetlessRTCRoom/GetTrophyNum")
    Observable<BaseResponse<AwardInfo>> getTrophyNum(@QueryMap Map<String, String> map);
}
