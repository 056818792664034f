/*
 * Builds a SetMemberIdentityRequest from the cluster id, member type and member id list, and sends
 * it under code 50724887. The first ClusterResultReceived reply that arrives while the Job is active is
 * logged and passed whole to the callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterResultReceived
import cn.galsalor.protocol.cluster.SetMemberIdentityRequest
import kotlinx.coroutines.Job

internal class SetMemberIdentitySender(
    private val controller: ClusterController,
    private val clusterId: Long,
    private val memberType: Short,
    private val memberIds: List<Long>,
    private val job: Job,
    private val callback: (Response2) -> Unit
) : (Medusa.Connection) -> Unit {
    override fun invoke(c: Medusa.Connection) {
        c.send(
            50724887,
            controller.getLoginUid(),
            request = SetMemberIdentityRequest(clusterId, memberType, memberIds)
        ) {
            // The job works as a once-only latch: it is cancelled before the callback runs, so any
            // later ClusterResultReceived fails isActive. Other reply types are dropped.
            if (it is ClusterResultReceived && job.isActive) {
                controller.log("<= 设置群成员身份 ${it.resultCode}")
                job.cancel()
                callback(it)
            }
        }
    }
}
