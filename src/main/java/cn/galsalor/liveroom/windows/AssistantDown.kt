/*
 * Handles the assistant step-down click by looking up the room member for window.loginId and
 * asking the controller to update that member's on-stage state. When the update completes,
 * window.helpDownView is enabled again on the main thread.
 */
package cn.galsalor.liveroom.windows

import cn.galsalor.liveroom.entity.RoomBasicCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//开始处理助教下台点击事件
internal class AssistantDown(private val window:ClassRoomRosterWindow) : ((RoomBasicCompat)-> Unit)
{
    override fun invoke(compat: RoomBasicCompat)
    {
        val teacher = compat.liveRoomController.getRoomMember(window.loginId)
        // If no member matches loginId, no update is requested and the completion never runs.
        teacher?.let {
            compat.liveRoomController.updateRoomMemberOnStage(it) {
                GlobalScope.launch(Dispatchers.Main){
                    window.helpDownView.isEnabled = true
                }
            }
        }
    }
}
