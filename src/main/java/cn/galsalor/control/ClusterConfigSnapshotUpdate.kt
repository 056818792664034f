/*
 * Copies the read cursor, config time tag and message flags from a change notification's user
 * config into a cluster config snapshot, changing it in place. All other snapshot fields keep
 * their values.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterConfigChangeNotify
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity

internal class ClusterConfigSnapshotUpdate(private val body: ClusterConfigChangeNotify) : (ClusterConfigSnapshotEntity) -> Unit {
    override fun invoke(snapshot: ClusterConfigSnapshotEntity) {
        snapshot.readCursorMsgID = body.getUserConfig().readCursorMsgId
        snapshot.userConfigTimeTag = body.getUserConfig().timeTag
        snapshot.msgFlags = body.getUserConfig().msgFlags
    }
}
