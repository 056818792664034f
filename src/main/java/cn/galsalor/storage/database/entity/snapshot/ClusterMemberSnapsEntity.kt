package cn.galsalor.storage.database.entity.snapshot

/**
 * ObjectBox entity ClusterMemberSnapsEntity (entity id 62); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class ClusterMemberSnapsEntity(
        var id: Long = 0L,
        var memberUid: Long = 0L,
        var clusterId: Long = 0L,
        var clusterType: Short = 0,
        var memberInfoTimeTag: Long = 0L,
        var memberStatus: Byte = 0
)
