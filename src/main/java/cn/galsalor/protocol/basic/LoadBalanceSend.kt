package cn.galsalor.protocol.basic

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/** 0x01010001 on the load-balance channel: asks for a basic server for this client. */
class LoadBalanceSend(val clientVersion: String, val clientType: Byte) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putString(clientVersion).put(clientType).array()
    override fun length(): Int = stringLength(clientVersion) + 1
}
