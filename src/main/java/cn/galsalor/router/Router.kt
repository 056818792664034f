package cn.galsalor.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

/** Opens a routed screen through ARouter: its path, the extras [build] puts on the postcard. */
object Router {
    /**
     * From an activity a [requestCode] of 0 or more starts the screen for a result; from any other
     * context the screen is started plainly.
     */
    @JvmStatic
    @JvmOverloads
    fun navigation(context: Context, path: String, build: Postcard.() -> Unit = {}, requestCode: Int = -1,
                   callback: NavigationCallback? = null) {
        val postcard = ARouter.getInstance().build(path).apply(build)
        if (context is Activity && requestCode >= 0) {
            postcard.navigation(context, requestCode, callback)
        } else {
            postcard.navigation(context, callback)
        }
    }
}
