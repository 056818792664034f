package cn.galsalor.control

/** The current value of a state, readable from any thread. */
class StateHolder<T> {
    @Volatile
    var value: T? = null
}
