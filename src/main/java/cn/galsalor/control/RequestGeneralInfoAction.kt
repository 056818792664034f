/*
 * Sends a general info request for one user over a Medusa connection under the controller's
 * service id, and routes the reply to an optional callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.message.GeneralInfoRequest
import cn.galsalor.protocol.message.GeneralInfoResponse

internal class RequestGeneralInfoAction(
    private val controller: UserController,
    private val userId: Long,
    private val callback: ((GeneralInfoResponse?) -> Unit)?
) : (Medusa.Connection) -> Unit {
    override fun invoke(connection: Medusa.Connection) {
        connection.send(
            50397201,
            controller.serviceId,
            body = GeneralInfoRequest(userId),
            callback = callback?.let { handler -> { reply: Response2 -> handler(reply as? GeneralInfoResponse) } }
        )
    }
}
