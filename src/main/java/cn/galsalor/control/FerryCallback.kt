package cn.galsalor.control

/** What a [TimeoutFerry] waiter is told: the awaited result came ([onResult]) or the wait timed out ([onFinish]). */
interface FerryCallback {
    fun onFinish()

    fun onResult(result: Any?)
}
