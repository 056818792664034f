package app.classroom.core.message

/**
 * A room setting handed on the bus (sticky): [eventType] 1 switches snapshots ([isSnapshot]),
 * 0 sets the shortest time span between drawing messages ([minTimeSpan]).
 */
class RoomEventMessage {
    var eventType = 0
    var isSnapshot = false
    var minTimeSpan = 0
}
