package com.syvotix.baselib.classroom;

/**
 * The user in the classroom being entered: the name shown to the others.
 */
public class AgoraRoomUserInfo {

    private static final AgoraRoomUserInfo INSTANCE = new AgoraRoomUserInfo();
    private String userName;

    public static AgoraRoomUserInfo getInstance() {
        return INSTANCE;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
