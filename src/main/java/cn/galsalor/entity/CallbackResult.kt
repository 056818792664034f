package cn.galsalor.entity

/**
 * The outcome of a service call: code 1 is success (the server's errno; -1 a transport failure,
 * an HTTP status for a refused request), a message and the data.
 */
class CallbackResult<T>(val code: Int, val msg: String, val data: T? = null) {
    val isSuccess: Boolean
        get() = code == SUCCESS

    override fun toString() = "CallbackResult(code=$code, msg=$msg, data=$data)"

    companion object {
        const val SUCCESS = 1
    }
}
