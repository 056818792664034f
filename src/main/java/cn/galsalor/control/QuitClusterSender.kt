/*
 * Builds a quit request for one cluster and sends it on the connection. A ClusterOperationReceived
 * reply that comes while the timeout job is still active is logged, stops the timeout and is
 * passed to the callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterOperationReceived
import cn.galsalor.protocol.cluster.QuitClusterRequest
import kotlinx.coroutines.Job

// 退群
internal class QuitClusterSender(
    private val controller: ClusterController,
    private val clusterId: Long, private val clusterType: Short,
    private val timeoutJob: Job, private val callback: (Response2) -> Unit
): (Medusa.Connection) -> Unit {
    override fun invoke(conn: Medusa.Connection) {
        val request = QuitClusterRequest(clusterId, clusterType)
        conn.send(50724894, ClusterController.getLoginUid(controller), false, request) {
            // Anything else, including a reply that arrives after the timeout job has ended, is
            // ignored and never reaches the callback.
            if (it is ClusterOperationReceived && timeoutJob.isActive) {
                controller.logInfo("<= 退群 ${(it as ClusterOperationReceived).resultCode}")
                timeoutJob.cancel()
                callback(it)
            }
        }
    }
}
