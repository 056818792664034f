/*
 * Builds, when invoked, a log line showing the given footpath's path.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.FootPath

internal class FootPathMessage(private val path: FootPath) : (() -> String) {
    override fun invoke(): String {
        return "handleFootPaths = ${path.path}"
    }

}
