/*
 * Sends a create-cluster request as the logged-in user and hands the first
 * ClusterOperationReceived reply to the callback. A shared Job works as a one-shot latch: replies
 * are accepted only while it is active.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterCreateBody
import cn.galsalor.protocol.cluster.ClusterOperationReceived
import kotlinx.coroutines.Job

internal class ClusterCreateSender(
        val type: Byte,
        val name: String,
        val members: List<Long>,
        val controller: ClusterController,
        val job: Job,
        val callback: (Response2)->Unit) : (Medusa.Connection)->Unit{

    override fun invoke(connection: Medusa.Connection) {
        // The body takes a fixed 2 and the login uid, which is also passed to send as the sender;
        // type, name and members are passed through unchanged.
        val r = ClusterCreateBody(2, type, controller.getLoginUid(), name, members)
        connection.send(
                50725776,
                controller.getLoginUid(),
                body = r,
                callback = {reply->
                    if (reply is ClusterOperationReceived && job.isActive){
                        // Cancelling before the callback makes job.isActive false, so a second
                        // reply fails the guard above and the callback runs once.
                        job.cancel()
                        controller.log("<= 创建普通群 code:${reply.resultCode}")
                        callback.invoke(reply)
                    }
                }
        )
    }

}
