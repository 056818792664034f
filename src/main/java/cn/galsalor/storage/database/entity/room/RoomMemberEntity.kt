package cn.galsalor.storage.database.entity.room

import cn.galsalor.protocol.liveroom.MemberSettingsType

/**
 * ObjectBox entity RoomMemberEntity (entity id 67); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class RoomMemberEntity(
        var id: Long = 0L,
        var schoolId: Long = 0L,
        var courseId: Long = 0L,
        var classId: Long = 0L,
        var memberUid: Long = 0L,
        var online: Int = 0,
        var identity: Int = 0,
        var groupId: Int = 0,
        var role: Int = 0,
        var invisible: Int = 0,
        var plannedGroupId: Int = 0,
        var plannedRole: Int = 0,
        var plannedInvisible: Int = 0,
        var equipments: Long = 0L,
        var alias: String = "",
        var clusterName: String = "",
        var nickname: String = "",
        var mobile: String = "",
        var clientType: Int = 0,
        var clientOSFlag: Byte = 0,
        var flags: Long = 0L,
        var stageTime: Int = 0,
        var allowEnterTime: Int = 0,
        var awardNum: Int = 0,
        var isHandUp: Boolean = false
) {
    val isOnline get() = online == 1
    val isOnStage get() = flags and MemberSettingsType.ONSTAGE.value != 0L
    val isMute get() = flags and MemberSettingsType.MUTE.value != 0L
    val isBanned get() = flags and MemberSettingsType.BANNED.value != 0L
    val isKickOut get() = flags and MemberSettingsType.KICKOUT.value != 0L
    var isAuthBoard
        get() = flags and MemberSettingsType.AUTHBOARD.value != 0L
        set(value) { flags = if (value) flags or MemberSettingsType.AUTHBOARD.value else flags and MemberSettingsType.AUTHBOARD.value.inv() }

    /** Equipment bits as VideoController reports them: 1 camera, 2 microphone. */
    val isEnableCamera get() = equipments and 1L != 0L
    val isEnableMicrophone get() = equipments and 2L != 0L

    /** The name shown for the member: the alias set in the room, else the nickname. */
    val titleName get() = alias.ifEmpty { nickname }
}
