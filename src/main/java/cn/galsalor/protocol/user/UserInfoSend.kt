package cn.galsalor.protocol.user

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x03010001: asks for the profiles of the short-counted uids. */
class UserInfoSend(val uids: LongArray) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putShort(uids.size.toShort())
            .apply { uids.forEach { putLong(it) } }.array()

    override fun length(): Int = 2 + 8 * uids.size
}
