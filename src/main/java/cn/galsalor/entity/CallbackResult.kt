package cn.galsalor.entity

/**
 * The outcome of a service call: result 1 is success (the server's errno; -1 a transport failure,
 * an HTTP status for a refused request), a message and the data.
 */
class CallbackResult<out T>(val result: Int, val msg: String, val data: T? = null) {
    val isSuccess: Boolean
        get() = result == SUCCESS

    override fun toString() = "CallbackResult(result=$result, msg=$msg, data=$data)"

    companion object {
        const val SUCCESS = 1
    }
}
