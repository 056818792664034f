/*
 * Sends a member-removal request for one cluster and hands the first matching reply to the
 * callback, using the shared job as a once-only gate.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterResultReceived
import cn.galsalor.protocol.cluster.DeleteMembersRequest
import kotlinx.coroutines.Job

/**
 * 尝试从群中删除成员
 */
class DeleteMembersAction(
        private val controller: ClusterController,
        private val clusterId: Long,
        private val flags: Short,
        private val memberUids: LongArray,
        private val job: Job,
        private val callback: (Response2) -> Unit
) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        val onResponse: (Response2) -> Unit = { response ->
            if (response is ClusterResultReceived && job.isActive) {
                controller.log("<= 删除群成员 ${response.resultCode}")
                // Cancelling before the callback makes job.isActive false, so a later reply of the
                // same type is ignored and the callback runs at most once.
                job.cancel()
                callback.invoke(response)
            }
        }
        val req = DeleteMembersRequest(clusterId, flags, memberUids)
        connection.send(50724891, controller.getLoginUid(), body = req, callback = onResponse)
    }

}
