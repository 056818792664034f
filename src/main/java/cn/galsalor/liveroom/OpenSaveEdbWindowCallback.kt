/*
 * Dialog callback whose only effect is dismissing the dialog it receives.
 */
package cn.galsalor.liveroom

import com.afollestad.materialdialogs.MaterialDialog

internal object OpenSaveEdbWindowCallback : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        it.dismiss()
    }
}
