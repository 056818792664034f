/*
 * Sends a prepared PwdStrengthConfigRequest over a Medusa connection under the controller's
 * service id, passing no callback, so any reply is not handled here.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.message.PwdStrengthConfigRequest

internal class UpdatePwdStrengthConfigAction(
    private val controller: UserController,
    private val request: PwdStrengthConfigRequest
) : (Medusa.Connection) -> Unit {
    override fun invoke(connection: Medusa.Connection) {
        connection.send(
            50397187,
            controller.serviceId,
            body = request
        )
    }
}
