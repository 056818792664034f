/*
 * Sends a TransferClusterRequest built from the cluster id, target type and target user id under
 * code 50724873. The first ClusterResultReceived that arrives while the Job is active is logged with its
 * resultCode and passed to the callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterResultReceived
import cn.galsalor.protocol.cluster.TransferClusterRequest
import kotlinx.coroutines.Job

internal class TransferClusterSender(
    private val controller: ClusterController,
    private val clusterId: Long,
    private val targetType: Short,
    private val targetUserId: Long,
    private val job: Job,
    private val callback: (Response2) -> Unit
) : (Medusa.Connection) -> Unit {
    override fun invoke(c: Medusa.Connection) {
        c.send(
            50724873,
            controller.getLoginUid(),
            request = TransferClusterRequest(clusterId, targetType, targetUserId)
        ) {
            // Cancelling the job before logging and calling back makes the handling one-shot. Any
            // later ClusterResultReceived, and every other reply type, is ignored.
            if (it is ClusterResultReceived && job.isActive) {
                job.cancel()
                controller.log("<= 转让群 code:${it.resultCode}")
                callback(it)
            }
        }
    }
}
