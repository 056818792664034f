/*
 * When run against a ClusterController, syncs the given uids into the room's course cluster and
 * then fills blank member aliases from cluster display names.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.RoomBasicInfo

internal class LiveRoomMembersSyncAction(
    val info: RoomBasicInfo,
    val list: List<Long>
) : (ClusterController) -> Unit {

    override fun invoke(ctrl: ClusterController) {
        // Members are only synced when a snapshot of the cluster exists
        if (snapshotController { it.findCluster(info.courseId, 0) } != null)
            ctrl.syncMemberInfo(info.courseId, 0, list.toLongArray())

        for (m in info.members) {
            if (m.alias.isEmpty()) {
                val cluMem = clusterController { getClusterMember(info.courseId, 0, m.uid) }
                // If no cluster member is found, the alias stays an empty string, not null.
                m.alias = cluMem?.displayName ?: ""
            }
        }
    }

}
