/*
 * Image helpers. They identify an image's format from its leading bytes (and, for JPEG, its
 * trailing bytes) to build a MIME type, and write an orientation-corrected, downscaled JPEG
 * thumbnail to a fixed cache file. They also resolve picture and thumbnail paths under FileUtils
 * directories and pull avatar URLs out of a JSON string. getMimeType relies on detectImageType,
 * which opens a FileInputStream and passes it to readBytesAt and a set of prefix matchers built on
 * the private ByteArray.startsWith extension. exportThumbnail decodes the file twice: first only
 * for its bounds, to pick a sample size, then for pixels.
 */
package cn.galsalor.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import cn.galsalor.protocol.ProtocolUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object PictureUtils {
    /**
     * Throws IOException for a missing file, a directory, a file shorter than 8 bytes, or bytes
     * that match none of the checks. The branches are tried top to bottom and the first true one
     * names the type, so their order decides between overlapping prefixes.
     */
    private fun detectImageType(imageFile: String): String {
        val pathToImage = File(imageFile)


        val sign = if (pathToImage.exists() && !pathToImage.isDirectory && pathToImage.length() >= 8) {
            var dis: FileInputStream? = null
            try {
                dis = FileInputStream(pathToImage)
                val signFrontBytes = readBytesAt(dis, 0, 8)
                // Example for the trailer read: in a 100-byte file the stream sits at offset 8
                // after the header read, skipping 90 reaches offset 98, and the two bytes read are
                // the file's last two.
                when {
                    // the trailer is read only for a JPEG header; skipping is relative to the 8 bytes already read
                    matchesJpegHeader(signFrontBytes) && matchesJpegTrailer(readBytesAt(dis, pathToImage.length() - 2 - 8, 2)) -> "jpeg"
                    matchesPngHeader(signFrontBytes) -> "png"
                    matchesGifHeader(signFrontBytes) -> "gif"
                    startsWithRiff(signFrontBytes) -> ""
                    matchesBmpHeader(signFrontBytes) -> "bmp"
                    matchesIcoHeader(signFrontBytes) -> "ico"
                    else -> throw IOException("the image's format is unkown!")
                }
            } finally {
                // Errors from close are swallowed so they cannot replace the detected type or an
                // IOException already being thrown.
                try {
                    dis?.close()
                } catch (e: Exception) {
                }

            }

        } else {
            throw IOException("the file [${pathToImage.absolutePath}] is not image !")
        }

        return sign
    }

    private fun matchesBmpHeader(signFrontBytes: ByteArray): Boolean {
        return signFrontBytes.startsWith("".toByteArray())
    }

    /**
     * Returns false at the first index where the bytes differ, otherwise true. The receiver must
     * be at least as long as the prefix, or indexing it throws ArrayIndexOutOfBoundsException.
     */
    private fun ByteArray.startsWith(preffBytes: ByteArray): Boolean {
        return preffBytes.indices.firstOrNull { preffBytes[it] != this[it] }?.let { false } ?: true

    }

    /**
     * Skips pos bytes from wherever the stream currently is, then reads up to len bytes into a new
     * array; any bytes the read does not fill stay zero.
     */
    private fun readBytesAt(dis: FileInputStream, pos: Long, len: Int): ByteArray {
        val signBackBytes = ByteArray(len)
        dis.skip(pos)
        dis.read(signBackBytes, 0, len)
        return signBackBytes
    }

    private fun matchesGifHeader(signFrontBytes: ByteArray) = signFrontBytes.startsWith("".toByteArray()) || signFrontBytes.startsWith("".toByteArray())

    private fun matchesIcoHeader(signFrontBytes: ByteArray) = signFrontBytes.startsWith(byteArrayOf())

    private fun matchesJpegTrailer(signBackBytes: ByteArray) = signBackBytes.startsWith(byteArrayOf())

    private fun matchesJpegHeader(signFrontBytes: ByteArray) = signFrontBytes.startsWith(byteArrayOf())

    private fun matchesPngHeader(signFrontBytes: ByteArray) = signFrontBytes.startsWith(byteArrayOf())

    private fun startsWithRiff(signFrontBytes: ByteArray) = signFrontBytes.startsWith("RIFF".toByteArray())

    /**
     * Every call deletes and rewrites the same export.thumbnail file in the external cache dir, so
     * a returned path stays valid only until the next call. Any exception during decoding,
     * rotation or writing makes it return null.
     */
    fun exportThumbnail(imgUrl: String): String? {
        val itempFile = File(FileUtils.getExternalCacheDir(), "export.thumbnail")
        if (itempFile.exists()) {
            itempFile.delete()
        }
        try {
            val exif = ExifInterface(imgUrl)
            val opt = BitmapFactory.Options()
            opt.inJustDecodeBounds = true
            opt.inSampleSize = 1
            BitmapFactory.decodeFile(imgUrl, opt)
            // Integer division aims for a longest side of about 300 px. A 4000x3000 image gives
            // 4000/300 = 13, while an image under 300 px gives 0, which is replaced by 1 because a
            // sample size below 1 is meaningless.
            val s = Math.max(opt.outWidth, opt.outHeight) / 300
            opt.inJustDecodeBounds = false
            opt.inSampleSize = if (s == 0) 1 else s
            val bitmap = BitmapFactory.decodeFile(imgUrl, opt)
            var degree = 0f

            // Only the three pure-rotation orientations change degree; any other tag value,
            // including the flipped ones, leaves the image unrotated.
            val ag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (ag) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270f
            }

            val matrix = Matrix()
            matrix.postRotate(degree)
            // Applies the rotation through the matrix over the whole bitmap, with filtering on to
            // smooth the resampled pixels.
            val adjustedImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            val body = ByteArrayOutputStream()
            // Encodes as JPEG at quality 60, then recycles the bitmap at once, since only the
            // encoded bytes are written out.
            adjustedImage.compress(Bitmap.CompressFormat.JPEG, 60, body)
            adjustedImage.recycle()
            val fos = FileOutputStream(itempFile)
            fos.write(body.toByteArray())

            fos.flush()
            fos.close()
            body.close()

        } catch (e: Exception) {
            return null
        }
        return itempFile.absolutePath
    }

    /**
     * Builds image/<type> from the detected format. Detection errors are printed and turned into
     * null, so callers must handle a missing MIME type.
     */
    fun getMimeType(filename: String): String? {
        try {
            val extensionName = detectImageType(filename)
            val mimeType = String.format("image/%s", extensionName)
            return mimeType
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }

    fun getPicturePath(filedId: String): String {
        return File(FileUtils.getExternalPicturesDir(), filedId).absolutePath
    }

    fun getThumbnailBytes(fileId: String): ByteArray? {

        return FileUtils.getByteArrayForFile(getThumbnailPath(fileId))
    }

    /**
     * Thumbnails are stored as <fileId>.jpg in the thumbnails dir, while getPicturePath uses the
     * id unchanged as the file name.
     */
    fun getThumbnailPath(fileId: String): String {

        return File(FileUtils.getExternalThumbnailsDir(), fileId + ".jpg").absolutePath
    }

    /**
     * Only JSON input is handled; it first goes through ProtocolUtils.parseAvatarCompatible and is
     * then parsed. optString gives an empty string for a missing key, so AvatarData is built only
     * when Path, Lpic, Mpic and Spic are all present and non-empty. In every other case, and for
     * non-JSON input, the result is null.
     */
    fun parserAvatar(avatarUrl: String): AvatarData? {
        if (ProtocolUtils.isJson(avatarUrl)) {
            val compatible = ProtocolUtils.parseAvatarCompatible(avatarUrl)

            val obj = org.json.JSONObject(compatible)

            val path = obj.optString("Path")
            val lpic = obj.optString("Lpic")
            val mpic = obj.optString("Mpic")
            val spic = obj.optString("Spic")

            if (!path.isNullOrEmpty() && !lpic.isNullOrEmpty() && !mpic.isNullOrEmpty() && !spic.isNullOrEmpty()) {
                return AvatarData(path, lpic, mpic, spic)
            }

        }
        return null
    }

}
