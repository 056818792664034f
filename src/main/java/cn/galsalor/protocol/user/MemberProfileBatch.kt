/*
 * Decodes a batch of changed user profiles into a list of uid and general-info pairs, read in
 * buffer order.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 50398144: several users' profiles changed: the short-counted users, each with the profile. */
class MemberProfileBatch : Response2() {
    /**
     * Replaced whole on each decode and exposed only through members().
     */
    private var members: List<Member> = emptyList()

    fun members() = members

    override fun decode(buffer: ByteBuffer) {
        // Each entry reads an 8-byte uid, then a GeneralInfo of three strings; a count of 0 leaves
        // the list empty.
        members = List(buffer.short.toInt()) { Member(buffer.long, MemberProfileNotify.GeneralInfo.fromBuffer(buffer)) }
    }

    class Member(private val uid: Long, private val info: MemberProfileNotify.GeneralInfo) {
        fun uid() = uid
        fun info() = info
    }
}
