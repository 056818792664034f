/*
 * Builds the 0x0201000A request with the same layout as UpdateAccountSend; length() fixes the
 * buffer size that encode() fills.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/** 0x0201000A: uid, auth type, the new account and its ticket. */
class UpdateLoginMobileSend(val uid: Long, val authType: Byte, val account: String, val authTicket: String) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(uid).put(authType)
            .putString(account).putString(authTicket).array()

    /**
     * For example, "ab" and "xyz" give 9 + 3 + 4 = 16 bytes.
     */
    override fun length(): Int = 9 + stringLength(account) + stringLength(authTicket)
}
