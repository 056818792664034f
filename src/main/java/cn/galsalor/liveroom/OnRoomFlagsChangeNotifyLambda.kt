/*
 * Deferred log text for a room flags change, listing the flags, the operation as an int, the
 * affected groups and whether the video rect is shown.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.RoomFlagsChangeNotify

internal class OnRoomFlagsChangeNotifyLambda(val notify:RoomFlagsChangeNotify,val showVideoRect:Boolean) : () -> String {
    override fun invoke(): String = "onRoomFlagsChangeNotify-> ${notify.flags} operation = ${notify.operation.toInt()} ${notify.affectedGroups} showVideoRect = $showVideoRect "
}
