/*
 * Clears off-stage users through the activity's video controller when the roster window requests
 * position recovery, skipping this when no controller is set.
 */
package app.classroom.share

import cn.galsalor.liveroom.ClassRoomActivity
import cn.galsalor.liveroom.windows.ClassRoomRosterWindow

/**
 * 花名册恢复位置监听器
 */
class RosterRecoverListener(private val activity: ClassRoomActivity) : ClassRoomRosterWindow.OnRecoverPosListener {
    override fun onOperateRecoverPos() {
        val vc = activity.videoController
        vc?.clearOffStageUsers()
    }

}
