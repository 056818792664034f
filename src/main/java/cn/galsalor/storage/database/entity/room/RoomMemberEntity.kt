package cn.galsalor.storage.database.entity.room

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
)
