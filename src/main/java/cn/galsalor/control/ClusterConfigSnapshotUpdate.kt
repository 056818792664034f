package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterConfigChangeNotify
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity

/**
 * Copies the read cursor, time tag and message flags from the body's user config onto the snapshot
 * in place.
 */
internal class ClusterConfigSnapshotUpdate(private val body: ClusterConfigChangeNotify) : (ClusterConfigSnapshotEntity) -> Unit {
    override fun invoke(p1: ClusterConfigSnapshotEntity) {
        p1.readCursorMsgID = body.getUserConfig().readCursorMsgId
        p1.userConfigTimeTag = body.getUserConfig().timeTag
        p1.msgFlags = body.getUserConfig().msgFlags
    }
}
