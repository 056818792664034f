package app.classroom.live.common

import java.util.Timer

/**
 * The one timer the room's documents schedule their progress and sync ticks on. The room cancels
 * it and sets it to null when it closes; the next reader gets a new one.
 */
object TimerHolder {
    @JvmStatic
    var timer: Timer? = null
        get() {
            if (field == null) {
                field = Timer("room-timer", true)
            }
            return field
        }
}
