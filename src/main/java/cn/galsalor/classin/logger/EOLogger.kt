package cn.galsalor.classin.logger

import cn.galsalor.logger.LoggerFactory

/** Tagged log lines of the room, through the SDK's logger. */
object EOLogger {
    private const val TAG = "EOLogger"

    @JvmStatic
    fun d(msg: String) = d(TAG, msg)

    @JvmStatic
    fun i(msg: String) = i(TAG, msg)

    @JvmStatic
    fun d(tag: String, format: String, vararg args: Any?) = d(tag, String.format(format, *args))

    @JvmStatic
    fun i(tag: String, format: String, vararg args: Any?) = i(tag, String.format(format, *args))

    @JvmStatic
    fun d(tag: String, msg: String) = LoggerFactory.getLogger(tag).debug(msg)

    @JvmStatic
    fun i(tag: String, msg: String) = LoggerFactory.getLogger(tag).info(msg)
}
