/*
 * Asks a cluster controller for the stored alias of the entering member's uid; the result may be
 * null.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.EnterRoomNotify

class LiveRoomControllerMemberEnterNickname(private val notify: EnterRoomNotify) : (ClusterController) -> String? {
    override fun invoke(controller: ClusterController): String? {
        return controller.getMemberAlias(notify.memberInfo.uid)
    }
}
