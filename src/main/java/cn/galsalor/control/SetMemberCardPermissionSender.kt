/*
 * Sends a prebuilt member card permission request under code 50724901 with the controller's
 * loginUid. No callback is passed, so no reply is handled here.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.SetMemberCardPermissionRequest

internal class SetMemberCardPermissionSender(
    private val controller: ClusterController,
    private val request: SetMemberCardPermissionRequest
) : (Medusa.Connection) -> Unit {
    override fun invoke(c: Medusa.Connection) {
        c.send(
            50724901,
            controller.getLoginUid(),
            request = request
        )
    }
}
