/*
 * Supplies, on demand, a log message made from EdbInfo's string form.
 */
package cn.galsalor.liveroom

import app.classroom.live.protocol.palette.EdbInfo

internal class EdbInfoLog(private val edbInfo: EdbInfo) : () -> String {
  override fun invoke() = edbInfo.toString()
}
