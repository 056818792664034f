/*
 * When invoked, sends the prepared CopyGroupMoleDataSend message over a Medusa connection under
 * the current login id.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.liveroom.CopyGroupMoleDataSend
import cn.galsalor.utils.AccountUtils

class GroupCopyGroupMoleDataAction(private val send: CopyGroupMoleDataSend) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        connection.send(67502360, AccountUtils.getCurrentLoginId(), body = send)
    }
}
