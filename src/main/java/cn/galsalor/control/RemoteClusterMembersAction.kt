/*
 * Requests a cluster's remote members; the first matching reply acts only as a signal, after which
 * members are read from the local cluster store for the given cluster and role and passed to the
 * callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived
import cn.galsalor.protocol.cluster.GetRemoteClusterMembersRequest
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 尝试从网络获取群的远程成员数据
 */
class RemoteClusterMembersAction(
        private val controller: ClusterController,
        private val request: GetRemoteClusterMembersRequest,
        private val job: Job, private val callback: (List<ClusterMemberEntity>) -> Unit,
        private val clusterId: Long, private val role: Short
) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        val onResponse: (Response2) -> Unit = { response ->
            if (response is ClusterMultiMemberInfoReceived && job.isActive) {
                controller.launch(Dispatchers.Main) {
                    // When the reply reports more than one page, waits 500 ms before reading:
                    // pageCount 3 delays, while pageCount 1 reads at once.
                    if (response.pageCount > 1) {
                        delay(500)
                    }
                    // Cancelling the job makes job.isActive false, so replies handled after this
                    // point are ignored.
                    job.cancel()
                    controller.log("<- 获取远程群成员 ${response.resultCode}")
                    val clusterDao = controller.getClusterDao()
                    callback.invoke(clusterDao.getMembers(clusterId, role))
                }
            }
        }
        connection.send(50724868, controller.getLoginUid(), request = request, callback = onResponse)
    }

}
