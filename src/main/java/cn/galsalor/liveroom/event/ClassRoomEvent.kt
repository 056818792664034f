package cn.galsalor.liveroom.event

/**
 * Posted on EventBus by VideoController: this user now watches the room for the monitor and sends
 * its snapshots (OPEN), or no longer does (CLOSE). ClassRoomActivity starts and stops its snapshot
 * uploads on them.
 */
enum class ClassRoomEvent {
    SNAPSHOT_MONITOR_OPEN,
    SNAPSHOT_MONITOR_CLOSE
}
