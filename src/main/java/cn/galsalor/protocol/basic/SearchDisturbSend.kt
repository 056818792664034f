package cn.galsalor.protocol.basic

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x03070016: asks for the muted message categories of [uid]. */
class SearchDisturbSend(val uid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(uid).array()
    override fun length(): Int = 8
}
