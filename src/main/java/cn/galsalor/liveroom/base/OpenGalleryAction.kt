/*
 * Permission-request step of the activity gallery flow, passed to showPermissionsHint as its allow
 * callback. It asks for storage write and camera access and hands the result to
 * OpenGalleryResultHandler.
 */
package cn.galsalor.liveroom.base

import com.afollestad.assent.Permission.CAMERA
import com.afollestad.assent.Permission.WRITE_EXTERNAL_STORAGE
import com.afollestad.assent.askForPermissions
import com.bilibili.boxing.model.config.BoxingConfig

class OpenGalleryAction(
    val activity: BaseActivity,
    val config: BoxingConfig,
    val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        activity.askForPermissions(WRITE_EXTERNAL_STORAGE, CAMERA){
            OpenGalleryResultHandler(this).invoke(it)
        }
    }

}
