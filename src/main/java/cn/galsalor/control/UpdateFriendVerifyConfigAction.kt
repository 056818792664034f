/*
 * Sends a prepared FriendVerifyConfigRequest over a Medusa connection under the controller's
 * service id, passing no callback, so any reply is not handled here.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.message.FriendVerifyConfigRequest

internal class UpdateFriendVerifyConfigAction(
    private val controller: UserController,
    private val request: FriendVerifyConfigRequest
) : (Medusa.Connection) -> Unit {
    override fun invoke(connection: Medusa.Connection) {
        connection.send(
            50397186,
            controller.serviceId,
            body = request
        )
    }
}
