package cn.galsalor.commonview.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import cn.galsalor.commonview.R

/**
 * The room's toasts. LiveRoomConfig.init hands it the application context and the toast layout
 * (a TextView with id toast_text and an ImageView with id toast_icon); a toast with an icon is
 * built from that layout, a plain one is Android's own. Toasts may be asked for on any thread and
 * are shown on the main thread.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils {
    private var context: Context? = null
    private var layoutId: Int = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getInstance(): ToastUtils = this

    fun setContext(ctx: Context, layoutRes: Int) {
        context = ctx.applicationContext
        layoutId = layoutRes
    }

    @JvmStatic
    @JvmOverloads
    fun show(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        val ctx = context ?: return
        runOnMain { Toast.makeText(ctx, text, duration).show() }
    }

    @JvmStatic
    fun normal(text: CharSequence?, icon: Drawable?) {
        val ctx = context ?: return
        normal(ctx, text, Toast.LENGTH_SHORT, icon, true)
    }

    @JvmStatic
    fun normal(ctx: Context, text: CharSequence?, duration: Int, icon: Drawable?, withIcon: Boolean) {
        runOnMain {
            if (layoutId == 0) {
                Toast.makeText(ctx, text, duration).show()
                return@runOnMain
            }
            val view = LayoutInflater.from(ctx).inflate(layoutId, null)
            view.findViewById<TextView>(R.id.toast_text)?.text = text
            view.findViewById<ImageView>(R.id.toast_icon)?.let {
                it.setImageDrawable(if (withIcon) icon else null)
                it.visibility = if (withIcon && icon != null) View.VISIBLE else View.GONE
            }
            val toast = Toast(ctx)
            toast.duration = duration
            @Suppress("DEPRECATION")
            toast.view = view
            toast.show()
        }
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
