package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.http.ApiResponse
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

abstract class BaseRepository{

    /**
     * javaClass resolves to the concrete subclass, so each repository logs under its own class.
     */
    protected val logger: Logger = LoggerFactory.getLogger(javaClass)

    protected fun log(message: String){
        logger.info(message)
    }

    /**
     * Returns at once; function gets the mapped result later.
     */
    protected fun <T> enqueueCall(call: Call<ApiResponse<T>>,callback: (CallbackResult<T>) -> Unit){
        call.enqueue(WrappedCallback(callback))
    }

    /** The suspending form: returns the mapped result once the call ends. */
    protected suspend fun <T> enqueueCall(call: Call<ApiResponse<T>>): CallbackResult<T> =
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(WrappedCallback { continuation.resume(it) })
            }

    /** The name the school repository's suspending forms call. */
    protected suspend fun <T> awaitCall(call: Call<ApiResponse<T>>): CallbackResult<T> = enqueueCall(call)

    /** The name the cloud-disk repository's suspending forms call. */
    protected suspend fun <T> awaitResult(call: Call<ApiResponse<T>>): CallbackResult<T> = enqueueCall(call)

}
