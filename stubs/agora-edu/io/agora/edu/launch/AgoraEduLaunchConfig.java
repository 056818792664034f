// Stand-in for the unpublished Agora edu-core module (its launch API): who enters which classroom, when, with which token.
package io.agora.edu.launch;

import java.io.Serializable;

public class AgoraEduLaunchConfig implements Serializable {
    public String appId;
    private final String userName;
    private final String userUuid;
    private final String roomName;
    private final String roomUuid;
    private final int roleType;
    private final int roomType;
    private final String rtmToken;
    private final long startTime;
    private final long duration;
    private String whiteBoardAppId;

    public AgoraEduLaunchConfig(String userName, String userUuid, String roomName, String roomUuid, int roleType,
                                int roomType, String rtmToken, long startTime, long duration) {
        this.userName = userName;
        this.userUuid = userUuid;
        this.roomName = roomName;
        this.roomUuid = roomUuid;
        this.roleType = roleType;
        this.roomType = roomType;
        this.rtmToken = rtmToken;
        this.startTime = startTime;
        this.duration = duration;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomUuid() {
        return roomUuid;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getDuration() {
        return duration;
    }

    public String getWhiteBoardAppId() {
        return whiteBoardAppId;
    }
}
