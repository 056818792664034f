package cn.galsalor.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread after a delay, once per key: a block submitted under a key that
 * still has one waiting replaces it, so a burst of submits runs only the last, [delayMillis] after it.
 */
object DelayDistinctExecutor {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashMap<Int, Runnable>()

    @JvmStatic
    fun submit(key: Int, delayMillis: Long, block: () -> Unit) {
        val runnable = object : Runnable {
            override fun run() {
                synchronized(pending) {
                    if (pending[key] !== this) return
                    pending.remove(key)
                }
                block()
            }
        }
        synchronized(pending) {
            pending.put(key, runnable)?.let { handler.removeCallbacks(it) }
        }
        handler.postDelayed(runnable, delayMillis)
    }
}
