package cn.galsalor.storage.database.entity.snapshot

/**
 * ObjectBox entity ClusterConfigSnapshotEntity (entity id 63); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class ClusterConfigSnapshotEntity(
        var id: Long = 0L,
        var clusterId: Long = 0L,
        var clusterType: Short = 0,
        var userConfigTimeTag: Long = 0L,
        var readCursorMsgID: Long = 0L,
        var msgFlags: Int = 0
)
