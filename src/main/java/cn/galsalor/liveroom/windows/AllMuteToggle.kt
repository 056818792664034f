/*
 * Flips the room-wide mute by reading roomBasicInfo.isMute and asking the controller for the
 * opposite, with the result reported to AllMuteCallback.
 */
package cn.galsalor.liveroom.windows

import cn.galsalor.liveroom.entity.RoomBasicCompat

object AllMuteToggle : ((RoomBasicCompat)-> Unit)
{
    override fun invoke(it: RoomBasicCompat)
    {
        val status = !it.roomBasicInfo.isMute // 如果没有全体禁言则设置成全体禁言，否则取消全体禁言
        it.liveRoomController.setAllMute(status, AllMuteCallback) // 设置全体禁言
    }
}
