package cn.galsalor.classinsdk.support

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import cn.galsalor.loader.IClassInCallback
import cn.galsalor.basic.loader.IClassInMediaLoader
import cn.galsalor.classinsdk.ClassInSdkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/** The SDK's images through Glide; previews go to the host's preview listener. */
class GlideClassInMedialLoader : IClassInMediaLoader {
    override fun displayAvatar(img: ImageView, source: Any, placeholderId: Int, maskId: Int) {
        Glide.with(img).load(source).circleCrop().apply {
            if (placeholderId != -1) placeholder(placeholderId).error(placeholderId)
        }.into(img)
    }

    override fun displayGif(img: ImageView, source: Any, width: Int, height: Int) {
        Glide.with(img).asGif().load(source).apply { if (width > 0 && height > 0) override(width, height) }.into(img)
    }

    override fun displayIcon(img: ImageView, source: Any, width: Int, height: Int) {
        Glide.with(img).load(source).apply { if (width > 0 && height > 0) override(width, height) }.into(img)
    }

    override fun displayImage(img: ImageView, source: Any, thumbnail: Any?, width: Int, height: Int, placeholderId: Int,
                              errorId: Int, callback: IClassInCallback?) {
        Glide.with(img).load(source).apply {
            if (thumbnail != null) thumbnail(Glide.with(img).load(thumbnail))
            if (width > 0 && height > 0) override(width, height)
            if (placeholderId != -1) placeholder(placeholderId)
            if (errorId != -1) error(errorId)
            if (callback != null) listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    callback.onFail(e ?: IllegalStateException("image load failed"))
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?,
                                             dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    callback.onSuccess(resource)
                    return false
                }
            })
        }.into(img)
    }

    @Suppress("UNCHECKED_CAST")
    override fun displayPreview(context: Any, source: Any, sourceType: Int, index: Int, requestCode: Int) {
        val images = when (source) {
            is List<*> -> source.map { it.toString() }
            else -> listOf(source.toString())
        }
        ClassInSdkManager.onPreview(context as Context, images, index)
    }

    override fun downloadImage(context: Context, source: Any, width: Int, height: Int, callback: IClassInCallback) {
        Glide.with(context).load(source).apply { if (width > 0 && height > 0) override(width, height) }
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        callback.onSuccess(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback.onFail(IllegalStateException("image download failed: $source"))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }
}
