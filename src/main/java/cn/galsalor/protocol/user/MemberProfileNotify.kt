package cn.galsalor.protocol.user

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 50397201: a user's general info, both the reply to GeneralInfoRequest (read as GeneralInfoResponse)
 * and the push when the user's profile changes: result code (4), then on success the user (8),
 * gender (1), the nickname, mobile and photo, then the birthday, location and sign.
 */
class MemberProfileNotify : Response2() {
    var resultCode = 0
    var targetUid = 0L
    var gender: Byte = 0
    private var info: GeneralInfo? = null
    var birthday = ""
    var location = ""
    var sign = ""

    val nickName: String
        get() = info?.nickname() ?: ""

    fun generalInfo(): GeneralInfo? = info

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (!ProtocolUtils.isSuccess(resultCode)) return
        targetUid = buffer.long
        gender = buffer.get()
        info = GeneralInfo.fromBuffer(buffer)
        birthday = ProtocolUtils.readString(buffer)
        location = ProtocolUtils.readString(buffer)
        sign = ProtocolUtils.readString(buffer)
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
