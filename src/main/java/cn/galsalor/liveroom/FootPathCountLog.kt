/*
 * Supplies, on demand, a log message counting the FootPath's footprints.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.FootPath

internal class FootPathCountLog(private val path: FootPath) : () -> String {
  override fun invoke() = "课件黑板的中途同步数据 : ${path.footPrints.size}"
}
