package cn.galsalor.common.util

import android.os.Handler
import android.os.Looper

/** Calls [onTick] on the main thread every [interval] milliseconds between [start] and [cancel]. */
abstract class TaskHelper(private val interval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            onTick()
            handler.postDelayed(this, interval)
        }
    }

    abstract fun onTick()

    fun start() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, interval)
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }
}
