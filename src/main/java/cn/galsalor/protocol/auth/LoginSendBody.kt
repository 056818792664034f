package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/**
 * 0x01040004: login by account. Account and ticket as strings, then account type, auth type and
 * the repetition option (Common.RepetitionOption).
 */
class LoginSendBody(val account: String, val authTicket: String, val accountType: Byte,
                    val authType: Byte, val option: Byte) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putString(account).putString(authTicket)
            .put(accountType).put(authType).put(option).array()

    override fun length(): Int = stringLength(account) + stringLength(authTicket) + 3
}
