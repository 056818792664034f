/*
 * Wraps a custom room message in its send envelope and sends it over a connection under the
 * current login id; unlike the room query, no reply callback is passed.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.liveroom.RoomCustomMessage
import cn.galsalor.protocol.liveroom.RoomCustomMessageSend
import cn.galsalor.utils.AccountUtils

class LiveRoomControllerSendCustomMessage(private val message: RoomCustomMessage) : (Medusa.Connection) -> Unit  {
    override fun invoke(connection: Medusa.Connection) {
        // room custom message
        connection.send(67503218, AccountUtils.getCurrentLoginId(), false, RoomCustomMessageSend(message))
    }
}
