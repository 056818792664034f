package cn.galsalor.control

import android.os.Handler
import android.os.Looper

/**
 * Waiters for an answer of a given class: [register] waits up to [TIMEOUT] from the given start
 * time; [deliver] hands an answer to every waiter of its class, each once, on the main thread. A
 * waiter not answered in time gets [FerryCallback.onFinish].
 */
object TimeoutFerry {
    const val TIMEOUT = BaseController.REPLY_TIMEOUT

    private class Waiter(val owner: Any, val type: Class<*>, val callback: FerryCallback) : Runnable {
        override fun run() {
            if (waiters.remove(this)) callback.onFinish()
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val waiters = java.util.concurrent.CopyOnWriteArrayList<Waiter>()

    @JvmStatic
    fun register(owner: Any, startTime: Long, type: Class<*>, callback: FerryCallback) {
        val waiter = Waiter(owner, type, callback)
        waiters.add(waiter)
        val elapsed = (System.currentTimeMillis() - startTime).coerceIn(0L, TIMEOUT)
        handler.postDelayed(waiter, TIMEOUT - elapsed)
    }

    @JvmStatic
    fun deliver(result: Any) {
        waiters.filter { it.type.isInstance(result) }.forEach { waiter ->
            if (waiters.remove(waiter)) {
                handler.removeCallbacks(waiter)
                handler.post { waiter.callback.onResult(result) }
            }
        }
    }
}
