/*
 * Turns Retrofit's two callback outcomes into a single CallbackResult passed to one function.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.http.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WrappedCallback<T>(private val function: (CallbackResult<T>) -> Unit) : Callback<ApiResponse<T>> {

    override fun onFailure(call: Call<ApiResponse<T>>, e: Throwable) {
        // Transport failures, including a cancelled call, get code -1 and the exception message
        // prefixed with "Failure -> ".
        function(CallbackResult(-1, "Failure -> ${e.message}", null))
    }

    override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
        if (response.isSuccessful) {
            // A 2xx response with a null body invokes nothing, so function never runs for it.
            response.body()?.let {
                val errno = it.status.errno
                val error = it.status.error
                val data = it.data
                function(CallbackResult(errno, error, data))
            }
        } else {
            // A non-2xx status becomes the code, so a 500 gives code 500 with its reason phrase
            // and no data.
            val code = response.code()
            val error = response.message()
            function(CallbackResult(code, error, null))
        }
    }
}
