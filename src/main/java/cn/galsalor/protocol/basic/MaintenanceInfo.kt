package cn.galsalor.protocol.basic

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * The notice of the service's maintenance, as the JSON a load-balance host gives it: the message in
 * the default language and in simplified Chinese.
 */
class MaintenanceInfo(var maintenance: Maintenance = Maintenance()) {
    class Maintenance(var langs: Langs = Langs())

    class Langs(var default: Lang = Lang(), var zhCN: Lang = Lang())

    class Lang(var message: String = "")
}

/**
 * Reply to [cn.galsalor.control.BasicController.MAINTENANCE_INFO]: the maintenance notice (the JSON
 * [MaintenanceInfo] reads; NUL-ended).
 */
class MaintenanceInfoReceivedBody : Response2() {
    var maintenanceInfo = ""

    override fun decode(buffer: ByteBuffer) {
        maintenanceInfo = ProtocolUtils.readString(buffer)
    }
}
