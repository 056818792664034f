package app.classroom.room.video

import cn.galsalor.common.util.TaskHelper
import cn.galsalor.liveroom.controllers.RightMenuController

/**
 * Lowers a student's raised hand [interval] ms after he lets go of the hand button.
 */
class HandTimeoutTask(private val controller: RightMenuController, interval: Long) : TaskHelper(interval) {
    override fun onTick() {
        controller.cancelHand()
    }
}
