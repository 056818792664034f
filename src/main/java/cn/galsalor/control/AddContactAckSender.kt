/*
 * Sends a ContactAckBody over the connection as the logged-in user, with a fixed command code and
 * no reply callback, so nothing awaits an answer.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.ContactAckBody

internal class AddContactAckSender(
        val controller: ClusterController,
        val request: ContactAckBody) : (Medusa.Connection)->Unit{

    override fun invoke(connection: Medusa.Connection) {
        connection.send(
                50528268,
                controller.getLoginUid(),
                body = request
        )
    }

}
