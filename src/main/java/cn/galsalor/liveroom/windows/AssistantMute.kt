/*
 * Handles the assistant mute click; its window is assigned after construction and is later read by
 * AssistantMuteResult.
 */
package cn.galsalor.liveroom.windows

import cn.galsalor.liveroom.entity.RoomBasicCompat

//开始处理助教禁言点击事件
internal class AssistantMute : ((RoomBasicCompat)-> Unit)
{
    lateinit var window:ClassRoomRosterWindow
    override fun invoke(compat: RoomBasicCompat)
    {
        val controller = compat.liveRoomController
        throw NullPointerException()
    }
}
