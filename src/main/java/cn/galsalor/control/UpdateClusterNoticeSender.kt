/*
 * Sends a new cluster notice over a Medusa connection and hands the result code to a callback,
 * using the shared Job as a guard so it fires once.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterResultReceived
import cn.galsalor.protocol.cluster.UpdateClusterNoticeRequest
import kotlinx.coroutines.Job

internal class UpdateClusterNoticeSender constructor(private val controller: ClusterController, private val clusterId: Long, private val clusterType: Short, private val notice: String, private val job: Job, private val callback: (Int)->Unit): (Medusa.Connection) -> Unit {
    override fun invoke(connect: Medusa.Connection) {
        // Only a ClusterResultReceived response is treated as the reply to this request.
        connect.send(50724883, controller.getLoginUid(), request = UpdateClusterNoticeRequest(clusterId, clusterType, notice), callback = { r: Response2 ->
            if (r is ClusterResultReceived && job.isActive) {
                controller.log("<= 修改群公告 ${r.resultCode}")
                // The log line comes before the cancel here, but the callback still runs only
                // after the cancel, so isActive is false for any later reply.
                job.cancel()
                callback.invoke(r.resultCode)
            }
        })
    }
}
