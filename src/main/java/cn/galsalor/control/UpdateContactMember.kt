/*
 * Copies member snapshots into database entities, saves them through the cluster DAO, calls
 * notifyMemberChanged, then asks the user controller to sync those members' user info.
 */
package cn.galsalor.control

import cn.galsalor.entity.ClusterMemberSnapshot
import cn.galsalor.storage.database.dao.ClusterDao
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.utils.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 同步更新群联系人成员
 */
internal class UpdateContactMember(private val controller: ClusterController, private val members: List<ClusterMemberSnapshot>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.log("批量更新联系人群成员到数据库")
        val entities = ArrayList<ClusterMemberEntity>(members.size)
        members.forEach {
            // One entity per snapshot, in the same order; 0L is passed as the first argument, and
            // the union id is computed by AppUtils from cluster id and type.
            entities.add(ClusterMemberEntity(0L, clusterId = it.clusterId, clusterType = it.clusterType, unionId = AppUtils.getUnionId(it.clusterId, it.clusterType), memberUid = it.memberUid, timeTag = it.timeTag, status = it.state))
        }
        val dao: ClusterDao = controller.getClusterDao()
        dao.saveMembers(entities)
        controller.notifyMemberChanged()
        ControlFactory.getUserController{ it.syncUserInfo(members.map { m->m.memberUid }.toLongArray()) }
    }
}
