package cn.galsalor.storage.database.entity.cluster

/**
 * ObjectBox entity ClusterEntity (entity id 10); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class ClusterEntity(
        var id: Long = 0L,
        var clusterId: Long = 0L,
        var clusterType: Short = 0,
        var unionId: String = "",
        var timeTag: Long = 0L,
        var sid: Long = 0L,
        var status: Byte = 0,
        var ownerUid: Long = 0L,
        var name: String = "",
        var pinyin: String = "",
        var attribute: Long = 0L,
        var authType: Byte = 0,
        var memberCardPermission: Byte = 0,
        var globalMemberSettings: Int = 0,
        var notice: String = "",
        var brief: String = "",
        var large: String = "",
        var middle: String = "",
        var small: String = ""
) {
    /** The user's settings of this cluster, attached when it is read or saved; not stored here. */
    @io.objectbox.annotation.Transient
    var userConfig: ClusterUserConfigEntity = ClusterUserConfigEntity()
}
