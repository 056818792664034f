package cn.galsalor.utils

/** A request or transfer that can be stopped. */
interface Cancelable {
    fun cancel()
}
