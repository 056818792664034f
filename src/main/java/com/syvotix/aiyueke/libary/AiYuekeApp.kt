/*
 * Sets up library-wide services from the host Application: it stores the Application in the shared
 * INSTANCE, configures the WebView cache interceptor, plants a debug Timber tree and creates the
 * iFlytek speech utility.
 */
package com.syvotix.aiyueke.libary

import android.app.Application
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechUtility
import java.io.File
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import timber.log.Timber

object AiYuekeApp {

    fun initAiyueke(context: Application) {
        INSTANCE = context
        val builder = WebViewCacheInterceptor.Builder(context)
        // If externalCacheDir is null, File treats the null parent as absent and resolves only the
        // child name.
        builder.setCachePath(File(context.externalCacheDir?.toString(), "CacheWebViewCache"))
        WebViewCacheInterceptorInst.getInstance().init(builder)

        Timber.plant(Timber.DebugTree())
        //讯飞
        SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APP_ID")
        Setting.setShowLog(false)
    }
}
