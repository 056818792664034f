package cn.galsalor.classinsdk.support

import android.widget.ImageView
import com.bilibili.boxing.loader.IBoxingMediaLoader
import com.bumptech.glide.Glide

/** Picker thumbnails through Glide. */
class BoxingGlideLoader : IBoxingMediaLoader {
    override fun displayThumbnail(img: ImageView, absPath: String, width: Int, height: Int) {
        Glide.with(img).load(absPath).override(width, height).centerCrop().into(img)
    }
}
