/*
 * Encodes a serial detail request as the serial string, in the protocol's string form, followed by
 * the 8-byte uid.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/** 67371920: asks for the details of a serial number. */
class SerialDetailRequest(val serialNo: String, val uid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putString(serialNo)
            .putLong(uid)
            .array()

    /**
     * The buffer is sized from stringLength plus eight for the uid, so stringLength must agree
     * with what putString writes.
     */
    override fun length(): Int = stringLength(serialNo) + 8
}
