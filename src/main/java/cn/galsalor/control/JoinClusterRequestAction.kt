/*
 * Sends a prepared join-cluster request over the connection, reading the logged-in uid first and
 * passing it as the sender id; no reply callback is registered.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.JoinClusterRequest

/**
 * 尝试将群加入申请发送给服务器
 */
class JoinClusterRequestAction(
        private val controller: ClusterController,
        private val request: JoinClusterRequest
) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        val id = controller.getLoginUid()
        connection.send(50724896, id, body = request)
    }

}
