/*
 * Sends a cluster state change, carried as one byte, over a Medusa connection and forwards the
 * result code to a callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterResultReceived
import cn.galsalor.protocol.cluster.UpdateClusterStateRequest
import kotlinx.coroutines.Job

internal class UpdateClusterStateSender constructor(private val controller: ClusterController, private val clusterId: Long, private val clusterType: Short, private val state: Byte, private val job: Job, private val callback: (Int)->Unit): (Medusa.Connection) -> Unit {
    override fun invoke(connect: Medusa.Connection) {
        // Only a ClusterResultReceived response is accepted as the reply to this request.
        connect.send(50724869, controller.getLoginUid(), request = UpdateClusterStateRequest(clusterId, clusterType, state), callback = { r: Response2 ->
            if (r is ClusterResultReceived && job.isActive) {
                // The first reply that finds the Job active cancels it, so the callback runs at
                // most once; if the Job was already cancelled or finished, the reply is ignored.
                job.cancel()
                controller.log("<= 更新群状态 code:${r.resultCode}")
                callback.invoke(r.resultCode)
            }
        })
    }
}
