/*
 * Sends a prepared global member settings request over a Medusa connection and passes the whole
 * ClusterResultReceived reply to a callback, at most once per Job.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterResultReceived
import cn.galsalor.protocol.cluster.UpdateGlobalMemberSettingsRequest
import kotlinx.coroutines.Job

internal class UpdateGlobalMemberSettingsSender constructor(private val controller: ClusterController, private val request: UpdateGlobalMemberSettingsRequest, private val job: Job, private val callback: (Response2)->Unit): (Medusa.Connection) -> Unit {
    override fun invoke(connect: Medusa.Connection) {
        // Only a ClusterResultReceived counts as the reply, and it is passed on whole.
        connect.send(50724933, controller.getLoginUid(), request = request, callback = { r: Response2 ->
            if (r is ClusterResultReceived && job.isActive) {
                controller.log("<= 修改全局群成员 ${r.resultCode}")
                // Cancelling the Job first makes isActive false, so a later reply is dropped and
                // the callback fires no more than once.
                job.cancel()
                callback.invoke(r)
            }
        })
    }
}
