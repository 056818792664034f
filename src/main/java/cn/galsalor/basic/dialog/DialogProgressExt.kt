/*
 * Extension functions that turn a MaterialDialog into a progress dialog. progress or
 * progressNewStyle inflates a custom layout and registers a dismiss callback that resets the bar
 * to zero. updateProgress then writes the text and bar through the two field getters, which throw
 * unless one of those setup calls ran first.
 */
package cn.galsalor.basic.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import cn.galsalor.basic.R
import cn.galsalor.common.util.ScreenUtil

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * @desc 进度条显示ext
 */


fun MaterialDialog.autoDismiss(time: Long = 1000L, isAutoDismiss: Boolean = true): MaterialDialog {
    this.run {
        if (isAutoDismiss) {
            // The dismiss is posted on the dialog's view, so it runs after time milliseconds (1000
            // by default) on the UI thread.
            view.postDelayed({
                dismiss()
            }, time)
        } else {
            negativeButton(R.string.ok)
        }
    }
    return this
}


fun MaterialDialog.getProgressBarField(): ProgressBar {
    // The safe cast yields null when the id is missing or of another type, and that null becomes
    // the IllegalStateException.
    return (this.getCustomView().findViewById(R.id.md_progress_bar) as? ProgressBar)
            ?: throw IllegalStateException("You have not setup this dialog as an progress dialog.")
}

fun MaterialDialog.getProgressTextField(): AppCompatTextView {
    return (this.getCustomView().findViewById(R.id.md_progress_text) as? AppCompatTextView)
            ?: throw IllegalStateException("You have not setup this dialog as an progress dialog.")
}


/**
 * 初始化自定义进度条样式
 */
fun MaterialDialog.progress(): MaterialDialog {
    customView(viewRes = R.layout.md_progress_layout, noVerticalPadding = false, scrollable = false, dialogWrapContent = false, horizontalPadding = false)
    onDismiss { updateProgress(0f) }
    return this
}
/**
 * 初始化自定义进度条样式
 */
fun MaterialDialog.progressNewStyle(desc : String = "", showClose: Boolean = true, b: ((MaterialDialog) -> Unit)? = null): MaterialDialog {
    customView(viewRes = R.layout.new_progress_layout, noVerticalPadding = true, dialogWrapContent = true)
    // This cast throws ClassCastException if the view's layout params are not FrameLayout params.
    var params = view.layoutParams as FrameLayout.LayoutParams
    var margin = 25
    params.setMargins(ScreenUtil.dip2Px(margin), 0, ScreenUtil.dip2Px(margin), 0)
    view.layoutParams = params
    view.findViewById<TextView>(R.id.desc).text = desc
    view.titleLayout.visibility = View.GONE
    view.buttonsLayout?.visibility = View.GONE
    view.findViewById<ImageView>(R.id.iv_close).visibility = if (showClose) View.VISIBLE else View.GONE
    view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
        // The optional callback runs before dismiss, so it still sees the dialog showing.
        b?.invoke(this)
        dismiss()
    }
    onDismiss { updateProgress(0f) }
    return this
}
fun MaterialDialog.updateProgress(progress: Float) {
    // For example, 42.5f shows "42.50%" while the bar gets 42, because toInt truncates.
    getProgressTextField().text = "${String.format("%.2f", progress)}%"
    getProgressBarField().progress=progress.toInt()

}
