/*
 * Supplies, on demand, a log message with the Palette's string form.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.Palette

internal class MolePaletteLog(private val palette: Palette) : () -> String {
  override fun invoke() = "molePalettes->screen share mole : $palette"
}
