package app.classroom.live.video

import app.classroom.video.VideoController
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.protocol.liveroom.UpdateRoomDefaultSettingsNotify

/**
 * A room-wide stage change (all up or all down) for the seats: every member the change names goes
 * on or off the stage as one member's change would take them; the seats are changed on the main
 * thread.
 */
class VideoUpdateTask(private val videoController: VideoController, private val notify: UpdateRoomDefaultSettingsNotify) : Runnable {
    override fun run() {
        val members = notify.memberSettings.map { it.uid }
        val operation = notify.operation
        RoomBasicCompat.runOnUi(Runnable {
            members.forEach { videoController.onStageStateChanged(it, operation) }
        })
    }
}
