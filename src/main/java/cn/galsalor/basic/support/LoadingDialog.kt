package cn.galsalor.basic.support

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

/** A modal dialog with a see-through background, for the loading indicator. */
object LoadingDialog : DialogBehavior by ModalDialog {
    override fun setBackgroundColor(view: DialogLayout, color: Int, cornerRounding: Float) {
        view.background = GradientDrawable().apply { setColor(Color.TRANSPARENT) }
    }
}
