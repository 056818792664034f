package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x0201000B: asks for the login info of [uid]. */
class LoginInfoSend(val uid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(uid).array()
    override fun length(): Int = 8
}
