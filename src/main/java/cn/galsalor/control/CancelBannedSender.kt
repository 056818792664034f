/*
 * Sends the cancel-ban request on a connection. If the reply arrives while the timeout job is
 * still active, it logs the result code, cancels the timeout and passes the reply to the callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.CancelBannedRequest
import cn.galsalor.protocol.cluster.CancelBannedResponse
import kotlinx.coroutines.Job

/** 申请解除禁言 */
internal class CancelBannedSender(
    private val controller: ClusterController,
    private val request: CancelBannedRequest,
    private val timeoutJob: Job,
    private val callback: (Response2) -> Unit
): (Medusa.Connection) -> Unit {
    override fun invoke(conn: Medusa.Connection) {
        conn.send(50724938, ClusterController.getLoginUid(controller), false, request) {
            // Replies of other types, and ones that arrive after the timeout job has finished or
            // been cancelled, are dropped without a callback.
            if (it is CancelBannedResponse && timeoutJob.isActive) {
                controller.logInfo("<= 申请解除禁言 ${(it as CancelBannedResponse).resultCode}")
                timeoutJob.cancel()
                callback(it)
            }
        }
    }
}
