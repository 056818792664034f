/*
 * When invoked with a Medusa connection, sends the prepared media-server-info request over it,
 * tagged with the current login id.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.liveroom.RoomMediaServerInfoSend
import cn.galsalor.utils.AccountUtils

class GetMediaInfoAction(private val send: RoomMediaServerInfoSend) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        connection.send(67502224, AccountUtils.getCurrentLoginId(), request = send)
    }
}
