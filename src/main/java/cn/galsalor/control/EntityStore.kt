package cn.galsalor.control

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The entities a controller has handed on (a chat controller's sent and failed messages) since the
 * last [reset], in the order they came; an entity put again moves to the end.
 */
class EntityStore<T> {
    private val entities = CopyOnWriteArrayList<T>()

    fun put(entity: T) {
        entities.remove(entity)
        entities.add(entity)
    }

    fun reset() {
        entities.clear()
    }
}
