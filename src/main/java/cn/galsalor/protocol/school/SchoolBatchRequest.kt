/*
 * Encodes a batch school request as a short count followed by each school id as an 8-byte long.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 67371968: asks for several schools. */
class SchoolBatchRequest(val sids: LongArray) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putShort(sids.size.toShort()).apply { sids.forEach { putLong(it) } }
            .array()

    /**
     * Two bytes of count plus eight per id, so three ids give 2 + 24 = 26 bytes.
     */
    override fun length(): Int = 2 + 8 * sids.size
}
