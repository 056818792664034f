/*
 * Base activity for the app's screens. It applies the saved language to each activity's context
 * and resources, and it shows toasts, a shared loading dialog, maintenance notices and
 * login-repeat prompts in response to a BaseViewModel's LiveData. It also gates image picking,
 * cropping and camera capture behind runtime permission requests. A subclass calls bindViewModel
 * once it is created. observerStatesEnable must be set before that call to skip the login, device
 * and login-info observers. Activity-owned dialogs are dismissed in onDestroy, and dialogs shown
 * through lifecycleOwner follow the activity's lifecycle.
 */
package cn.galsalor.basic

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.galsalor.basic.dialog.autoDismiss
import cn.galsalor.basic.support.LoadingDialog
import cn.galsalor.basic.support.loading
import cn.galsalor.basic.support.loadingText
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.common.util.LanguageUtils
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.control.AccountController.LoginState
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.basicController
import cn.galsalor.entity.LaunchMode
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.auth.DeviceLoginStatus
import cn.galsalor.protocol.auth.LoginInfoChanged
import cn.galsalor.protocol.auth.OfflineNotify
import cn.galsalor.protocol.basic.Common
import cn.galsalor.protocol.basic.MaintenanceInfo
import cn.galsalor.protocol.basic.SystemCustomMessage
import cn.galsalor.router.Router
import cn.galsalor.storage.preference.AccountPreference
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.afollestad.assent.showSystemAppDetailsPage
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.config.BoxingCropOption
import com.bilibili.boxing.utils.BoxingFileHelper
import com.bilibili.boxing_impl.ui.BoxingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.system.exitProcess

abstract class BaseActivity : AppCompatActivity() {

    private var pendingDialog: MaterialDialog? = null
    private var loginRepeatDialog: MaterialDialog? = null
    private var loginRepeatUid = 0L
    /**
     * Holds the last event seen by dispatchTouchEvent, which may be null, as a reference to the
     * event object.
     */
    var motionEvent: MotionEvent? = null
    private var maintainDialog: MaterialDialog? = null
    private var useManifestConfig = false
    /**
     * When false, the next onStart runs updateEyeCareMode. The flag then becomes true, so the
     * overlay is added at most once unless a subclass resets it.
     */
    var isEyeCareModeInit = false
    /**
     * Set only when eye-care mode is on at the first onStart: content is the android.R.id.content
     * root, and view is the overlay added to it.
     */
    var content: ViewGroup? = null
    var view: FrameLayout? = null
    private val deviceInfoShowedKey = "isDeviceInfoShowed"

    /**
     * The default reason for onLogout. It is filled by bindLoginInfoState when infoType is 0 and
     * is not cleared in this class.
     */
    private var logoutMessage = ""

    /**
     * Read only inside bindViewModel, so changing it after that call has no effect on observers
     * already registered.
     */
    var observerStatesEnable = true

    /**
     * Does nothing unless the application implements IApplicationInfo. Otherwise it finishes every
     * tracked activity, then kills the process and exits.
     */
    private fun exitApp() {
        val application = application
        if (application is IApplicationInfo) {
            application.getActivityManager().finishAll()
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(0)
        }
    }

    /**
     * Only code 10 is handled. The dialog is built once and later calls re-show it; its confirm
     * action uses the uid from the latest call.
     */
    private fun showLoginFailedDialog(uid: Long, code: Int) {
        if (code == 10) {
            loginRepeatUid = uid
            if (loginRepeatDialog == null) {
                loginRepeatDialog = MaterialDialog(this).apply {
                    cancelOnTouchOutside(false)
                    cancelable(false)
                    message(R.string.login_repeated)
                    positiveButton(R.string.confirm) {
                        // Looks up the stored account for the most recent uid. If one exists, it
                        // logs in again with KICK_OTHER_OFFLINE, so the other session is forced
                        // off instead of this one failing again.
                        val account = AccountPreference.getAccount(loginRepeatUid)
                        if (account != null) {
                            ControlFactory.getAccountController().login(account.account,account.authType,
                                    account.authTicket,
                                    Common.RepetitionOption.KICK_OTHER_OFFLINE)
                        } else {
                            // The class simple name is compared, so a LoginActivity does not
                            // navigate to the login route over itself.
                            if (this@BaseActivity.javaClass.simpleName != "LoginActivity") {
                                Router.navigation(this@BaseActivity, "/classIn/activity/login")
                                val application = application
                                if (application is IApplicationInfo) {
                                    application.getActivityManager().loginFinishAll()
                                }
                            }
                        }
                    }
                    // Cancel takes the same path as a missing account: open the login route and
                    // finish the other activities.
                    negativeButton(R.string.cancel) {
                        if (this@BaseActivity.javaClass.simpleName != "LoginActivity") {
                            Router.navigation(this@BaseActivity, "/classIn/activity/login")
                            val application = application
                            if (application is IApplicationInfo) {
                                application.getActivityManager().loginFinishAll()
                            }
                        }
                    }
                    show()
                }
            } else{
                if (!loginRepeatDialog!!.isShowing) loginRepeatDialog!!.show()
            }
        }
    }

    /**
     * Despite the name, this makes the window draw the system bar backgrounds and sets the status
     * bar color to the shadow_02 resource. onCreate calls it only when eye-care mode is on.
     */
    private fun setStatusBarTransparent(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = getColor(R.color.shadow_02)
    }

    /**
     * The logger is tagged with the runtime subclass name, so log lines show which screen emitted
     * them.
     */
    private val logger = LoggerFactory.getLogger(javaClass.simpleName)

    /**
     * Does nothing on LoginActivity or when the application is not IApplicationInfo. The kill_out
     * extras are attached only for a non-empty reason. The other activities are finished only
     * after the login route arrives, so the stack is never left empty mid-navigation.
     */
    protected open fun onLogout(reason: String = logoutMessage) {
        logger.debug { "logout reason:$reason" }
        if (javaClass.simpleName != "LoginActivity" && application is IApplicationInfo) {
            Router.navigation(this, "/classIn/activity/login", {
                if (reason.isNotEmpty()) {
                    withBoolean("kill_out", true)
                    withString("kill_out_msg", reason)
                }
            }, callback = object : NavCallback() {

                override fun onArrival(postcard: Postcard?) {
                    (application as IApplicationInfo).getActivityManager().loginFinishAll()
                }
            })
        }
    }

    /**
     * Video and file modes ask only for storage, and every other mode also asks for the camera.
     * Only storage decides the outcome: for SINGLE_IMG with storage granted and camera denied, the
     * picker still opens.
     */
    fun openGallery(context: Context, config: BoxingConfig, requestCode: Int) {
        val permissions = if (listOf(BoxingConfig.Mode.VIDEO, BoxingConfig.Mode.SINGLE_FILE, BoxingConfig.Mode.MULTI_FILE).contains(config.mode)) {
            arrayOf(Permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
        }
        askForPermissions(*permissions) { result ->
            if (result.isAllGranted(Permission.READ_EXTERNAL_STORAGE)) {
                startSelectImageWithContext(context, config, requestCode)
            } else {
                showSettingDialog(result.denied().toList())
            }
        }
    }

    /**
     * Only the camera permission is checked and requested here. The explanatory hint dialog comes
     * first, and the system prompt appears only after the user taps allow.
     */
    fun openGallery(config: BoxingConfig, requestCode: Int) {
        if (!isAllGranted(Permission.CAMERA)) {
            showPermissionsHint {
                askForPermissions(Permission.CAMERA) {
                    if (it.isAllGranted(Permission.CAMERA)) {
                        startSelectImage(config, requestCode)
                    } else {
                        // A non-empty message replaces the one showSettingDialog would derive,
                        // while its title still comes from the permission list.
                        showSettingDialog(listOf(Permission.CAMERA),
                                if (isSdk()) getString(R.string.permission_hint_file_msg_sdk)
                                else getString(R.string.permission_hint_file_msg))
                    }
                }
            }
        } else {
            startSelectImage(config, requestCode)
        }
    }

    /**
     * An empty list shows nothing. The first matching branch picks the title and message: [CAMERA,
     * READ_EXTERNAL_STORAGE] gives the file title with the camera-and-file message, and
     * [READ_CONTACTS, CAMERA] gives the camera pair because the camera is tested before contacts.
     * Permissions that match no branch leave both texts empty.
     */
    fun showSettingDialog(permissions: List<Permission>, msg: String = "") {
        if (permissions.isEmpty()) return
        var title = ""
        var message = ""
        val cam = permissions.contains(Permission.CAMERA)
        val rec = permissions.contains(Permission.RECORD_AUDIO)
        val read = permissions.contains(Permission.READ_EXTERNAL_STORAGE)
        val write = permissions.contains(Permission.WRITE_EXTERNAL_STORAGE)
        val titleMsg: Pair<Int, Int>? = when {
            // Both alternatives require camera and audio, so any list with CAMERA and RECORD_AUDIO
            // lands here, with or without storage.
            cam && rec && (read || write) || cam && rec -> Pair(R.string.permission_hint_file_title, R.string.permission_hint_media_msg)
            cam && (read || write) -> Pair(R.string.permission_hint_file_title, R.string.permission_hint_c_f_msg)
            rec && (read || write) -> Pair(R.string.permission_hint_file_title, R.string.permission_hint_a_f_msg)
            cam -> Pair(R.string.permission_hint_camera_title, R.string.permission_hint_camera_msg)
            permissions.contains(Permission.READ_CONTACTS) -> Pair(R.string.permission_hint_contact_title, R.string.permission_hint_contact_msg)
            rec -> Pair(R.string.permission_hint_audio_title, R.string.permission_hint_audio_msg)
            read || write -> Pair(R.string.permission_hint_file_title, R.string.permission_hint_file_msg)
            else -> null
        }
        titleMsg?.let {
            title = getString(it.first)
            message = getString(it.second)
        }
        if (msg.isNotEmpty()) {
            message = msg
        }
        MaterialDialog(this).show {
            title(text = title)
            message(text = message)
            // Sends the user to the system's app details page, where permissions can be granted by
            // hand.
            positiveButton(R.string.permission_hint_to_setting) {
                showSystemAppDetailsPage()
            }
            negativeButton(R.string.permission_hint_not_yet)
            lifecycleOwner(this@BaseActivity)
        }
    }

    /**
     * onLoginStateChanged runs for every state before the specific handling. Success calls
     * onLogin, a kick-out or logout ends in onLogout, and a failure goes to showLoginFailedDialog.
     */
    private fun bindLoginState(state: MutableLiveData<LoginState>) {
        state.observe(this, Observer {
            runOnUiThread {
                onLoginStateChanged(it)
                if (it == LoginState.LOGIN_SUCCESS) {
                    onLogin()
                } else if (it == LoginState.LOGIN_KICK_OUT || it == LoginState.LOGIN_OUT) {
                    val obj = it.obj
                    // OfflineNotify reason 9 gives the kicked-by-others text, and reason 10 gives
                    // the device-limit text. Any other reason or payload logs out with the default
                    // logoutMessage, and the early return keeps onLogout from running twice.
                    val msg = if (obj is OfflineNotify && obj.reason == 9.toByte()) {
                        getString(R.string.message_kick_out_by_others)
                    } else if (obj is OfflineNotify && obj.reason == 10.toByte()) {
                        getString(R.string.login_device_limit)
                    } else {
                        onLogout()
                        return@runOnUiThread
                    }
                    onLogout(msg)
                } else if (it == LoginState.LOGIN_FAILED) {
                    showLoginFailedDialog(it.uid, it.code)
                }
            }
        })
    }

    /**
     * Each emitted string opens a plain hint dialog with the defaults: no auto-dismiss, and the
     * activity is not finished.
     */
    private fun bindDialogMsg(msg: MutableLiveData<String>) {
        msg.observe(this, Observer {
            this.showDialogMsg(it)
        })
    }

    /**
     * Only tag 7 is handled, and a message equal to the last recorded one is ignored. Only the top
     * activity shows it, but every activity records it, so a background activity will not show
     * that same message later.
     */
    private fun bindSystemMessage(result: MutableLiveData<SystemCustomMessage>){
        result.observe(this, Observer { systemCustomMessage ->
            if (systemCustomMessage.tag == 7 && (lastSystemMessage == "" || lastSystemMessage!= systemCustomMessage.message)) { // Android系统维护
                logger.debug { "bindSystemMessage#" + systemCustomMessage.message }
                if (application is IApplicationInfo) {
                    if ((application as IApplicationInfo).getTopActivity() == this)
                        showMaintenance(systemCustomMessage.message, true)
                    lastSystemMessage = systemCustomMessage.message
                }
            }
        })
    }
    /**
     * Kept per activity instance, so each activity deduplicates on its own. It is declared below
     * the observer but read only when an emission arrives.
     */
    private var lastSystemMessage = ""

    private fun bindToast(toast: MutableLiveData<String>) {
        toast.observe(this, Observer {
            this.showMessage(it)
        })
    }

    /**
     * true calls the no-argument showProgress, which shows a non-cancelable dialog. false or null
     * dismisses the dialog.
     */
    private fun bindProgress(progress: MutableLiveData<Boolean>) {
        progress.observe(this, Observer {
            if (it == true) {
                showProgress()
            } else {
                dismissProgress()
            }
        })
    }

    /**
     * If the value equals android.R.style.Animation_Toast, maintenance info is requested and shown
     * with only an exit button. Any other value dismisses the current maintenance dialog on the
     * main thread.
     */
    private fun bindLbResult(result: MutableLiveData<Int>) {
        result.observe(this, Observer {
            if (it != null && it == android.R.style.Animation_Toast) {
                basicController { controller ->
                    controller.requestMaintenanceInfo { maintenanceInfo ->
                        logger.info("MaintenanceInfoReceivedBody " + maintenanceInfo?.maintenanceInfo)
                        maintenanceInfo?.let {
                            showMaintenance(maintenanceInfo.maintenanceInfo, false)
                        }
                    }
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    maintainDialog?.dismiss()
                }
            }
        })
    }

    /**
     * The message starts as a fixed fallback. It is replaced by the parsed default text, then by
     * the zhCN text for zh or zh-hant. If parsing fails partway, the last assigned text is kept:
     * for example, if the default text parsed but the language lookup throws, the default text is
     * shown.
     */
    private fun showMaintenance(maintenanceInfo: String, dismissable: Boolean) {
        logger.debug(maintenanceInfo)
        var message = "系统维护中！"
        try {
            val mainInfo = JsonHelper.jsonToObject(maintenanceInfo, MaintenanceInfo::class.java)
            message = mainInfo.maintenance.langs.default.message
            val currentLanguage = LanguageUtils.getDefaultLang(this)
            if (currentLanguage == "zh" || currentLanguage == "zh-hant") {
                message = mainInfo.maintenance.langs.zhCN.message
            }
        } catch (e: Exception) {
            logger.error("MaintenanceInfoReceivedBody" + e.localizedMessage)
        }
        // Any earlier maintenance dialog is dismissed first, so at most one is tracked. A new one
        // is not built once the activity is finishing or destroyed.
        GlobalScope.launch(Dispatchers.Main) {
            maintainDialog?.dismiss()
            if (!isFinished()) {
                maintainDialog = MaterialDialog(this@BaseActivity).apply {
                    cancelOnTouchOutside(false)
                    cancelable(false)
                    title(R.string.hint)
                    message(text = message)
                    // The non-dismissable form offers only an exit-app button. Both forms ignore
                    // back presses and outside touches.
                    if (!dismissable) {
                        positiveButton(R.string.exit_app) {
                            exitApp()
                        }
                    } else {
                        positiveButton(R.string.confirm)
                    }
                    show()
                }
            }
        }
    }
    /**
     * Hook called for every login state before the built-in handling.
     */
    open fun onLoginStateChanged(state: LoginState) {}

    /**
     * The output is <current millis>.png in Boxing's cache directory. The crop uses the given
     * aspect ratio and a 900x900 maximum result. The "hd" flavor leaves orientation unspecified,
     * and every other case forces portrait.
     */
    private fun startCropImage(context: Context, requestCode: Int, aspectRatioWidthX: Float, aspectRatioHeightY: Float, cropTitle: String) {
        val destUri = Uri.Builder().scheme("file").appendPath(BoxingFileHelper.getCacheDir(this)).appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis())).build()
        val application = application
        var application2 = false
        if (application is IApplicationInfo) {
            application2 = application.getFlavor() == "hd"
        }
        Boxing.of(BoxingConfig(BoxingConfig.Mode.SINGLE_IMG, BoxingConfig.CheckedMode.NUMBER).withCropOption(BoxingCropOption(destUri).aspectRatio(aspectRatioWidthX, aspectRatioHeightY).withMaxResultSize(900, 900).withTitle(cropTitle)).withMediaPlaceHolderRes(R.drawable.ic_contact_friend_header).setOrientation(if (application2) { ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED } else { ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }).needCamera(R.drawable.head_camera_icon)
        ).withIntent(context, BoxingActivity::class.java).start(this, requestCode)
    }

    /**
     * Hook called only on LOGIN_SUCCESS.
     */
    open fun onLogin() {}

    /**
     * Both permissions are requested, but only storage must be granted for the crop picker to
     * open.
     */
    fun openCropGallery(requestCode: Int, aspectRatioWidthX: Float, aspectRatioHeightY: Float, cropTitle: String = resources.getString(R.string.ucrop_label_edit_photo)) {
        askForPermissions(Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA) { result ->
            if (result.isAllGranted(Permission.READ_EXTERNAL_STORAGE)) {
                startCropImage(this, requestCode, aspectRatioWidthX, aspectRatioHeightY, cropTitle)
            } else {
                showSettingDialog(result.denied().toList())
            }
        }
    }

    /**
     * Differs from startSelectImage only in the context used to build the picker intent.
     */
    private fun startSelectImageWithContext(context: Context, config: BoxingConfig, requestCode: Int) {
        Boxing.of(config).withIntent(context, BoxingActivity::class.java).start(this, requestCode)
    }
    private fun startSelectImage(config: BoxingConfig, requestCode: Int) {
        Boxing.of(config).withIntent(this, BoxingActivity::class.java).start(this, requestCode)
    }

    /**
     * Hook called for every DeviceLoginStatus emission. The status itself is not passed on.
     */
    protected open fun onDeviceLoginStatusChanged() {}

    private fun bindDeviceLoginState(state: MutableLiveData<DeviceLoginStatus>) {
        state.observe(this, Observer {
            it.reason
            onDeviceLoginStatusChanged()
        })
    }

    /**
     * Needs only the camera. It opens the camera directly and uses the same crop target, size cap
     * and flavor-based orientation as startCropImage.
     */
    fun openCameraWithCrop(context: Context?, requestCode: Int, aspectRatioWidthX: Float, aspectRatioHeightY: Float, cropTitle: String = resources.getString(R.string.ucrop_label_edit_photo)) {
        askForPermissions(Permission.CAMERA) { result ->
            if (result.isAllGranted(Permission.CAMERA)) {
                val destUri = Uri.Builder().scheme("file").appendPath(BoxingFileHelper.getCacheDir(this)).appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis())).build()
                val application = application
                var application2 = false
                if (application is IApplicationInfo) {
                    application2 = application.getFlavor() == "hd"
                }
                Boxing.of(BoxingConfig(BoxingConfig.Mode.SINGLE_IMG, BoxingConfig.CheckedMode.NUMBER).needCamera(R.drawable.head_camera_icon).openCamera(true).withCropOption(BoxingCropOption(destUri).aspectRatio(aspectRatioWidthX, aspectRatioHeightY).withMaxResultSize(900, 900).withTitle(cropTitle)).withMediaPlaceHolderRes(R.drawable.ic_contact_friend_header).setOrientation(if (application2) { ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED } else { ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }))
                        .withIntent(context, BoxingActivity::class.java).start(this, requestCode)
            } else {
                showSettingDialog(result.denied().toList())
            }
        }
    }

    /**
     * Only infoType 0 matters: it stores the password-changed text, which later becomes the reason
     * shown on the login screen when onLogout runs without an explicit reason.
     */
    private fun bindLoginInfoState(state: MutableLiveData<LoginInfoChanged>) {
        state.observe(this, Observer {
            if (it != null) {
                if (it.infoType == 0.toByte()) {
                    logoutMessage = getString(R.string.multi_login_modify_pwd)
                }
            }
        })
    }

    /**
     * Camera capture with no crop step, gated only on the camera permission.
     */
    fun openCamera(context: Context?, requestCode: Int) {
        askForPermissions(Permission.CAMERA) { result ->
            if (result.isAllGranted(Permission.CAMERA)) {
                Boxing.of(BoxingConfig(BoxingConfig.Mode.SINGLE_IMG, BoxingConfig.CheckedMode.NUMBER).needCamera(R.drawable.head_camera_icon).openCamera(true))
                        .withIntent(context, BoxingActivity::class.java).start(this, requestCode)
            } else {
                showSettingDialog(result.denied().toList())
            }
        }
    }

    fun setScreenOrientation(useManifestConfig: Boolean) {
        this.useManifestConfig = useManifestConfig
    }

    /**
     * When the preference is on, a full-size overlay is laid over the content root, tinted with
     * the eye-care color at alpha 0.3. When off, an overlay that already exists is made
     * transparent, and with no overlay this is a no-op.
     */
    private fun updateEyeCareMode() {
        if (EOPref.getEyeCareMode()) {
            content = findViewById(android.R.id.content)
            view = FrameLayout(this)
            val lp = WindowManager.LayoutParams()
            lp.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            content?.addView(view, lp)
            view?.setBackgroundColor(resources.getColor(R.color.shadow_eye_care))
            view?.alpha = 0.3f
        } else {
            view?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * The locale is written into the resources before super.onCreate, so anything inflated during
     * creation uses the chosen language.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val res = this.resources
        val configuration = res.configuration
        configuration.setLocale(LanguageUtils.getCurrentLanguage(this))
        this.resources.updateConfiguration(configuration, this.resources.displayMetrics)
        super.onCreate(savedInstanceState)
        if (EOPref.getEyeCareMode()) {
            setStatusBarTransparent(this)
        }
    }

    /**
     * Posts to the main thread, so it can be called from any thread. A null message shows nothing.
     */
    fun showMessage(msg: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            msg?.let { ToastUtils.show(it) }
        }
    }

    fun showFinishMessage(msg: String?) {
        showMessage(msg)
    }

    fun showMessage(resId: Int) {
        showMessage(getString(resId))
    }

    /**
     * Eye-care setup happens once per instance, so changing the preference later does not update
     * an activity that has already started.
     */
    override fun onStart() {
        super.onStart()
        if (!isEyeCareModeInit) {
            updateEyeCareMode()
            isEyeCareModeInit = true
        }
    }

    fun showProgress() {
        showProgress(false)
    }

    /**
     * Returns immediately if the activity is finishing. The single lazy dialog is reused, and its
     * text changes only when loadingMessage is non-null, so a previous message stays otherwise.
     * The navigation bar is hidden on the dialog's window.
     */
    fun showProgress(isCancelable: Boolean = true, loadingMessage: String? = null) {
        if (isFinished()) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            loadingDialog.apply {
                loadingMessage?.let {
                    loadingText(it)
                }
                cancelable(isCancelable)
                cancelOnTouchOutside(isCancelable)
                lifecycleOwner(this@BaseActivity)
                window?.let {
                    it.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                }
            }.show()
        }
    }

    /**
     * Accessing loadingDialog builds it if it has not been created yet, even though it is then
     * only dismissed.
     */
    fun dismissProgress() {
            GlobalScope.launch(Dispatchers.Main) {
                loadingDialog.dismiss()
            }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        motionEvent = ev
        return super.dispatchTouchEvent(ev)
    }

    fun isFinished() = isFinishing || isDestroyed

    /**
     * Created on first access and shared by showProgress, dismissProgress and onDestroy. The
     * loading style is applied once here.
     */
    private val loadingDialog: MaterialDialog by lazy {
        MaterialDialog(this, LoadingDialog).apply {
            cancelOnTouchOutside(false)
            loading()
        }
    }

    /**
     * Dialogs are dismissed before super.onDestroy so none outlives the activity's window.
     */
    override fun onDestroy() {
        loadingDialog.dismiss()
        maintainDialog?.dismiss()
        pendingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The course check is posted to the decor view's queue, so it runs after onResume returns and
     * only when the application enables it for this activity.
     */
    override fun onResume() {
        super.onResume()
        logInfo("activity#life#onResume")
        val application = application
        if (application is IApplicationInfo) {
            val b = application.enableCheckCourseSN(this)
            if (b) {
                window.decorView.post {
                    application.checkPublicCourseSN(this)
                }
            }
        }
    }

    /**
     * Storage only. onGranted runs only when it is granted, and a denial opens the settings
     * dialog.
     */
    fun askForStoragePermission(msg: String, onGranted: (() -> Unit)? = null) {
        askForPermissions(Permission.READ_EXTERNAL_STORAGE) { result ->
            if (result.isAllGranted(Permission.READ_EXTERNAL_STORAGE)) {
                onGranted?.invoke()
            } else {
                showSettingDialog(result.denied().toList())
            }
        }
    }

    /**
     * allowCallback runs only on the allow button. The prohibit button just closes the dialog, and
     * the title depends on SDK launch mode.
     */
    fun showPermissionsHint(allowCallback: () -> Unit) {
        MaterialDialog(this).show {
            title(text = getString(
                if (isSdk()) R.string.room_check_permissions_title_sdk
                else R.string.room_check_permissions_title))
            message(R.string.room_check_permissions_content)
            positiveButton(R.string.open_notify_allow) {
                allowCallback()
            }
            negativeButton(R.string.open_notify_prohibit)
            lifecycleOwner(this@BaseActivity)
            cancelOnTouchOutside(false)
        }
    }

    /**
     * viewModel.init runs before any observer is attached. Each call registers new observers, so
     * binding the same view model twice doubles every toast, dialog and login reaction.
     */
    fun bindViewModel(viewModel: BaseViewModel) {
        viewModel.init(this)
        bindSystemMessage(viewModel.systemCustomMessage)
        bindLbResult(viewModel.lbResult)
        bindToast(viewModel.toast)
        bindProgress(viewModel.progress)
        bindDialogMsg(viewModel.dialogMsg)
        if (observerStatesEnable) {
            bindLoginState(viewModel.loginState)
            bindDeviceLoginState(viewModel.loginDeviceLoginState)
            bindLoginInfoState(viewModel.loginInfoState)
        }
    }

    /**
     * Acts only when some view has focus. Otherwise the call does nothing.
     */
    fun showInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null) imm.showSoftInput(currentFocus,0)
    }

    fun hideInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null) imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * time (default 1000 ms) and isAutoDismiss go to autoDismiss together. With isFinish, every
     * way of dismissing the dialog also finishes the activity.
     */
    fun showDialogMsg(msg: String, time:Long = 1000, isAutoDismiss: Boolean = false,
                      isFinish: Boolean = false) {
        GlobalScope.launch(Dispatchers.Main) {
            MaterialDialog(this@BaseActivity).show {
                title(R.string.hint)
                message(text = msg)
                onDismiss { if (isFinish) this@BaseActivity.finish() }
                autoDismiss(time, isAutoDismiss)
                lifecycleOwner(this@BaseActivity)
            }
        }
    }

    /**
     * Only API 21 to 25 set the locale here, and on those levels a null configuration throws at
     * the !!.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.N_MR1) {
            val currentLocale: Locale = LanguageUtils.getCurrentLanguage(this)
            overrideConfiguration!!.setLocale(currentLocale)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    protected fun logInfo(msg: String) {
        logger.info(msg)
    }

    /**
     * The base context is wrapped with the default language before anything else reads resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, LanguageUtils.getDefaultLang(newBase)))
    }

    companion object {
        const val REQUEST_CODE_SETTING = 13333

        /**
         * Masks out the screen size bits: LARGE and XLARGE count as a pad, while SMALL and NORMAL
         * do not.
         */
        fun isPad(context: Context): Boolean =
                (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

        /**
         * 人为抛弃 MotionEvent 事件.
         *
         * @param event Android MotionEvent.
         * @return 是否多点触摸.
         */
        @JvmStatic
        fun isMultitouch(event: MotionEvent): Boolean {
            // Masking drops the pointer index: an action of 0x0105 (second pointer down) masks to
            // ACTION_POINTER_DOWN. In that case the event is rewritten to ACTION_CANCEL before
            // true is returned.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_POINTER_DOWN -> {
                    event.action = MotionEvent.ACTION_CANCEL
                    return true
                }
                else -> {
                    return false
                }
            }
        }
        /**
         * True only when the control layer reports the SDK launch mode. It selects the SDK
         * variants of the permission texts.
         */
        fun isSdk() = ControlFactory.getLaunchMode() == LaunchMode.MODE_SDK
    }
}
