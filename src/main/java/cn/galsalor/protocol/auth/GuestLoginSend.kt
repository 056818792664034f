package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x01040010: guest login; [guestUid] 0 asks for a new guest. */
class GuestLoginSend(val guestUid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(guestUid).array()
    override fun length(): Int = 8
}
