/*
 * Wraps a room text message in its send envelope and sends it over a connection under the current
 * login id, with false as the third argument and no reply callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.liveroom.RoomTextMessage
import cn.galsalor.protocol.liveroom.RoomTextMessageSend
import cn.galsalor.utils.AccountUtils

class LiveRoomControllerSendTextMessage(private val message: RoomTextMessage) : (Medusa.Connection) -> Unit {
    override fun invoke(connection: Medusa.Connection) {
        // room text message
        connection.send(67503216,AccountUtils.getCurrentLoginId(),false,RoomTextMessageSend(message))
    }
}
