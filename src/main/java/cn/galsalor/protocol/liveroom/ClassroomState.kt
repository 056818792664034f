package cn.galsalor.protocol.liveroom

/** The states a room's state notice ([RoomStateChangedNotify]) carries; the two close states end the session. */
object ClassroomState {
    const val OPEN: Byte = 0
    const val END_CLASS_CLOSE: Byte = 1
    const val NO_START_CLOSE: Byte = 2
}
