package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * The room the user entered: school, course and class ids, the user's group, the room flags, the
 * settings that hold for every member (the [MemberSettingsType] bits: MUTE for all muted, BANNED
 * for the chat ban) and the members. Wire: sid, courseId, classId (8 each), group (1), room flags
 * (8), global settings (8), then the short-counted [RoomMemberInfo]s.
 */
class RoomBasicInfo(
        val sid: Long,
        val courseId: Long,
        val classId: Long,
        val groupId: Int,
        var roomFlags: Long,
        var globalUserSettings: Long,
        val members: List<RoomMemberInfo>
) {
    val isMute: Boolean
        get() = globalUserSettings and MemberSettingsType.MUTE.value != 0L

    val isBanned: Boolean
        get() = globalUserSettings and MemberSettingsType.BANNED.value != 0L

    /** Room flag bit 0: the assistant has taken everyone off stage and keeps them off. */
    val isAssistantRunning: Boolean
        get() = roomFlags and 1L != 0L

    override fun toString() = "RoomBasicInfo(sid=$sid, courseId=$courseId, classId=$classId, groupId=$groupId, members=$members)"

    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = RoomBasicInfo(buffer.long, buffer.long, buffer.long, buffer.get().toInt(),
                buffer.long, buffer.long, List(buffer.short.toInt()) { RoomMemberInfo.read(buffer) })
    }
}
