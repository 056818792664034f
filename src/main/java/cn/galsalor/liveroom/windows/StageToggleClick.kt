/*
 * Toggles one member's stage state. When the member is off stage and the controller reports that a
 * replacement is needed for window.maxSetNum-1, the earliest on-stage member is updated first,
 * with StageReplaceCallback reporting the result. The clicked member is then updated, and the view
 * is enabled again on the main thread.
 */
package cn.galsalor.liveroom.windows

import android.view.View
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//开始处理上台下台的点击事件
internal class StageToggleClick(private val window:ClassRoomRosterWindow,
                       private val entity: RoomMemberEntity,
                       private val view: View) : ((RoomBasicCompat)-> Unit)
{
    override fun invoke(it: RoomBasicCompat)
    {
        // 成员未上台且需要替换台上成员时，先更新最早上台成员的上台状态
        if(!entity.isOnStage&&it.liveRoomController.isNeedReplaceMemberOnStage(window.maxSetNum-1))
        {
            // If earlyOnStageMember is null, no replacement is sent, but the clicked member is
            // still updated.
            it.liveRoomController.earlyOnStageMember?.let { early ->
                it.liveRoomController.updateRoomMemberOnStage(early,StageReplaceCallback)
            }
        }
        //更新上台状态，完成后在主线程恢复按钮可用
        it.liveRoomController.updateRoomMemberOnStage(entity) {
            GlobalScope.launch(Dispatchers.Main){
                view.isEnabled = true
            }
        }
    }
}
