package com.syvotix.aiyueke.libary.utils

import com.iyueke.ok.kids.network.BaseResponse
import com.syvotix.aiyueke.libary.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The data of a successful reply; it may be null. */
class ResponseData<T>(private val value: T?) {
    fun get(): T? = value
}

object RxHelper {

    /** Runs the request on the io scheduler and delivers on the main thread, with the view's loading dialog around it when asked. */
    fun <T> singleModeThreadNormal(view: BaseActivity? = null, showLoading: Boolean = false): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { if (showLoading) view?.runOnUiThread { view.showLoading() } }
                .doFinally { if (showLoading) view?.runOnUiThread { view.hideLoading() } }
        }

    /** A successful reply becomes its data; any other becomes an error with the server's message. */
    fun <T> flatResponse(response: BaseResponse<T>): Observable<ResponseData<T>> =
        if (response.isSuccess()) Observable.just(ResponseData(response.body))
        else Observable.error(IllegalStateException(response.msg ?: "ErrorCode ${response.errorCode}"))
}
