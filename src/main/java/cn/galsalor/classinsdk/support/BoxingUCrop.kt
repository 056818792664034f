package cn.galsalor.classinsdk.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bilibili.boxing.loader.IBoxingCrop
import com.bilibili.boxing.model.config.BoxingCropOption
import com.blankj.utilcode.util.UriUtils
import java.io.File

/** Crops a picked image with the system crop activity, writing to the option's destination. */
class BoxingUCrop : IBoxingCrop {
    private var destination: Uri? = null

    override fun onStartCrop(activity: Activity, option: BoxingCropOption, path: String, requestCode: Int) {
        destination = option.destination
        val intent = Intent("com.android.camera.action.CROP")
                .setDataAndType(UriUtils.file2Uri(File(path)), "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", option.aspectRatioX)
                .putExtra("aspectY", option.aspectRatioY)
                .putExtra("outputX", option.maxWidth)
                .putExtra("outputY", option.maxHeight)
                .putExtra("output", option.destination)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun onCropFinish(resultCode: Int, data: Intent?): Uri? =
            if (resultCode == Activity.RESULT_OK) data?.data ?: destination else null
}
