/*
 * Sends a ContactAddBody over the connection under a fixed command code and the login uid; no
 * reply callback is passed, so no answer is awaited here.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.ContactAddBody

internal class AddContactSender(
        val controller: ClusterController,
        val request: ContactAddBody) : (Medusa.Connection)->Unit{

    override fun invoke(connection: Medusa.Connection) {
        connection.send(
                50528267,
                controller.getLoginUid(),
                body = request
        )
    }

}
