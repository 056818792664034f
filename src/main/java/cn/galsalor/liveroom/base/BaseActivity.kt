/*
 * Gives subclassing activities a saved-language base context, one reusable progress dialog, and
 * the permission and settings dialogs. On each resume it scans a plain-text clipboard clip for
 * links and empties the clipboard when one is found. Opening the gallery runs openGallery, then
 * showPermissionsHint if storage or camera access is missing. That dialog's allow button runs
 * OpenGalleryAction, then OpenGalleryResultHandler, and finally the companion startBoxing. The
 * companion modeChecker is shared by all instances and decides whether SDK-mode strings are used.
 */
package cn.galsalor.liveroom.base

import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.galsalor.basic.support.LoadingDialog
import cn.galsalor.basic.support.loading
import cn.galsalor.basic.support.loadingText
import cn.galsalor.common.util.LanguageUtils
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.LaunchMode
import cn.galsalor.liveroom.R
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.utils.AppUtils
import com.afollestad.assent.Permission
import com.afollestad.assent.Permission.CAMERA
import com.afollestad.assent.Permission.WRITE_EXTERNAL_STORAGE
import com.afollestad.assent.isAllGranted
import com.afollestad.assent.showSystemAppDetailsPage
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.regex.Pattern

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by every instance; isSdk re-reads the launch mode on each call, so its answer
         * follows the current ControlFactory setting.
         */
        val modeChecker = SdkModeChecker()

        /**
         * Last step of the gallery flow, reached from OpenGalleryResultHandler; the picker is
         * started from the activity under requestCode, so its result comes back to that activity.
         */
        fun startBoxing(activity: BaseActivity, config: BoxingConfig, requestCode: Int) {
            Boxing.of(config).withIntent(activity, BoxingActivity::class.java).start(activity, requestCode)
        }
    }

    private var progressDialog: MaterialDialog? = null
    @JvmField
    val logger = LoggerFactory.getLogger("ClassRoomActivity")
    /**
     * Only plain-text clips whose label is not "message-copy" are examined. Such a clip that holds
     * a link is then replaced with an empty one, so the same text is not handled again on the next resume.
     */
    private fun checkClipboardUrl(context: Context) {
        // 获得剪切板管理器
        val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 如果剪切板内容为空，直接返回
        if (!clipboardManager.hasPrimaryClip()) return
        // 获得剪贴板的内容
        if (clipboardManager.primaryClipDescription?.hasMimeType(
                MIMETYPE_TEXT_PLAIN
            ) == true && clipboardManager.primaryClipDescription != null
            && clipboardManager.primaryClipDescription!!.label != "message-copy"
        ) {
            val item = clipboardManager.primaryClip?.getItemAt(0) ?: return
            if (TextUtils.isEmpty(item.text)) {
                return
            }
            val s = item.text.toString()
            val pattern = Pattern.compile("((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|((www.)|[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)")
            val matcher = pattern.matcher(s)
            val stringBuffer = StringBuffer()
            var result = ""
            // Every match is appended with no separator, so a clip with two links gives one joined
            // string, and result stays empty when nothing matches.
            while (matcher.find()) {
                stringBuffer.append(matcher.group())
            }
            result = stringBuffer.toString()
            logger.info("url:$result")
            // The query is parsed only when the joined text contains classSN; for the example
            // above getQueryParameter returns 5.
            if (result.contains("classSN")) {
                val url = result
                val castUrl = Uri.parse(url)
                val classSN = castUrl.getQueryParameter("classSN")
                TextUtils.isEmpty(classSN)
            }

            // 清空剪切板
            if (result.isNotEmpty()) clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""))

            if (clipboardManager.primaryClip == null) {
                return
            }
            if (clipboardManager.hasPrimaryClip()) {
                val clipData = clipboardManager.primaryClip!!
                clipData.getItemAt(0).text
            }
        }
    }

    /**
     * The picker opens at once only when both storage write and camera are granted. Otherwise the
     * hint dialog hands the request to OpenGalleryAction, whose result handler needs only storage
     * write to proceed.
     */
    fun openGallery(config: BoxingConfig, requestCode: Int) {
        if (isAllGranted(WRITE_EXTERNAL_STORAGE) && isAllGranted(CAMERA)) {
            Boxing.of(config)
                .withIntent(this, BoxingActivity::class.java)
                .start(this, requestCode)

        } else {
            showPermissionsHint(OpenGalleryAction(this, config, requestCode))
        }
    }

    /**
     * The default for targetText is evaluated on each call and picks the SDK wording when
     * modeChecker reports SDK mode.
     */
    fun showSettingDialog(
        permissions: List<Permission>,
        text: String = "",
        targetText: String = if (modeChecker.isSdk()) getString(R.string.permission_content_sdk) else getString(R.string.permission_content)
    ) {
        MaterialDialog(this).show {
            title(text = text)
            message(text = targetText)
            // Sends the user to the system app-details page, where permissions can be granted by
            // hand.
            positiveButton(R.string.permission_hint_to_setting) {
                showSystemAppDetailsPage()
            }
            negativeButton(R.string.permission_hint_not_yet)
            // Ties the dialog to this activity's lifecycle so it does not outlive the activity.
            lifecycleOwner(this@BaseActivity)
        }

    }

    fun showPermissionsHint(allowCallback: () -> Unit) {
        MaterialDialog(this).show {
            // In SDK mode the title includes the host app's name from AppUtils.getAppName;
            // otherwise a fixed title is used.
            title(text = if (modeChecker.isSdk()) getString(
                R.string.room_check_permissions_title_sdk,
                AppUtils.getAppName(this@BaseActivity)
            ) else getString(R.string.room_check_permissions_title))
            message(R.string.room_check_permissions_content)
            // allowCallback runs only from this button; the negative button just closes the
            // dialog.
            positiveButton(R.string.open_notify_allow) {
                allowCallback.invoke()
            }
            negativeButton(R.string.open_notify_prohibit)
            // Outside taps cannot close the dialog, so the user must pick one of the two buttons.
            cancelOnTouchOutside(false)
            lifecycleOwner(this@BaseActivity)
        }
    }

    class SdkModeChecker {
        fun isSdk() : Boolean{
            return ControlFactory.launchMode == LaunchMode.MODE_SDK
        }
    }

    fun showProgress(cancelable: Boolean = true, message: String = getString(R.string.please_wait)) {
        // The dialog is built once and then reused. cancelable is fixed when it is built, so
        // showProgress(false) followed by showProgress(true) leaves it non-cancelable, while the
        // message is refreshed on every call.
        if (progressDialog == null) {
            progressDialog = MaterialDialog(this, LoadingDialog).show {
                loading()
                loadingText(message)
                cancelOnTouchOutside(cancelable)
                this.cancelable(cancelable)
                lifecycleOwner(this@BaseActivity)
            }
        }
        progressDialog?.loadingText(message)
        progressDialog?.show()
    }

    fun dismissProgress() {
        // Hides the dialog but keeps the instance, so the next showProgress reuses it.
        progressDialog?.dismiss()

    }



    /**
     * The context returned by LanguageUtils becomes the base context, so every later resource
     * lookup, including the getString defaults in this class, goes through it.
     */
    override fun attachBaseContext(newBase: Context) {
        // 还原用户选择的语言
        super.attachBaseContext(
            LanguageUtils.attachBaseContext(
                newBase,
                LanguageUtils.getDefaultLang(newBase)
            )
        )
    }

    fun isDestroyedOrFinishing(): Boolean {
        // True once finish has been called or after destruction; callers use it to skip UI work on
        // an activity that is going away.
        return isFinishing || isDestroyed
    }



    /**
     * Closes the activity on any click and then reports the click to the analytics helper.
     */
    protected val onClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            this@BaseActivity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        // Dismissed before super.onDestroy so no dialog window stays attached to the destroyed
        // activity.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first start.
        checkClipboardUrl(this)
    }

}
