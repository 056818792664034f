package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * A school as the school replies and notifies carry it: id, time tag, status, type, the
 * authentication and attribute bits, the owner's real name, id card and mobile, then its name,
 * logo address, notice, introduction and creation time (seconds).
 */
data class SchoolInfo(
        val sid: Long,
        val timeTag: Long,
        val status: Int,
        val type: Int,
        val authentication: Int,
        val attribute: Int,
        val ownerTrueName: String,
        val ownerIDCard: String,
        val ownerMobile: String,
        val name: String,
        val photoUrl: String,
        val notice: String,
        val brief: String,
        val createTime: Long
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): SchoolInfo {
            val sid = buffer.long
            val timeTag = buffer.long
            val status = buffer.int
            val type = buffer.int
            val authentication = buffer.int
            val attribute = buffer.int
            val texts = List(7) { ProtocolUtils.readString(buffer) }
            return SchoolInfo(sid, timeTag, status, type, authentication, attribute, texts[0], texts[1], texts[2],
                    texts[3], texts[4], texts[5], texts[6], buffer.long)
        }
    }
}
