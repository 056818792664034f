/*
 * Sends a prepared join-acknowledgement request over the connection under the logged-in user's
 * uid, without registering any reply callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.JoinClusterAckRequest

/**
 * 尝试将群加入申请的确认请求发送给服务器
 */
class JoinClusterAckAction(
        private val controller: ClusterController,
        private val request: JoinClusterAckRequest
) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        connection.send(50724897, controller.getLoginUid(), body = request)
    }

}
