package cn.galsalor.protocol.basic

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/** 0x01010002 on the basic channel: the client's version, type and device id. */
class CheckInSend(val clientVersion: String, val clientType: Byte, val deviceId: String) : MedusaRequest {
    override fun encode(): ByteArray =
            ByteBuffer.allocate(length()).putString(clientVersion).put(clientType).putString(deviceId).array()

    override fun length(): Int = stringLength(clientVersion) + 1 + stringLength(deviceId)
}
