/*
 * Sends a friend-request delete, and on the first FriendRequestDelReceived reply while the job is
 * active removes the reported ids from the local dao before calling back. The dao is touched only
 * on success with a non-empty id list; failures and empty lists still end the request and reach
 * the callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.FriendRequestDelReceived
import cn.galsalor.protocol.cluster.FriendRequestDelBody
import kotlinx.coroutines.Job
import okhttp3.internal.and

internal class FriendRequestDelSender(
        val request: FriendRequestDelBody,
        val controller: ClusterController,
        val job: Job,
        val callback: (Response2)->Unit) : (Medusa.Connection)->Unit{

    override fun invoke(connection: Medusa.Connection) {
        connection.send(
                50528278,
                controller.getLoginUid(),
                body = request,
                callback = {reply->
                    if (reply is FriendRequestDelReceived && job.isActive){
                        controller.log("<- 删除好友请求 ${reply.resultCode}")
                        // isSuccess is checked against the reply's own resultCode, and an empty
                        // ids list skips the delete entirely.
                        if (reply.isSuccess(reply.resultCode) && !reply.ids().isEmpty()){
                            // lowest flag bit set: received requests (2), otherwise sent requests (1)
                            val remoteCategory = if (reply.flags().and(0x01) == 1)
                                2
                            else
                                1
                            // The ids are spread as a vararg LongArray; for example flags 0x03
                            // gives 0x03 and 0x01 = 1, so category 2, while flags 0x02 gives 0, so
                            // category 1.
                            controller.getClusterDao().deleteFriendRequests(
                                    remoteCategory,
                                    *reply.ids().toLongArray()
                            )
                        }
                        // The dao delete comes before cancel and callback, so the caller sees the
                        // local rows already removed.
                        job.cancel()
                        callback(reply)
                    }
                }
        )
    }

}
