package cn.galsalor.protocol.message

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.user.MemberProfileNotify
import java.nio.ByteBuffer

/*
 * The user's own profile and privacy settings (commands 0x0301xxxx): requests encode big-endian,
 * replies decode a big-endian buffer.
 */

/** The reply of a setting changed: its result code (4). */
class ResultResponse : Response2() {
    var resultCode = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
    }
}

/** 50397201: the general info (nickname, gender, birthday, location, sign) of [userId]. */
class GeneralInfoRequest(val userId: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(userId).array()

    override fun length(): Int = 8
}

/** The reply to [GeneralInfoRequest]: the one body of command 50397201, also pushed when a profile changes. */
typealias GeneralInfoResponse = MemberProfileNotify

/** The user's privacy settings: result code (4), then on success the setting flags (4). */
class PrivacySettingResponse : Response2() {
    var resultCode = 0
    var settings = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (ProtocolUtils.isSuccess(resultCode)) settings = buffer.int
    }
}

/** 50398146: the privacy settings of several users (short-counted uids). */
class MultiUserPrivacyRequest(val uids: LongArray) : MedusaRequest {
    override fun encode(): ByteArray =
            ByteBuffer.allocate(length()).putShort(uids.size.toShort()).apply { uids.forEach { putLong(it) } }.array()

    override fun length(): Int = 2 + 8 * uids.size
}

/** 50397186: how others may add the user as a friend (1). */
class FriendVerifyConfigRequest(val config: Byte) : MedusaRequest {
    override fun encode(): ByteArray = byteArrayOf(config)

    override fun length(): Int = 1
}

/** 50397187: the password strength the user's account has (1). */
class PwdStrengthConfigRequest(val strength: Byte) : MedusaRequest {
    override fun encode(): ByteArray = byteArrayOf(strength)

    override fun length(): Int = 1
}

/** A user's avatar changed: the user (8), the avatar (the JSON of path and pictures), the profile's time tag (8). */
class AvatarSyncNotify : Response2() {
    var uid = 0L
    var avatar = ""
    private var timeTag = 0L

    fun getTimeTag() = timeTag

    override fun decode(buffer: ByteBuffer) {
        uid = buffer.long
        avatar = ProtocolUtils.readString(buffer)
        timeTag = buffer.long
    }
}
