/*
 * Sends a prepared message setting update over a Medusa connection with no callback; no reply is
 * handled here.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.UpdateMsgSettingRequest

internal class UpdateMsgSettingSender(private val controller: ClusterController, private val request: UpdateMsgSettingRequest): (Medusa.Connection)->Unit {
    override fun invoke(it: Medusa.Connection) {
        it.send(50724910, controller.getLoginUid(), request = request)
    }
}
