/*
 * Sends a prepared admin-list request over the connection, tagged with the logged-in user's uid;
 * no reply callback is passed with this send.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.GetClusterAdminsRequest

/**
 * 尝试从群中获取群管理员
 */
class GetClusterAdminsAction(
        private val controller: ClusterController,
        private val request: GetClusterAdminsRequest
) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        connection.send(50724867, controller.getLoginUid(), body = request)
    }

}
