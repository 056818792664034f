/*
 * Sends a contact-delete request as the logged-in user and hands the first ClusterResultReceived
 * reply to the callback. A shared Job acts as a one-shot latch: a reply is accepted only while it
 * is active.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterResultReceived
import cn.galsalor.protocol.cluster.ContactDelBody
import kotlinx.coroutines.Job

internal class ContactDelSender(
        val controller: ClusterController,
        val request: ContactDelBody,
        val job: Job,
        val callback: (Response2)->Unit) : (Medusa.Connection)->Unit{

    /**
     * A ClusterResultReceived reply ends the request whatever its resultCode, and the callback receives
     * failures too.
     */
    override fun invoke(connection: Medusa.Connection) {
        connection.send(
                50528270,
                controller.getLoginUid(),
                body = request,
                callback = {reply->
                    if (reply is ClusterResultReceived && job.isActive){
                        controller.log("<= 删除联系人 ${reply.resultCode}")
                        // Cancelling before the callback makes a duplicate reply fail the isActive
                        // check, so the callback runs only once.
                        job.cancel()
                        callback(reply)
                    }
                }
        )
    }

}
