package cn.galsalor.loader

import cn.galsalor.loader.IClassInCallback
import cn.galsalor.basic.loader.IClassInMediaLoader

import android.content.Context
import android.widget.ImageView

/**
 * Facade that forwards every call to the loader given to init; it does no loading itself.
 */
class ClassInMedialLoader private constructor() {

    companion object {

        /**
         * Single shared instance; the loader set through it applies to all callers.
         */
        private val instance: ClassInMedialLoader = ClassInMedialLoader()

        /** The form the callers use (Kotlin and Java alike). */
        @JvmStatic
        fun getInstance(): ClassInMedialLoader = instance

    }

    private var mLoader: IClassInMediaLoader? = null

    /**
     * Must run before any display or download call. Calling it again replaces the earlier loader.
     */
    fun init(loader: IClassInMediaLoader) {

        this.mLoader = loader
    }

    /**
     * 需要下载资源的方法
     */
    fun downloadImage(context: Context, source: Any, width: Int = -1, height: Int = -1, callback: IClassInCallback) {
        // Fails fast with IllegalStateException rather than silently doing nothing when no loader
        // is set.
        if (ensureLoader())
            throw IllegalStateException("init method should be called first")
        // The -1 defaults reach the loader unchanged; the loader decides what they mean.
        mLoader?.downloadImage(context, source, width, height, callback)
    }

    /**
     * 去加载头像的方法
     * @param img       目标 ImageView
     * @param source    资源文件
     */
    fun displayAvatar(img: ImageView, source: Any, placeholderId: Int = -1, maskId: Int = -1) {
        if (ensureLoader())
            throw IllegalStateException("init method should be called first")
        mLoader?.displayAvatar(img, source, placeholderId, maskId)
    }

    /**
     * 去加载图片的方法
     * @param img           目标 ImageView
     * @param source        资源文件
     * @param thumbnail     缩略图 bitmap/uri
     * @param placeholderId 显示占位图片
     * @param errorId       加载失败显示图片
     * @param width         宽度
     * @param height        高度
     */
    fun displayImage(img: ImageView, source: Any, thumbnail: Any? = null,
                     width: Int = -1, height: Int = -1, placeholderId: Int = -1,
                     errorId: Int = -1, callback: IClassInCallback? = null) {
        if (ensureLoader())
            throw IllegalStateException("init method should be called first")
        mLoader?.displayImage(img, source, thumbnail, width, height, placeholderId, errorId, callback)
    }

    /**
     * 去加载 gif 的方法
     * @param img           目标 ImageView
     * @param source        资源文件
     * @param width         宽度
     * @param height        高度
     * */
    fun displayGif(img: ImageView, source: Any, width: Int = -1, height: Int = -1) {
        if (ensureLoader())
            throw IllegalStateException("init method should be called first")
        mLoader?.displayGif(img, source, width, height)
    }

    /**
     * 去加载 ico 的方法
     * @param img       目标 ImageView
     * @param source    资源文件
     * @param width     宽度
     * @param height    高度
     * */
    fun displayIcon(img: ImageView, source: Any, width: Int = -1, height: Int = -1) {
        if (ensureLoader())
            throw IllegalStateException("init method should be called first")
        mLoader?.displayIcon(img, source, width, height)
    }

    /**
     * 去预览文件
     * @param source 要预览的文件
     * @param sourceType 要预览的文件格类型，对应不同的预览方式
     * @param index optional, 索引
     * @param requestCode 启动方式
     * */
    fun displayPreview(context: Any, source: Any,
                       sourceType: Int, index: Int = 0, requestCode: Int = -1) {
        if (ensureLoader())
            throw IllegalStateException("init method should be called first")
        mLoader?.displayPreview(context, source, sourceType, index, requestCode)
    }

    /**
     * Returns true when no loader has been set, which is why callers throw on true.
     */
    private fun ensureLoader(): Boolean {
        return mLoader == null
    }

}
