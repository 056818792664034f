/*
 * Holds one member entry of a room listing, decoded in wire order by the companion's read; only
 * alias may be reassigned later, and the stage and board checks read bits of the settings flags.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * A member as the room lists it. Wire: uid (8), identity, group, role, invisible, online and client
 * type (1 each), equipments (8), [MemberSettings], award count (4), then alias, nickname and mobile.
 */
class RoomMemberInfo(
        val uid: Long,
        val identity: RoomIdentity,
        val groupId: Int,
        val role: Int,
        val invisible: Int,
        val online: Int,
        val clientType: Int,
        val equipments: Long,
        val userSettings: MemberSettings,
        val awardNum: Int,
        var alias: String,
        val nickname: String,
        val mobile: String
) {
    /**
     * Tests one bit only, so other bits set in flags do not change the result.
     */
    val isOnStage: Boolean
        get() = userSettings.flags and MemberSettingsType.ONSTAGE.value != 0L

    val isAuthBoard: Boolean
        get() = userSettings.flags and MemberSettingsType.AUTHBOARD.value != 0L

    override fun toString() = "RoomMemberInfo(uid=$uid, identity=$identity, groupId=$groupId, alias=$alias)"

    companion object {
        /**
         * Kotlin evaluates arguments left to right, so this argument order is the byte order; an
         * identity byte outside 0..4 becomes UNKNOWN.
         */
        @JvmStatic
        fun read(buffer: ByteBuffer) = RoomMemberInfo(buffer.long, RoomIdentity.valueOf(buffer.get()),
                buffer.get().toInt(), buffer.get().toInt(), buffer.get().toInt(), buffer.get().toInt(),
                buffer.get().toInt(), buffer.long, MemberSettings.read(buffer), buffer.int,
                ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer))
    }
}
