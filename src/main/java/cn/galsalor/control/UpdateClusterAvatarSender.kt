/*
 * Sends an UpdateClusterAvatarRequest of cluster id, cluster type and avatar path under code
 * 50724912. The callback receives the resultCode of the first ClusterSettingReceived reply.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.ClusterSettingReceived
import cn.galsalor.protocol.cluster.UpdateClusterAvatarRequest
import kotlinx.coroutines.Job

internal class UpdateClusterAvatarSender(
    private val controller: ClusterController,
    private val clusterId: Long,
    private val clusterType: Short,
    private val avatarPath: String,
    private val job: Job,
    private val callback: (Short) -> Unit
) : (Medusa.Connection) -> Unit {
    override fun invoke(c: Medusa.Connection) {
        c.send(
            50724912,
            controller.getLoginUid(),
            request = UpdateClusterAvatarRequest(clusterId, clusterType, avatarPath)
        ) {
            // Cancelling the job before the callback makes delivery one-shot. Replies of other
            // types, and replies after the job stops being active, are ignored.
            if (it is ClusterSettingReceived && job.isActive) {
                job.cancel()
                callback(it.resultCode)
            }
        }
    }
}
