/*
 * Decides whether the sender of a cluster's last displayable message needs a member sync. It
 * returns true when that member isn't stored locally, or when the stored time tag is older than
 * the member info tag in the snapshot.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity

internal class LastMsgSourceFilter(private val bean: ClusterLastMsgSnapshotEntity, private val controller: SnapshotController) : (ClusterController) -> Boolean {
    override fun invoke(clusterController: ClusterController): Boolean {
        val info = clusterController.getClusterMember(bean.clusterId, bean.clusterType.toInt(), bean.lastDisplayableMsgSourceUID)
        if (info!=null) {
            val snapshotInfo = controller.findClusterMember(bean.clusterId, bean.clusterType, bean.lastDisplayableMsgSourceUID)
            val remoteZeroTime = snapshotInfo?.memberInfoTimeTag ?: 0L
            // With no snapshot record the bound is 0, so the result is true only for a negative
            // local tag.
            return info.timeTag<remoteZeroTime
        }
        return true
    }
}
