/*
 * Sends an UpdateClusterBriefRequest of cluster id, brief type and brief text under code 50724885.
 * The first ClusterSettingReceived reply is logged, and only its resultCode is passed to the callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.ClusterSettingReceived
import cn.galsalor.protocol.cluster.UpdateClusterBriefRequest
import kotlinx.coroutines.Job

internal class UpdateClusterBriefSender(
    private val controller: ClusterController,
    private val clusterId: Long,
    private val briefType: Short,
    private val brief: String,
    private val job: Job,
    private val callback: (Short) -> Unit
) : (Medusa.Connection) -> Unit {
    override fun invoke(c: Medusa.Connection) {
        c.send(
            50724885,
            controller.getLoginUid(),
            request = UpdateClusterBriefRequest(clusterId, briefType, brief)
        ) {
            // Only a ClusterSettingReceived that arrives while the job is active is used. The job is
            // cancelled before the callback, so later replies fail isActive and the callback runs
            // at most once.
            if (it is ClusterSettingReceived && job.isActive) {
                controller.log("<= 修改群简介 ${it.resultCode}")
                job.cancel()
                callback(it.resultCode)
            }
        }
    }
}
