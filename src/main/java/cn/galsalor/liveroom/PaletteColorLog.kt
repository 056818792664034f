/*
 * Supplies, on demand, a log message showing the Palette's color value.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.Palette

internal class PaletteColorLog(private val palette: Palette) : () -> String {
  override fun invoke() = "#Palette#color = ${palette.color}"
}
