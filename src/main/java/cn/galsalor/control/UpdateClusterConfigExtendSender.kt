/*
 * Sends a prebuilt cluster config extend request under code 50724926 with the controller's
 * loginUid. No callback is passed, so no reply is handled.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.UpdateClusterConfigExtendRequest

internal class UpdateClusterConfigExtendSender(
    private val controller: ClusterController,
    private val request: UpdateClusterConfigExtendRequest
) : (Medusa.Connection) -> Unit {
    override fun invoke(c: Medusa.Connection) {
        c.send(50724926, controller.getLoginUid(), request = request)
    }
}
