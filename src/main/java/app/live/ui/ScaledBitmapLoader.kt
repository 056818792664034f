/*
 * Decodes an image file reduced so that its longer side fits sMaxSize, and returns null when the
 * file does not exist. It first reads only the bounds, then works out the fitting size and scale,
 * then decodes again with a sample size taken from that scale.
 */
package app.live.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import cn.galsalor.common.util.ScreenUtil

import java.io.File

import kotlin.math.min

object ScaledBitmapLoader {

    private val sMaxSize = ScreenUtil.dip2Px(160)

    fun decodeScaled(filePath: String): Bitmap? {
        if (File(filePath).exists()) {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.RGB_565
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, this call only fills outWidth and outHeight, and its
            // result is replaced below.
            var bitmap = BitmapFactory.decodeFile(filePath, options)
            var width = options.outWidth
            var height = options.outHeight
            val max = Math.max(width, height)
            if (max == width) {
                // 宽图
                if (width > sMaxSize) {
                    height = height * sMaxSize / width
                    width = sMaxSize
                }
            } else {
                // 长图
                if (height > sMaxSize) {
                    width = width * sMaxSize / height
                    height = sMaxSize
                }
            }
            if (width < 0) width = sMaxSize
            if (height < 0) height = sMaxSize
            val scale = min(1f * width / options.outWidth, 1f * height / options.outHeight)
            options.inJustDecodeBounds = false
            // Example with sMaxSize 480: a 1920×1080 image fits to 480×270, so scale is 0.25 and
            // sample size is 4. An image already within 480 keeps scale 1 and sample size 1.
            options.inSampleSize = (1 / scale).toInt()
            options.outWidth = (options.outWidth * scale).toInt()
            options.outHeight = (options.outHeight * scale).toInt()
            bitmap = BitmapFactory.decodeFile(filePath, options)
            return bitmap
        }
        return null
    }
}
