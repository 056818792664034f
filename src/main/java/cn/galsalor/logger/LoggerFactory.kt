/*
 * Holds the global logging switches and output delegate, which every Logger reads at each call, so
 * config and injectDelegate also affect loggers already created.
 */
package cn.galsalor.logger

/**
 *
 * 用于创建 Logger
 * */
object LoggerFactory {

    /**
     * 是否可以使用 Log 日志输出
     * */
    internal var enableLog = true

    /**
     * 用来标识调试信息是否可以输出
     * */
    internal var isDebug = false

    fun config(enableLog: Boolean = true, isDebug: Boolean = false) {
        this.enableLog = enableLog
        this.isDebug = isDebug
    }

    /**
     * 输出消息 delegate 实现
     * */
    internal var delegate: ILogger? = null

    fun <T> getLogger(clazz: Class<T>): Logger {
        // The tag is the class's simple name, without its package.
        return getLogger((clazz.simpleName))
    }

    fun getLogger(tag: String): Logger {
        return Logger(tag)
    }

    /**
     *
     * 设置日志消息的输出 delegate，为空时输出到 LogCat
     * */
    fun injectDelegate(delegate: ILogger?) {
        this.delegate = delegate
    }
}
