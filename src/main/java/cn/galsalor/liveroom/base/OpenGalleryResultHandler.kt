/*
 * Ends the activity gallery flow from the permission result, opening either the picker or the
 * settings dialog.
 */
package cn.galsalor.liveroom.base

import cn.galsalor.liveroom.R
import com.afollestad.assent.AssentResult
import com.afollestad.assent.Permission.WRITE_EXTERNAL_STORAGE
import kotlin.collections.listOf

class OpenGalleryResultHandler(val action: OpenGalleryAction) : (AssentResult) -> Unit {
    override fun invoke(result: AssentResult) {
        // Only storage write is checked, so a camera denial still opens the picker.
        if (result.isAllGranted(WRITE_EXTERNAL_STORAGE)) {
            BaseActivity.startBoxing(action.activity, action.config, action.requestCode)
        } else {
            with(action) {
                // The settings dialog uses the file-specific title and message strings in every
                // launch mode.
                activity.showSettingDialog(listOf(WRITE_EXTERNAL_STORAGE), text = activity.getString(R.string.permission_hint_file_title), targetText = activity.getString(
                    R.string.permission_hint_file_msg_sdk))
            }
        }
    }
}
