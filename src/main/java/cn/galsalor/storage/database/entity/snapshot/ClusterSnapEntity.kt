package cn.galsalor.storage.database.entity.snapshot

/**
 * ObjectBox entity ClusterSnapEntity (entity id 61); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class ClusterSnapEntity(
        var id: Long = 0L,
        var clusterId: Long = 0L,
        var clusterType: Short = 0,
        var clusterInfoTimeTag: Long = 0L,
        var clusterStatus: Byte = 0
)
