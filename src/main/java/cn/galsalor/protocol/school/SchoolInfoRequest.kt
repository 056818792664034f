/*
 * Encodes one school id as an 8-byte body.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 67371014: asks for a school's information. */
class SchoolInfoRequest(val sid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putLong(sid)
            .array()

    /**
     * Matches the single long that encode writes, so the allocated buffer is filled exactly.
     */
    override fun length(): Int = 8
}
