/*
 * Copies the room's banned flag into a shared BooleanRef, overwriting any earlier value on each
 * call.
 */
package cn.galsalor.liveroom

import cn.galsalor.liveroom.entity.RoomBasicCompat
import kotlin.jvm.internal.Ref

internal class ResetRoomLambda(val bannedRef: Ref.BooleanRef) : (RoomBasicCompat) -> Unit {
    override fun invoke(it: RoomBasicCompat) {
        bannedRef.element = it.roomBasicInfo.isBanned
    }
}
