/*
 * Sends a prepared MultiUserPrivacyRequest over a Medusa connection under the controller's service
 * id, passing no callback, so any reply is not handled here.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.message.MultiUserPrivacyRequest

internal class RequestMultiUserPrivacyAction(
    private val controller: UserController,
    private val request: MultiUserPrivacyRequest
) : (Medusa.Connection) -> Unit {
    override fun invoke(connection: Medusa.Connection) {
        connection.send(
            50398146,
            controller.serviceId,
            body = request
        )
    }
}
