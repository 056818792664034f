package cn.galsalor.storage.database.entity.cluster

/**
 * ObjectBox entity ClusterUserConfigEntity (entity id 69); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class ClusterUserConfigEntity(
        var id: Long = 0L,
        var clusterId: Long = 0L,
        var clusterType: Short = 0,
        var unionId: String = "",
        var userConfigTimeTag: Long = 0L,
        var alias: String = "",
        var msgSetting: Int = 0,
        var msgFlags: Int = 0,
        var extInfo: String = "",
        var readCursorMsgID: Long = 0L
)
