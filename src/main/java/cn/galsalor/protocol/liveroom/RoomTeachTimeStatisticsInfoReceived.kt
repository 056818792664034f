/*
 * Decodes the reply to the statistics request: a result code, then the statistics only when the
 * code equals SUCCESS_CODE.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 67502229: result code, then on success the statistics. */
class RoomTeachTimeStatisticsInfoReceived : Response2() {
    var resultCode = 0
    var statisticsInfo: RoomTeachTimeStatisticsInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // Otherwise statisticsInfo stays null.
        if (resultCode == SUCCESS_CODE) statisticsInfo = RoomTeachTimeStatisticsInfo.fromBuffer(buffer)
    }
}
