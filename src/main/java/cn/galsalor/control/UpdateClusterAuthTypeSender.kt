/*
 * Sends an UpdateClusterAuthTypeRequest of cluster id, auth type and auth flag under code
 * 50724881. The callback receives only the reply's resultCode, not the reply object.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.ClusterSettingReceived
import cn.galsalor.protocol.cluster.UpdateClusterAuthTypeRequest
import kotlinx.coroutines.Job

internal class UpdateClusterAuthTypeSender(
    private val controller: ClusterController,
    private val clusterId: Long,
    private val authType: Short,
    private val authFlag: Byte,
    private val job: Job,
    private val callback: (Short) -> Unit
) : (Medusa.Connection) -> Unit {
    override fun invoke(c: Medusa.Connection) {
        c.send(
            50724881,
            controller.getLoginUid(),
            request = UpdateClusterAuthTypeRequest(clusterId, authType, authFlag)
        ) {
            // Only a ClusterSettingReceived that arrives while the job is active counts. The job is
            // cancelled before the callback, so a second ClusterSettingReceived is ignored.
            if (it is ClusterSettingReceived && job.isActive) {
                controller.log("<= 修改群验证方式 ${it.resultCode}")
                job.cancel()
                callback(it.resultCode)
            }
        }
    }
}
