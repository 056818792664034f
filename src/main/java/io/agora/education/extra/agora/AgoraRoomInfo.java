package io.agora.education.extra.agora;

import java.util.List;

/**
 * What joining a lesson's Agora classroom takes: the room, the tokens, the class times and the
 * users (teacher UserType 0, student 1), each of which is described by the same fields.
 */
public class AgoraRoomInfo {
    private int CLID;
    private int SID;
    private int UserID;
    private int UserType;
    private String UserName;
    private String UserNamePingyin;
    private String RoomUUID;
    private String RoomToken;
    private String RtmToken;
    private String RTCToken;
    private String ClassTimeStr;
    private String EndTimeStr;
    private List<AgoraRoomInfo> ListUsers;

    public int getCLID() {
        return CLID;
    }

    public int getSID() {
        return SID;
    }

    public int getUserID() {
        return UserID;
    }

    public int getUserType() {
        return UserType;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserNamePingyin() {
        return UserNamePingyin;
    }

    public String getRoomUUID() {
        return RoomUUID;
    }

    public String getRoomToken() {
        return RoomToken;
    }

    public String getRtmToken() {
        return RtmToken;
    }

    public String getRTCToken() {
        return RTCToken;
    }

    public String getClassTimeStr() {
        return ClassTimeStr;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public List<AgoraRoomInfo> getListUsers() {
        return ListUsers;
    }
}
