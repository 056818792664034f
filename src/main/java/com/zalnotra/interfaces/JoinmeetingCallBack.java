package com.zalnotra.interfaces;

/**
 * Result of RoomClient.joinRoom: 0 (or 100) means the room was entered, any other code names why not.
 */
public interface JoinmeetingCallBack {
    void callBack(int nRet);
}
