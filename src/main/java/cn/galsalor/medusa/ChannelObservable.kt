package cn.galsalor.medusa

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The observers of every Medusa channel; Netty threads notify them while others register.
 */
class ChannelObservable {
    private val observers = CopyOnWriteArrayList<AtomObserver>()

    fun registerObserver(observer: AtomObserver) {
        observers.addIfAbsent(observer)
    }

    fun unregisterObserver(observer: AtomObserver) {
        observers.remove(observer)
    }

    fun notifyObservers(block: (AtomObserver) -> Unit) {
        observers.forEach(block)
    }
}
