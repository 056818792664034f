/*
 * Builds the room-wide stage request from the stage flags of identity-1 members and sends it with
 * AllStageCallback.
 */
package cn.galsalor.liveroom.windows

import cn.galsalor.liveroom.entity.RoomBasicCompat

object AllStageToggle :(RoomBasicCompat)-> Unit{
    override fun invoke(it: RoomBasicCompat) {
        val controller = it.liveRoomController
        //身份为1的成员中只要有一个在台上即为true，否则为false
        val sizeStage = controller.roomMembers.filter {
                member -> member.identity == 1
        }.any {
            entity -> entity.isOnStage
        }
        controller.setAllStage(sizeStage,AllStageCallback)
    }
}
