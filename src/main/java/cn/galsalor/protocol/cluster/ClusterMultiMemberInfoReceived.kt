package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 50724868: members of a cluster: result code, the cluster (id and type), the operator, the page
 * count and member count, then the short-counted members (uid and nickname in the cluster).
 */
class ClusterMultiMemberInfoReceived : Response2() {
    var resultCode = 0
    var clusterId = 0L
    var clusterType: Short = 0
    var operator = 0L
    var pageCount = 0
    var memberCount = 0
    var members: List<Member> = emptyList()

    /** The course whose cluster this is (a course's cluster has the course's id). */
    fun courseUid() = clusterId

    fun members() = members

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            operator = buffer.long
            pageCount = buffer.int
            memberCount = buffer.int
            members = List(buffer.short.toInt()) {
                Member(buffer.long, ProtocolUtils.readString(buffer), buffer.long, buffer.get())
            }
        }
    }

    data class Member(
        val memberUid: Long,
        val nickname: String,
        val memberInfoTimeTag: Long = 0L,
        val memberStatus: Byte = 0
    )
}
