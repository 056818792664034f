/*
 * Supplies, on demand, a log message showing the bound uid of the Palette being sent.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.Palette

internal class PaletteBoundUidLog(private val palette: Palette) : () -> String {
  override fun invoke() = "===send===palette.getBoundUid()========${palette.boundUid}"
}
