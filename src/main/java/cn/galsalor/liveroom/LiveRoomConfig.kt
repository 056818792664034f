/*
 * Holds app-wide settings for the live room and one shared video cache proxy. init must run before
 * the proxy helpers do anything: until then getProxyUrl returns an empty string, isProxyCached
 * returns false and the listener calls do nothing. The loading dialog comes from a host-supplied
 * loadingProxy and is null while none is set.
 */
package cn.galsalor.liveroom

import android.content.Context
import android.os.Build
import app.video.cache.UserAgentHeaderInjector
import cn.galsalor.common.util.AppUtil
import cn.galsalor.common.util.FileUtil
import cn.galsalor.commonview.utils.ToastUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.galsalor.video_cache.CacheListener
import com.galsalor.video_cache.HttpProxyCacheServer
import com.galsalor.video_cache.file.TotalSizeLruDiskUsage
import java.io.File

/**
 * 全局配置
 */
object LiveRoomConfig {

    /**
     * 是否是debug模式
     */
    var isDebug = true

    /**
     * 渠道
     */
    var FLAVOR = ""

    /**
     * bugly id
     */
    var BUGLY_APPID = ""

    /**
     * Built once, when the object is first used, from the app version name and the Android
     * release.
     */
    var userAgent =
        "ClassIn/${AppUtil.getVersionName()} Android/${Build.VERSION.RELEASE}"

    var proxy: HttpProxyCacheServer? = null

    var loadingProxy: ILoadingProxy? = null

    fun init(ctx: Context) {
        ToastUtils.getInstance().setContext(ctx, R.layout.toast_layout)

        // Repeated init calls keep the first proxy; only the toast context is set again.
        if (proxy == null) {
            // 1024 * 1024 * 1024 = 1,073,741,824 bytes (1 GiB), used both as the LRU disk-usage
            // limit and as the max cache size.
            val cacheSize = 1024 * 1024 * 1024L
            var cacheDir = FileUtil.getCacheDir("Document")
            if (cacheDir == null) {
                cacheDir = File(ctx.externalCacheDir, "Document")
            }
            proxy = HttpProxyCacheServer.Builder(ctx)
                .headerInjector(UserAgentHeaderInjector())
                .cacheDirectory(cacheDir)
                .diskUsage(TotalSizeLruDiskUsage(cacheSize))
                .maxCacheSize(cacheSize)
                .build();
        }

    }

    fun getProxyUrl(url:String):String{
        return proxy?.getProxyUrl(url) ?: ""
    }

    /**
     * 宿主提供的loading
     */
    fun newLoadingDialog(context: Context):MaterialDialog?{
        return loadingProxy?.newLoadingInstance(context)
    }

    /**
     * 注册监听器
     */
    fun registerCacheListener(listener:CacheListener,url:String){
        proxy?.registerCacheListener(listener,url)
    }

    /**
     * 反注册监听器
     */
    fun unregisterCacheListener(listener: CacheListener, url: String){
        proxy?.unregisterCacheListener(listener, url)
    }

    fun isProxyCached(url:String):Boolean{
        return proxy?.isCached(url) ?: false
    }

    interface ILoadingProxy{
        fun newLoadingInstance(context: Context):MaterialDialog
    }
}
