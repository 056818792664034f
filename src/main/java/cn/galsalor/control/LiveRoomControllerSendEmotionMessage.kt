/*
 * Sends an already-built emotion message envelope over a connection under the current login id,
 * passing false and no reply callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.liveroom.RoomEmotionMessageSend
import cn.galsalor.utils.AccountUtils

class LiveRoomControllerSendEmotionMessage(private val send: RoomEmotionMessageSend) : (Medusa.Connection) -> Unit  {
    override fun invoke(connection: Medusa.Connection) {
        // room emotion message
        connection.send(67503217, AccountUtils.getCurrentLoginId(), false, send)
    }
}
