/*
 * Decodes an image file into a bitmap once, at construction, downsampled by a power of two chosen
 * against the target width and height.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

class SampledBitmap(val file: File, val width: Int, val height: Int) {

    var bitmap: Bitmap? = decode()

    /**
     * 解码图片
     *
     * @return 位图
     */
    fun decode(): Bitmap? {
        val options = BitmapFactory.Options().apply {
            // This bounds-only pass fills outWidth and outHeight without allocating pixels.
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(file.absolutePath, options)

        val srcWidth = options.outWidth
        val srcHeight = options.outHeight

        // 按2的倍数提取bitmap
        var sampleSize = 1
        while (srcHeight / sampleSize > height && srcWidth / sampleSize > width) {
            sampleSize *= 2
        }

        options.inJustDecodeBounds = false
        // 设置 sampleSize 为2的幂
        options.inSampleSize = if (sampleSize > 1) sampleSize / 2 else sampleSize
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        return BitmapFactory.decodeFile(file.absolutePath, options)
    }
}
