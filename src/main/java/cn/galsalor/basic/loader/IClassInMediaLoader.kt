/*
 * Contract that ClassInMedialLoader delegates to once an implementation is registered through
 * init. Implementations receive the facade's -1 defaults for sizes and resource ids unchanged and
 * must handle them. displayImage and downloadImage report their outcomes through IClassInCallback.
 */
package cn.galsalor.basic.loader

import cn.galsalor.loader.IClassInCallback
import android.content.Context
import android.widget.ImageView

interface IClassInMediaLoader {
    fun displayAvatar(img: ImageView, source: Any, placeholderId: Int, maskId: Int)
    fun displayGif(img: ImageView, source: Any, width: Int, height: Int)
    fun displayIcon(img: ImageView, source: Any, width: Int, height: Int)
    fun displayImage(
        img: ImageView,
        source: Any,
        thumbnail: Any?,
        width: Int,
        height: Int,
        placeholderId: Int,
        errorId: Int,
        callback: IClassInCallback?
    )

    fun displayPreview(context: Any, source: Any, sourceType: Int, index: Int, requestCode: Int)
    fun downloadImage(context: Context, source: Any, width: Int, height: Int, callback: IClassInCallback)
}
