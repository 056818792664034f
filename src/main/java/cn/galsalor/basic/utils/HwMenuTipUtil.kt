/*
 * Shows a confirm/cancel dialog for a web page and sends the user's choice back into the page's
 * JavaScript under the given callback key. A dialog opened earlier through any instance is closed
 * first, because the last one shown is kept in a weak reference shared through the companion
 * object. Either button posts a script call to the web view with a JSON body whose confirm field
 * is true or false. For two message codes, the confirm button also posts an event and finishes the
 * hosting activity.
 */
package cn.galsalor.basic.utils

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.galsalor.basic.common.EOWebView
import com.afollestad.materialdialogs.MaterialDialog
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

class HwMenuTipUtil(var context: Context,var webView: EOWebView,var cbKey: String) {

    fun doWithTipWindow(message: String?, doneLabel: String?, cancelLabel:String?){
        // Only one tip dialog stays open across all instances; if the earlier dialog has already
        // been collected, this does nothing.
        currentDialog?.get()?.dismiss()
        // A null or empty message shows nothing new, although the earlier dialog has still been
        // closed.
        if(!TextUtils.isEmpty(message)) {
            val tipWindow: MaterialDialog = MaterialDialog(context, MaterialDialog.DEFAULT_BEHAVIOR)
                .message(null, message, null)
                .positiveButton(null, if (TextUtils.isEmpty(doneLabel)) "" else doneLabel) {
                    try {
                        val params = JSONObject()
                        params.put("confirm", true)
                        // Posting runs the script on the web view's thread, and the payload is
                        // quoted, giving callback('key','{"confirm":true}').
                        webView.post {
                            webView.evaluateJavascript(
                                "window.eeoClientAPI.callback('$cbKey','${params.toString()}')",
                                null
                            )
                        }

                        // Only messages carrying one of these two codes also post refreshMyCloud
                        // and finish the screen, and only when the context is an
                        // AppCompatActivity.
                        if (message?.contains("[No.703]") == true||message?.contains("[No.4601]") == true) {
                            if (context is AppCompatActivity) {
                                EventBus.getDefault().post("refreshMyCloud")
                                (context as AppCompatActivity).finish()
                            }

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                .cancelOnTouchOutside(false)
                .negativeButton(null, if (TextUtils.isEmpty(cancelLabel)) "" else cancelLabel) {
                    try {
                        val params = JSONObject()
                        params.put("confirm", false)
                        // Cancel sends confirm false and never closes the activity.
                        webView.post {
                            webView.evaluateJavascript(
                                "window.eeoClientAPI.callback('$cbKey','${params.toString()}')",
                                null
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            // The dialog closes when the lifecycle owner is destroyed (not on pause: the page waits for its answer).
            if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) tipWindow.dismiss()
                })
            }
            tipWindow.show()

            // A weak reference keeps the shared field from holding a closed dialog, and its
            // context, in memory.
            currentDialog = WeakReference(tipWindow)
        }
    }

    companion object {
        /**
         * Shared by all instances and written only after show().
         */
        private var currentDialog:WeakReference<MaterialDialog>? = null
    }
}
