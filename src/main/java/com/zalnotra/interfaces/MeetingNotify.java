package com.zalnotra.interfaces;

/**
 * What happens in a TalkCloud room after it was joined.
 */
public interface MeetingNotify {
    void onClassBegin();

    void onClassDismiss();

    void joinRoomComplete();

    void onEnterRoomFailed(int failedCode, String failedMsg);

    void onLeftRoomComplete();

    void onWarning(int nWarning);

    void onCameraDidOpenError();

    void onKickOut(int nType, String strMsg);
}
