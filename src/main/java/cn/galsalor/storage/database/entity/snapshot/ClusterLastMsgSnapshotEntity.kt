package cn.galsalor.storage.database.entity.snapshot

import cn.galsalor.protocol.cluster.MsgType

/**
 * ObjectBox entity ClusterLastMsgSnapshotEntity (entity id 64); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class ClusterLastMsgSnapshotEntity(
        var id: Long = 0L,
        var clusterId: Long = 0L,
        var clusterType: Short = 0,
        var lastMsgID: Long = 0L,
        var displayableMsgNum: Int = 0,
        var atMsgId: Long = 0L,
        var lastDisplayableMsgID: Long = 0L,
        var lastDisplayableMsgSourceUID: Long = 0L,
        var lastMsgType: MsgType = MsgType.UNKNOWN,
        var lastDisplayableMsg: String = "",
        var lastDisplayableMsgTimestamp: Long = 0L
) {
    /** The members an event message names; kept with the batch being read, not stored. */
    @Transient
    var members: List<Long>? = null
}
