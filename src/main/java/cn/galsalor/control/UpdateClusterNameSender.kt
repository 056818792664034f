/*
 * Sends a cluster rename request over a Medusa connection and reports the server's result code to
 * a callback, at most once per Job.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterResultReceived
import cn.galsalor.protocol.cluster.UpdateClusterNameRequest
import kotlinx.coroutines.Job

internal class UpdateClusterNameSender constructor(private val controller: ClusterController, private val clusterId: Long, private val clusterType: Short, private val name: String, private val job: Job, private val callback: (Int)->Unit): (Medusa.Connection) -> Unit {
    override fun invoke(connect: Medusa.Connection) {
        // Only a ClusterResultReceived response counts as the reply; any other response type is ignored.
        connect.send(50724877, controller.getLoginUid(), request = UpdateClusterNameRequest(clusterId, clusterType, name), callback = { r: Response2 ->
            if (r is ClusterResultReceived && job.isActive) {
                // Cancelling before the callback makes isActive false, so a repeated reply can't
                // invoke the callback twice; a Job already cancelled elsewhere drops the reply.
                job.cancel()
                controller.log("<= 修改群名称 code:${r.resultCode}")
                callback.invoke(r.resultCode)
            }
        })
    }
}
