package com.syvotix.baselib.ass;

/**
 * The OSS settings the server last gave for the classroom.
 */
public class ConfigOss {

    private static final ConfigOss INSTANCE = new ConfigOss();
    private RoomOSS roomOSS = new RoomOSS();

    public static ConfigOss getInstance() {
        return INSTANCE;
    }

    public RoomOSS getRoomOSS() {
        return roomOSS;
    }

    public void setRoomOSS(RoomOSS roomOSS) {
        if (roomOSS != null) this.roomOSS = roomOSS;
    }
}
