package cn.galsalor.classinsdk.support

import android.app.Application
import cn.galsalor.logger.LoggerFactory

/** Logs an uncaught exception through the SDK's logger, then hands it to the handler before it. */
object CrashHandler {
    private val logger = LoggerFactory.getLogger("CrashHandler")

    @JvmStatic
    fun init(application: Application) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            logger.error("uncaught in ${thread.name} (${application.packageName}): ${android.util.Log.getStackTraceString(throwable)}")
            previous?.uncaughtException(thread, throwable)
        }
    }
}
