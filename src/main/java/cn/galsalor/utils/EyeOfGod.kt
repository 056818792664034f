package cn.galsalor.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands posted states and events to the follows of their class, on the main thread. The last
 * value of each class is kept, and a sticky follow gets it at once.
 */
class EyeOfGod {
    inner class EyeOfGodFollow internal constructor(internal val type: Class<*>, private val block: (Any) -> Unit) {
        internal fun deliver(value: Any) = block(value)

        fun cancel() {
            follows.remove(this)
        }
    }

    private val follows = CopyOnWriteArrayList<EyeOfGodFollow>()
    private val lastValues = ConcurrentHashMap<Class<*>, Any>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Suppress("UNCHECKED_CAST")
    fun <T> follow(type: Class<T>, sticky: Boolean, block: (T) -> Unit): EyeOfGodFollow {
        val follow = EyeOfGodFollow(type) { block(it as T) }
        follows.add(follow)
        if (sticky) {
            lastValues[type]?.let { last -> mainHandler.post { if (follow in follows) follow.deliver(last) } }
        }
        return follow
    }

    /** A follow that lasts while [owner] lives; [consumePrevious] hands it the kept value first (sticky). */
    fun <T> follow(owner: LifecycleOwner, type: Class<T>, consumePrevious: Boolean, block: (T) -> Unit): EyeOfGodFollow {
        val follow = follow(type, consumePrevious, block)
        mainHandler.post {
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) follow.cancel()
            })
        }
        return follow
    }

    fun post(value: Any) {
        lastValues[value.javaClass] = value
        val targets = follows.filter { it.type.isInstance(value) }
        if (targets.isEmpty()) return
        mainHandler.post {
            targets.forEach { if (it in follows) it.deliver(value) }
        }
    }

    /** Forgets the kept values; the follows stay. */
    fun clear() {
        lastValues.clear()
    }

    companion object {
        @JvmStatic
        val default = EyeOfGod()
    }
}
