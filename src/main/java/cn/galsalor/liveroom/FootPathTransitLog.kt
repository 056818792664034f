/*
 * Supplies, on demand, a log message showing the FootPath's path value.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.FootPath

internal class FootPathTransitLog(private val path: FootPath) : () -> String {
  override fun invoke() = "小黑板的中途同步数据 : ${path.path}"
}
