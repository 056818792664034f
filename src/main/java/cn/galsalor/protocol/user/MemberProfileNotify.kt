package cn.galsalor.protocol.user

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** 50397201: a user's profile changed: the user, then (flag 1) the profile's nickname, mobile and photo. */
class MemberProfileNotify : Response2() {
    var targetUid = 0L
    private var info: GeneralInfo? = null

    fun generalInfo(): GeneralInfo? = info

    override fun decode(buffer: ByteBuffer) {
        targetUid = buffer.long
        info = if (buffer.get().toInt() == 1) GeneralInfo.fromBuffer(buffer) else null
    }

    class GeneralInfo(private val nickname: String, private val mobile: String, private val photoUrl: String) {
        fun nickname() = nickname
        fun mobile() = mobile
        fun photoUrl() = photoUrl

        companion object {
            fun fromBuffer(buffer: ByteBuffer) = GeneralInfo(ProtocolUtils.readString(buffer),
                    ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer))
        }
    }
}
