/*
 * Permission-request step of the fragment gallery flow, run as a plain function. It asks for
 * storage and camera access and opens the picker through BaseFragment.startBoxing when read access
 * is granted. Otherwise it shows the host activity's settings dialog.
 */
package cn.galsalor.liveroom.base

import cn.galsalor.liveroom.R
import com.afollestad.assent.Permission.CAMERA
import com.afollestad.assent.Permission.READ_EXTERNAL_STORAGE
import com.afollestad.assent.Permission.WRITE_EXTERNAL_STORAGE
import com.afollestad.assent.askForPermissions
import com.bilibili.boxing.model.config.BoxingConfig

class BaseFragmentOpenGalleryAction(
    private val fragment: BaseFragment,
    private val config: BoxingConfig,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        fragment.askForPermissions(
            WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA
        ) {
            // Only read storage decides the outcome, so a camera or write denial still opens the
            // picker.
            if (it.isAllGranted(READ_EXTERNAL_STORAGE)) {
                BaseFragment.startBoxing(fragment, config, requestCode)
            } else {
                // Nothing is shown when the fragment has already been detached.
                fragment.baseActivity?.showSettingDialog(
                    listOf(READ_EXTERNAL_STORAGE),
                    fragment.getString(R.string.boxing_storage_permission_deny)
                )
            }
        }
    }
}
