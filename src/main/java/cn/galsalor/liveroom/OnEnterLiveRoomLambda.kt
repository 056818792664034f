/*
 * Deferred log text holding the global user settings from the room's basic info.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.RoomBasicInfo

internal class OnEnterLiveRoomLambda(val info : RoomBasicInfo) : () -> String {
    override fun invoke(): String = "onEnterLiveRoom->${info.globalUserSettings}"
}
