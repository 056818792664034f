// Stand-in for the Netless whiteboard SDK (com.herewhite:white-sdk-android is not served): what a joined room reports.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.RoomState;

public interface RoomListener {
    void onRoomStateChanged(RoomState modifyState);

    void onDisconnectWithError(Exception e);
}
