/*
 * Sends a prebuilt cluster info request on a connection under code 50724866 and the controller's
 * loginUid, with no reply callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.ClusterInfoRequest

internal class RequestClusterInfoSender(
    private val controller: ClusterController,
    private val request: ClusterInfoRequest
) : (Medusa.Connection) -> Unit {
    override fun invoke(c: Medusa.Connection) {
        c.send(50724866, controller.getLoginUid(), request = request)
    }
}
