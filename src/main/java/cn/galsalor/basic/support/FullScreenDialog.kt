/*
 * Dialog behaviour that makes a Material dialog fill its whole window with a transparent,
 * square-cornered background. createView inflates the full-screen layout and getDialogLayout finds
 * its root DialogLayout. setWindowConstraints stretches both the window and that layout to match
 * their parents. When eye-care mode is on in EOPref, it also lays a tinted overlay over the window
 * content and recolours the status bar.
 */
package cn.galsalor.basic.support

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import cn.galsalor.basic.R
import cn.galsalor.common.wrapper.EOPref
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

object FullScreenDialog : DialogBehavior {
    override fun createView(
        creatingContext: Context,
        dialogWindow: Window,
        layoutInflater: LayoutInflater,
        dialog: MaterialDialog
    ): ViewGroup {
        return layoutInflater.inflate(R.layout.md_dialog_full_screen, null, false) as ViewGroup
    }


    override fun getDialogLayout(root: ViewGroup): DialogLayout {
        val dialogLayout = root.findViewById<View>(R.id.md_root) as DialogLayout
        // The layout mode is WRAP_CONTENT here, and the full height comes from
        // setWindowConstraints, which sets the layout height to match its parent.
        dialogLayout.layoutMode = LayoutMode.WRAP_CONTENT
        return dialogLayout
    }

    override fun getThemeRes(isDark: Boolean): Int {
        return R.style.MDFullScreen
    }

    override fun onDismiss(): Boolean {
        return false
    }

    override fun onPostShow(dialog: MaterialDialog) {

    }

    override fun onPreShow(dialog: MaterialDialog) {

    }

    /**
     * Ignores the colour and corner rounding passed in and always paints a transparent background
     * with square corners.
     */
    override fun setBackgroundColor(view: DialogLayout, color: Int, cornerRounding: Float) {
        val drawable = GradientDrawable()
        drawable.cornerRadius = 0f // 0 for no round
        drawable.setColor(Color.TRANSPARENT)
        view.background = drawable
    }

    override fun setWindowConstraints(
        context: Context,
        window: Window,
        view: DialogLayout,
        maxWidth: Int?
    ) {
        // -1 is MATCH_PARENT for both width and height.
        window.setLayout(-1, -1)
        // A ColorDrawable created without a colour is transparent, and it replaces the window's
        // default background.
        window.setBackgroundDrawable(ColorDrawable())
        if (EOPref.getEyeCareMode()) {
            if (window.decorView is ViewGroup) {
                val shadow = FrameLayout(context)
                val params = WindowManager.LayoutParams()
                params.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                params.width = -1
                params.height = -1
                (window.decorView as ViewGroup).addView(shadow, params)
                shadow.setBackgroundColor(context.resources.getColor(R.color.shadow_eye_care))
                // Applied after the colour is set, so the overlay shows that colour at 30 percent
                // opacity.
                shadow.alpha = 0.30f
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.resources.getColor(R.color.shadow_02)
        }
        view.setPadding(0, 0, 0, 0)
        // The cast assumes the DialogLayout sits in a FrameLayout, and a height of -1 makes it
        // fill that parent with no top or bottom margin.
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = -1
        layoutParams.bottomMargin = 0
        layoutParams.topMargin = 0
        view.layoutParams = layoutParams
    }

}
