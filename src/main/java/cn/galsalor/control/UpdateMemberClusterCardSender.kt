/*
 * Sends a prepared member cluster card update over a Medusa connection without a callback, so any
 * reply is not handled here.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.UpdateMemberClusterCardRequest

internal class UpdateMemberClusterCardSender(private val controller: ClusterController, private val request: UpdateMemberClusterCardRequest): (Medusa.Connection) -> Unit {
    override fun invoke(conn: Medusa.Connection) {
        conn.send(50724902, controller.getLoginUid(), request = request)
    }
}
