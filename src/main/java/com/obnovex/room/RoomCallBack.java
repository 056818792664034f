package com.obnovex.room;

/**
 * A room listener RoomConfigs carries beside the screen's OneToOneViewCallBack.
 */
public interface RoomCallBack {
}
