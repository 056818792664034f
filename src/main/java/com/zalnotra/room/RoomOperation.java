package com.zalnotra.room;

/**
 * Class time as the TalkCloud room keeps it: localTime is the seconds since the class began,
 * negative while the room is entered but the class has not begun.
 */
public class RoomOperation {
    public static long localTime = 0;
}
