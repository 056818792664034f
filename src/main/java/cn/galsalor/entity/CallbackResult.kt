package cn.galsalor.entity

/**
 * The outcome of a service call: result 1 is success (the server's errno; -1 a transport failure,
 * an HTTP status for a refused request), a message and the data.
 */
class CallbackResult<out T>(val result: Int, val msg: String, val data: T? = null) {
    val isSuccess: Boolean
        get() = result == SUCCESS

    /** The destructured form the callers use: (result, msg, data). */
    operator fun component1() = result
    operator fun component2() = msg
    operator fun component3() = data

    override fun toString() = "CallbackResult(result=$result, msg=$msg, data=$data)"

    companion object {
        const val SUCCESS = 1
    }
}
