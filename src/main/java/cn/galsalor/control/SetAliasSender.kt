/*
 * Sends a prebuilt set-alias request under code 50724900 with the controller's loginUid. The
 * caller's callback is passed straight to send, so the callback receives the reply.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.SetAliasRequest

internal class SetAliasSender(
    private val controller: ClusterController,
    private val request: SetAliasRequest,
    private val callback: (Response2) -> Unit
) : (Medusa.Connection) -> Unit {
    override fun invoke(c: Medusa.Connection) {
        c.send(50724900, controller.getLoginUid(), request = request, callback = callback)
    }
}
