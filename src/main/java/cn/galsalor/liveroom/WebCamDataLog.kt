/*
 * Supplies, on demand, a log message with WebCamData's string form.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.WebCamData

internal class WebCamDataLog(private val data: WebCamData) : () -> String {
  override fun invoke() = "molePalettes->videoController $data"
}
