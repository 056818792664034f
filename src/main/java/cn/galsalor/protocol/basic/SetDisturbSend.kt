package cn.galsalor.protocol.basic

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x03070015: sets the muted message categories of [uid]. */
class SetDisturbSend(val uid: Long, val mutedCategories: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(uid).putLong(mutedCategories).array()
    override fun length(): Int = 16
}
