package cn.galsalor.classin.logger

import cn.galsalor.logger.LoggerFactory
import java.util.Locale

/**
 * The SDK's static log calls: a tag, a message and, when arguments follow, the message is a
 * String.format pattern for them. Written through cn.galsalor.logger, so the delegate set there
 * (xlog) or LogCat receives them.
 */
object EOLogger {

    @JvmStatic
    fun d(tag: String, msg: String?, vararg args: Any?) {
        LoggerFactory.getLogger(tag).debug(format(msg, args))
    }

    @JvmStatic
    fun i(tag: String, msg: String?, vararg args: Any?) {
        LoggerFactory.getLogger(tag).info(format(msg, args))
    }

    private fun format(msg: String?, args: Array<out Any?>): String {
        val text = msg ?: "null"
        return if (args.isEmpty()) text else try {
            String.format(Locale.US, text, *args)
        } catch (e: java.util.IllegalFormatException) {
            text + " " + args.joinToString(" ")
        }
    }
}
