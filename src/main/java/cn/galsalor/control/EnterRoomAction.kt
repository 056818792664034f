/*
 * Sends the prepared enter-room request over a Medusa connection, tagged with the current login
 * id.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.liveroom.EnterRoomSend
import cn.galsalor.utils.AccountUtils

class EnterRoomAction(private val send: EnterRoomSend) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        connection.send(67502240, AccountUtils.getCurrentLoginId(), request = send)
    }
}
