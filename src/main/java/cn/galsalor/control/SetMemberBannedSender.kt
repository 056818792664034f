/*
 * Sends a member-ban request under code 50724937 and relays a ClusterResultReceived reply to the
 * callback. The shared Job ensures this happens at most once.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterResultReceived
import cn.galsalor.protocol.cluster.SetMemberBannedRequest
import kotlinx.coroutines.Job

internal class SetMemberBannedSender(
    private val controller: ClusterController,
    private val request: SetMemberBannedRequest,
    private val job: Job,
    private val callback: (Response2) -> Unit
) : (Medusa.Connection) -> Unit {
    override fun invoke(c: Medusa.Connection) {
        c.send(50724937, controller.getLoginUid(), request = request) {
            // Replies of any other type, and replies that arrive once the job is inactive, are
            // ignored. The job is cancelled before the callback, so a second matching reply fails
            // this check.
            if (it is ClusterResultReceived && job.isActive) {
                job.cancel()
                callback(it)
            }
        }
    }
}
