package app.classroom.video

/**
 * The room's services by class: the one registered last, or, when none is, a fresh one made with
 * the class's no-argument constructor (and kept).
 */
class ServiceRegistry {
    private val services = HashMap<Class<*>, Any>()

    fun <T : Any> register(clazz: Class<T>, service: T) {
        synchronized(services) { services[clazz] = service }
    }

    fun <T : Any> get(clazz: Class<T>): T = synchronized(services) {
        clazz.cast(services.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() })
    }

    object Holder {
        @JvmField
        val INSTANCE = ServiceRegistry()
    }
}
