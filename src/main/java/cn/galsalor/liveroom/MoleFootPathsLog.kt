/*
 * Supplies, on demand, a log message with FootPath's string form.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.FootPath

internal class MoleFootPathsLog(private val path: FootPath) : () -> String {
  override fun invoke() = "handleMoleFootPaths = $path"
}
