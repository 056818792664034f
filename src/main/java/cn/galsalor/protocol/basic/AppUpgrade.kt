package cn.galsalor.protocol.basic

import cn.galsalor.common.util.JsonHelper
import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** 0x01010003: asks which upgrade the client may take. Wire: the client type (1), its version (NUL-ended). */
class AppUpgradeSend(val clientType: Byte, val version: String) : MedusaRequest {
    private val versionBytes = ProtocolUtils.toByteArray(version) + byteArrayOf(0)

    override fun encode(): ByteArray = ByteBuffer.allocate(length()).put(clientType).put(versionBytes).array()

    override fun length(): Int = 1 + versionBytes.size
}

/** The answer to [AppUpgradeSend]: the result code (4), then the upgrade as JSON (NUL-ended, an [UpgradeInfo]). */
class AppUpgradeReceived : Response2() {
    var resultCode = 0
    var upgradeInfo: UpgradeInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            upgradeInfo = JsonHelper.jsonToObject(ProtocolUtils.readString(buffer), UpgradeInfo::class.java)
        }
    }

    override fun toString() = "AppUpgradeReceived(resultCode=$resultCode, currentVersion=${upgradeInfo?.currentVersion})"
}
