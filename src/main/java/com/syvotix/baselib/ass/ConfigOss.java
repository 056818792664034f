package com.syvotix.baselib.ass;

/**
 * The log-upload settings of the classroom entered last.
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
        this.roomOSS = roomOSS == null ? new RoomOSS() : roomOSS;
    }
}
