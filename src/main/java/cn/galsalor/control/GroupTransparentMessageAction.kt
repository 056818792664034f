/*
 * When invoked, sends the prepared group transparent custom message over a Medusa connection under
 * the current login id.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.liveroom.GroupTransparentCustomMessageSend
import cn.galsalor.utils.AccountUtils

class GroupTransparentMessageAction(private val send: GroupTransparentCustomMessageSend) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        connection.send(67503392, AccountUtils.getCurrentLoginId(), body = send)
    }
}
