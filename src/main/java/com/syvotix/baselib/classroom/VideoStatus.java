package com.syvotix.baselib.classroom;

/**
 * What a classroom video window shows for its user.
 */
public enum VideoStatus {
    OPEN_VIDEO, CLOSE_VIDEO, NO_VIDEO, NOT_ENTER_CLASS, LEAVE_CLASS
}
