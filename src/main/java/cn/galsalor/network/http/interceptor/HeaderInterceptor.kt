package cn.galsalor.network.http.interceptor

import cn.galsalor.control.ControlFactory
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the SDK's user agent (ControlFactory.config.userAgent) with every request of a client. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder().header("User-Agent", ControlFactory.config.userAgent).build())
}
