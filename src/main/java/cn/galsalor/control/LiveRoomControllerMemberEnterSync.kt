/*
 * Asks a cluster controller to sync member info for just the entering member, wrapping its uid in
 * a one-element array.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.EnterRoomNotify

class LiveRoomControllerMemberEnterSync(private val notify: EnterRoomNotify) : (ClusterController) -> Unit {
    override fun invoke(controller: ClusterController) {
        controller.syncMemberInfo(notify.courseId, 0, longArrayOf(notify.memberInfo.uid))
    }
}
