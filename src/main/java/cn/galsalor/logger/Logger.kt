/*
 * Writes tagged messages at four levels, each sent to LoggerFactory's delegate or, when that is
 * null, to Android Log; every level returns early when LoggerFactory.enableLog is false.
 */
package cn.galsalor.logger

import android.util.Log

class Logger(private var tag: String) {

    fun debug(receive: () -> String) {
        // The lambda runs only when isDebug is true, so the message is not built otherwise.
        if (LoggerFactory.isDebug)
            debug(receive())
    }

    fun info(receive: () -> String) {
        // Here the lambda is always evaluated, even when logging is disabled.
        info(receive())
    }

    fun debug(msg: String) {
        if (!LoggerFactory.enableLog)
            return
        LoggerFactory.delegate?.run {
            debug(tag, msg)
        } ?: Log.d(tag, msg)
    }

    fun info(msg: String) {
        if (!LoggerFactory.enableLog)
            return
        LoggerFactory.delegate?.run {
            info(tag, msg)
        } ?: Log.i(tag, msg)
    }

    fun warn(msg: String) {
        if (!LoggerFactory.enableLog)
            return
        LoggerFactory.delegate?.run {
            warn(tag, msg)
        } ?: Log.w(tag, msg)
    }

    fun error(msg: String) {
        if (!LoggerFactory.enableLog)
            return
        LoggerFactory.delegate?.run {
            error(tag, msg)
        } ?: Log.e(tag, msg)
    }

    fun updateTag(tag: String) {
        this.tag = tag
    }

}
