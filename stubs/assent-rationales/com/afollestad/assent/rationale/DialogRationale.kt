/*
 * Stand-in for Assent's rationales module (com.afollestad.assent:rationales, not served by a
 * registry; the served core holds RationaleHandler): the dialog rationale a fragment creates. Each
 * permission's rationale is shown in a dialog with the given title; confirming asks for it.
 */
package com.afollestad.assent.rationale

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions

/** A rationale handler for the fragment's permissions whose rationales [block] gives. */
fun Fragment.createDialogRationale(@StringRes dialogTitle: Int, block: RationaleHandler.() -> Unit): RationaleHandler =
        DialogRationale(requireActivity(), dialogTitle) { permissions, requestCode, handler, callback ->
            askForPermissions(*permissions, requestCode = requestCode, rationaleHandler = handler, callback = callback)
        }.apply(block)

internal class DialogRationale(
        private val context: Activity,
        @StringRes private val dialogTitle: Int,
        requester: (Array<out Permission>, Int, RationaleHandler?, (com.afollestad.assent.AssentResult) -> Unit) -> Unit
) : RationaleHandler(context, requester) {
    private var dialog: AlertDialog? = null

    override fun showRationale(permission: Permission, message: CharSequence, confirm: ConfirmCallback) {
        dialog = AlertDialog.Builder(context)
                .setTitle(dialogTitle)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> confirm.invoke(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> confirm.invoke(false) }
                .setOnCancelListener { confirm.invoke(false) }
                .show()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
    }
}
