/*
 * Runs on its own, and does nothing once the activity is finishing or destroyed. Otherwise it
 * applies one member's camera and microphone flags to that member's video view and logs the
 * change.
 */
package cn.galsalor.liveroom

import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.protocol.liveroom.MemberEquipment

class EquipmentChangeTask(val equipment: MemberEquipment, private val activity: ClassRoomActivity) : Runnable {

    override fun run() {
        if (activity.isDestroyedOrFinishing()) {
            return
        }
        val videoController = activity.videoController
        if (null != videoController) {
            val targetUid = equipment.uid
            val camera = equipment.enableCamera()
            val microphone = equipment.enableMicrophone()
            // A member with no view in videoViews gets no update, yet the change is still logged.
            val videoView = videoController.videoViews.get(targetUid)
            videoView?.setCameraEnabled(camera, 3)
            videoView?.setEnableMicrophone(microphone)
            EOLogger.i("VideoController", "user %d equipments changed", targetUid)
        }
    }
}
