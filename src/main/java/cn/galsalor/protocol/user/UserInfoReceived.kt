package cn.galsalor.protocol.user

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * Reply to 0x03010001: result code, then the short-counted profiles: uid, time tag, gender, then
 * login mobile, nickname, birthday, location, sign and the large, middle and small avatars.
 */
class UserInfoReceived : Response2() {
    var resultCode = 0
    var users: List<UserProfile> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            users = List(buffer.short.toInt()) {
                UserProfile(buffer.long, buffer.long, buffer.get(), ProtocolUtils.readString(buffer),
                        ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer),
                        ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer),
                        ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer),
                        ProtocolUtils.readString(buffer))
            }
        }
    }

    data class UserProfile(val uid: Long, val timeTag: Long, val gender: Byte, val loginMobile: String,
                           val nickName: String, val birthday: String, val location: String, val sign: String,
                           val large: String, val middle: String, val small: String)
}
