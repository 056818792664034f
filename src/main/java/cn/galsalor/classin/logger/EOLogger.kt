package cn.galsalor.classin.logger

import cn.galsalor.logger.LoggerFactory

/** Tagged log lines of the room, through the SDK's logger. */
object EOLogger {
    @JvmStatic
    fun d(tag: String, msg: String) = LoggerFactory.getLogger(tag).debug(msg)

    @JvmStatic
    fun i(tag: String, msg: String) = LoggerFactory.getLogger(tag).info(msg)
}
