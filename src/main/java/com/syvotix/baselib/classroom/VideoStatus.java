package com.syvotix.baselib.classroom;

/**
 * What a classroom video seat shows: waiting for the user to enter, the video, the camera turned
 * off, no camera at all, or the user gone.
 */
public enum VideoStatus {
    NOT_ENTER_CLASS,
    OPEN_VIDEO,
    CLOSE_VIDEO,
    NO_VIDEO,
    LEAVE_CLASS
}
