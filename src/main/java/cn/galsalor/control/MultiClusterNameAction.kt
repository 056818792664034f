/*
 * Sends a prepared multi-cluster name request over the connection under the logged-in user's uid;
 * no reply callback is registered with this send.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.GetMulticClusterNameRequest

/**
 * 尝试将获取群名称的请求发送到网络
 */
class MultiClusterNameAction(
        private val controller: ClusterController,
        private val request: GetMulticClusterNameRequest
) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        connection.send(50725825, controller.getLoginUid(), body = request)
    }

}
