package cn.galsalor.logger

/**
 * Output delegate of [Logger]; injected through [LoggerFactory.injectDelegate].
 */
interface ILogger {
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String)
}
