/*
 * Holds one process-wide media loader and forwards every display, preview and download request to
 * it. Callers must call init on the shared instance before any other method. Each forwarding
 * method first checks that a loader is set and throws IllegalStateException if not. It then passes
 * its arguments on unchanged, with -1 as the default size and resource id, 0 as the default index
 * and null as the default thumbnail and callback; the implementation receives these defaults as
 * they are.
 */
package cn.galsalor.basic.loader

import cn.galsalor.loader.IClassInCallback
import android.content.Context
import android.widget.ImageView

class ClassInMedialLoader private constructor() {

    companion object {
        /**
         * Created eagerly with the companion object, and the private constructor makes this the
         * only instance.
         */
        val instance = ClassInMedialLoader()
    }

    /**
     * Stays null until init runs, and a later init call replaces the previous loader for every
     * request after it.
     */
    private var loader: IClassInMediaLoader? = null
    fun init(loader: IClassInMediaLoader) {
        this.loader = loader
    }

    private fun isUninitialized(): Boolean = loader == null

    fun displayAvatar(
        img: ImageView,
        source: Any,
        placeholderId: Int = -1,
        maskId: Int = -1,
    ) {
        if (isUninitialized()) {
            throw IllegalStateException("init method should be called first")
        }
        // The safe call never skips here, because the check above has already thrown when the
        // loader is null.
        loader?.displayAvatar(img, source, placeholderId, maskId)
    }

    fun displayGif(img: ImageView, source: Any, width: Int = -1, height: Int = -1) {
        if (isUninitialized()) {
            throw IllegalStateException("init method should be called first")
        }
        loader?.displayGif(img, source, width, height)

    }

    fun displayIcon(img: ImageView, source: Any, width: Int = -1, height: Int = -1) {
        if (isUninitialized()) {
            throw IllegalStateException("init method should be called first")
        }
        loader?.displayIcon(img, source, width, height)
    }

    fun displayImage(
        img: ImageView,
        source: Any,
        thumbnail: Any? = null,
        width: Int = -1,
        height: Int = -1,
        placeholderId: Int = -1,
        errorId: Int = -1,
        callback: IClassInCallback? = null
    ) {
        if (isUninitialized()) {
            throw IllegalStateException("init method should be called first")
        }
        loader?.displayImage(
            img,
            source,
            thumbnail,
            width,
            height,
            placeholderId,
            errorId,
            callback
        )
    }

    /**
     * context is typed Any, so the implementation alone decides which kinds of context it accepts.
     */
    fun displayPreview(context: Any, source: Any, sourceType: Int, index: Int = 0, requestCode: Int = -1) {
        if (isUninitialized()) {
            throw IllegalStateException("init method should be called first")
        }
        loader?.displayPreview(context, source, sourceType, index, requestCode)
    }

    /**
     * Unlike displayImage, this method requires a callback: it returns nothing, so the callback is
     * the caller's only way to get the result.
     */
    fun downloadImage(
        context: Context,
        source: Any,
        width: Int = -1,
        height: Int = -1,
        callback: IClassInCallback
    ) {
        if (isUninitialized()) {
            throw IllegalStateException("init method should be called first")
        }
        loader?.downloadImage(context, source, width, height, callback)

    }
}
