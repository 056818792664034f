/*
 * Sends a room verify request built from three ids over a connection, tagged with the current
 * login id, and hands the reply to the callback supplied at construction.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.liveroom.RoomVerifySend
import cn.galsalor.utils.AccountUtils

class LiveRoomControllerQueryRoom
(private val firstId: Long,
 private val secondId: Long,
 private val thirdId: Long,
 private val callback: (Any?) -> Unit
) : (Medusa.Connection) -> Unit{
    override fun invoke(connection: Medusa.Connection) {
        // room verify request
        connection.send(67502226, AccountUtils.getCurrentLoginId(),false, RoomVerifySend(firstId,secondId,thirdId),callback)
    }
}
