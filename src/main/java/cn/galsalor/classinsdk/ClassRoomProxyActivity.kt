/*
 * Acts as a transparent launcher that connects the SDK controllers, logs in the given account and,
 * once the lesson checks out, opens the classroom page, reporting each outcome to
 * ClassInSdkManager. onCreate reads the launch extras into fields, registers a local broadcast
 * receiver and calls ControlFactory.connect. Login starts there if check-in is already done,
 * otherwise when the basic-state follower sees CHECK_IN_OVER. The login-state follower then loads
 * the lesson and launches the classroom, while the receiver reports exits and shielded keywords.
 * Failure paths report an error and finish, and onDestroy logs out, cancels both followers,
 * unregisters the receiver and clears the listener.
 */
package cn.galsalor.classinsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.galsalor.basic.support.LoadingDialog
import cn.galsalor.basic.support.loading
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.control.AccountController.LoginState
import cn.galsalor.control.BasicController
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.accountController
import cn.galsalor.control.basicController
import cn.galsalor.control.schoolControllerSuspend
import cn.galsalor.control.userControllerSuspend
import cn.galsalor.liveroom.ClassRoomLaunch
import cn.galsalor.liveroom.interfaces.IEnterIntoClassRoomListener
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.EyeOfGod

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel

import kotlinx.coroutines.launch

class ClassRoomProxyActivity : AppCompatActivity() {

    private val logger = LoggerFactory.getLogger(ClassRoomProxyActivity::class.java)

    //进度条
    private val progressDialog by lazy {
        MaterialDialog(this, LoadingDialog).apply {
            loading()
            cancelOnTouchOutside(false)
            onCancel {
                finish()
            }
        }
    }

    //广播接收者
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "classin-sdk-action-exit-room" -> {
                    var exitReason = intent.getIntExtra("extra-exit-reason", 0)
                    logger.info("教室关闭 $exitReason")
                    //101 按正常退出处理
                    if (exitReason == 101) {
                        exitReason = 1
                    }
                    val reason = when (exitReason) {
                        1 -> "退出教室-> 正常退出"
                        6 -> "退出教室-> 网络异常"
                        120 -> "退出教室-> 主动退出"
                        102 -> "退出教室-> 来电话了"
                        103 -> "退出教室-> Home键返回桌面"
                        104 -> "退出教室-> 锁屏"
                        105 -> "退出教室-> 踢出教室"
                        106 -> "退出教室-> 教室关闭"
                        107 -> "退出教室-> 课节状态变更"
                        108 -> "退出教室-> 退课"
                        109 -> "退出教室-> 已在其他端登录，被踢出"
                        110 -> "退出教室-> 后台通知"
                        else -> "退出教室-> 未知原因"
                    }
                    ClassInSdkManager.onExit(exitReason, reason)
                    finish()
                }
                "classin-sdk-action-close-room" -> {
                    logger.info("关闭教室")
                    // The classroom exit call is skipped once the activity is destroyed, but
                    // finish is still called either way.
                    if (!isDestroyed) {
                        ClassRoomLaunch.exitClassRoom(this@ClassRoomProxyActivity)
                    }
                    finish()
                }
                "classin-sdk-action-key-word" -> {
                    // Missing extras read as 0. The window type picks a localized label, 0 for
                    // chat and 1 for questions, and any other value yields an empty label.
                    val userId = intent.getLongExtra("userId", 0)
                    val lessonId = intent.getLongExtra("lessonId", 0)
                    val courseId = intent.getLongExtra("courseId", 0)
                    val type = intent.getIntExtra("windowType", 0)
                    val timestamp = intent.getLongExtra("timestamp", 0)
                    val original = intent.getStringExtra("original")
                    val typeStr = when (type) {
                        0 -> {
                            getString(R.string.chat_window)
                        }
                        1 -> {
                            getString(R.string.question_window)
                        }
                        else -> {
                            ""
                        }
                    }
                    ClassInSdkManager.onShieldKeyWord(userId, lessonId, courseId, typeStr, timestamp, original)
                }
            }
        }
    }

    //账户登陆状态变化通知
    private val loginStateFollow = EyeOfGod.default.follow(LoginState::class.java, false) {
        when (it) {
            LoginState.LOGIN_SUCCESS -> {
                logger.info("登录成功-> 启动教室")
                // The user-info refresh and the lesson lookup run as two independent coroutines on
                // the activity's lifecycle scope, so neither waits for the other and both end with
                // the activity's lifecycle.
                lifecycleScope.launch {
                    userControllerSuspend {
                        userInfo(AccountUtils.getCurrentLoginId(), true)
                    }
                }
                lifecycleScope.launch {
                    val entity = schoolControllerSuspend {
                        classInfo(schoolId, courseId, lessonId, true)
                    }
                    // A null lesson entity reports the lesson-not-found text and finishes before
                    // any classroom launch.
                    if (entity == null) {
                        logger.info("获取课节失败 ")
                        ClassInSdkManager.onEnterRoomStateListener?.onEnterFailed(getString(R.string.eeo_sdk_lesson_un_find))
                        finish()
                    } else {
                        // startTime and prelectTimeLength are scaled by 1000 to compare with
                        // network time. For example, start 1000 and length 60 give 1,060,000, and
                        // the lesson counts as ended once network time passes that.
                        val endTime = (entity.startTime + entity.prelectTimeLength) * 1000
                        val lessonEnd = endTime < NetworkTime.getInstance().currentNetworkTime
                        // prelectResult 1 always enters. A value of 2 enters only while the end
                        // time has not passed, and any other value reports the lesson-ended text
                        // and finishes.
                        if (entity.prelectResult == 1 || (entity.prelectResult == 2 && !lessonEnd)) {
                            ClassRoomLaunch.launchInspectionClassroomPage(
                                this@ClassRoomProxyActivity,
                                schoolId,
                                courseId,
                                lessonId,
                                alias = alias,
                                listener = object : IEnterIntoClassRoomListener {
                                    // An error finishes the activity, while success leaves it open
                                    // beneath the classroom page.
                                    override fun enterIntoClassRoomError(error: String) {
                                        logger.error("进入教室失败：$error")
                                        ClassInSdkManager.onEnterFailed(error)
                                        finish()
                                    }

                                    override fun enterIntoClassRoomSucceed() {
                                        logger.info("进入教室成功")
                                        ClassInSdkManager.onEnterRoomStateListener?.onEnterSuccess()
                                    }
                                }
                            )
                        } else {
                            logger.info("课节已结束 或 课节延时中")
                            ClassInSdkManager.onEnterRoomStateListener?.onEnterFailed(getString(R.string.eeo_sdk_lesson_end))
                            finish()
                        }
                    }
                }
            }
            LoginState.LOGIN_OUT -> {
                logger.info("退出登录")
            }
            LoginState.LOGIN_FAILED -> {
                // toHexString drops leading zeros, so the "0x0" prefix makes code 0x02010003 print
                // as 0x02010003.
                logger.info("登录失败 uid:${it.uid} code:0x0${Integer.toHexString(it.code)}")
                // Each listed failure code picks a localized message, and anything unmatched falls
                // to the generic one. The text is resolved from the application context before
                // finishing.
                @StringRes val arg: Int = when (it.code) {
                    10 -> { //重复登录
                        R.string.login_repeat
                    }
                    android.R.string.copy -> { //客户端版本过低
                        R.string.unsupported_client_version
                    }
                    0x02010001 -> { //账号类型未知
                        R.string.unknown_account_type
                    }
                    0x02010002 -> { //账号格式错误
                        R.string.account_format_error
                    }
                    0x02010003 -> { //账号不存在
                        R.string.account_non_existent
                    }
                    0x02010004 -> { //帐号密码错误
                        R.string.password_error
                    }
                    0x02010005 -> { //账号被锁
                        R.string.account_lock
                    }
                    0x02010006 -> { //账号暂未激活
                        R.string.account_inactive
                    }
                    0x0201000C -> { //用户暂未认证
                        R.string.account_valid_non_verify
                    }
                    android.R.string.defaultMsisdnAlphaTag -> {
                        //连接复用冲突
                        R.string.connect_reuse_clash
                    }
                    else -> { //其他错误
                        R.string.unknown_login_error
                    }
                }
                ClassInSdkManager.onEnterRoomStateListener?.onEnterFailed(AppUtils.getAppContext().getString(arg))
                finish()
            }
            LoginState.LOGIN_KICK_OUT -> {
                logger.info("踢出登录")
            }
        }
    }

    private val basicStateFollow = EyeOfGod.default.follow(BasicController.BasicState::class.java, false) {
        logger.info("BasicState -> $it")
        //CDN 检查或签到完成后校准时间和 CDN 地址
        if (it in arrayOf(BasicController.BasicState.CDN_CHECK_OVER, BasicController.BasicState.CHECK_IN_OVER)) {
            basicController {
                //校准时间
                NetworkTime.getInstance().updateTime(serverTimeInterval)
                //CDN 地址校准
                cdnShot?.let { cdn ->
                    logger.info("初始化CDN HOST -> $cdn")
                    val static = cdn.node.static
                    val dynamic = cdn.node.dynamic
                    EOContextHolder.Ext.apply {
                        setDynamicHost(dynamic.address)
                        setDynamicName(dynamic.name)
                        setStaticHost(static.address)
                        setStaticName(static.name)
                        setCloudName(cdn.node.cloudName)
                    }
                }
            }
        }
        when (it) {
            // Check-in completion starts login with the same arguments as onCreate and returns
            // early, so the activity stays open for the login result.
            BasicController.BasicState.CHECK_IN_OVER -> {
                logger.info("登录")
                accountController {
                    login(
                        account,
                        255.toByte(),
                        "",
                        1.toByte()
                    )
                }
                return@follow
            }
            // These four states report a localized failure and then fall through to finish below.
            // Every other state returns without finishing.
            BasicController.BasicState.CATCH_HTTP_PROXY -> {
                ClassInSdkManager.onEnterRoomStateListener?.onEnterFailed(AppUtils.getAppContext().getString(R.string.http_proxy_catch))
            }
            BasicController.BasicState.UNSUPPORTED_CLIENT_VERSION -> {
                ClassInSdkManager.onEnterRoomStateListener?.onEnterFailed(AppUtils.getAppContext().getString(R.string.unsupported_client_version))
            }
            BasicController.BasicState.UPSUPPORTED_CLIENT_TYPE -> {
                ClassInSdkManager.onEnterRoomStateListener?.onEnterFailed(AppUtils.getAppContext().getString(R.string.unsupported_client_type))
            }
            BasicController.BasicState.FORCED_UPGRADE -> {
                ClassInSdkManager.onEnterRoomStateListener?.onEnterFailed(AppUtils.getAppContext().getString(R.string.client_version_too_low))
            }
            else -> return@follow
        }
        this@ClassRoomProxyActivity.finish()
    }

    /**
     * account and alias are lateinit and are assigned only on a fresh create. The ids stay 0 when
     * the extra is missing.
     */
    private lateinit var account: String
    private var schoolId = 0L
    private var courseId = 0L
    private var lessonId = 0L
    private lateinit var alias: String

    /**
     * An instance recreated with non-null saved state is finished immediately instead of resuming,
     * so the launch steps below run only on a fresh start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //移除白屏
        super.setTheme(android.R.style.Theme_Translucent_NoTitleBar)
        logger.info("create hasState:${savedInstanceState != null}")
        @Suppress("DEPRECATION")
        if (savedInstanceState == null) {
            progressDialog.show()
            // Registered before the controllers connect and login begins, so it is in place before
            // the classroom can be launched.
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter().apply {
                addAction("classin-sdk-action-exit-room")
                addAction("classin-sdk-action-close-room")
                addAction("classin-sdk-action-key-word")
            })
            // Missing string extras become empty strings and missing ids become 0.
            account = intent.getStringExtra("param_account") ?: ""
            schoolId = intent.getLongExtra("param_schoolId", 0L)
            courseId = intent.getLongExtra("param_courseId", 0L)
            lessonId = intent.getLongExtra("param_lessonId", 0L)
            alias = intent.getStringExtra("param_alias") ?: ""
            //初始化参数
            logger.info("初始化参数")
            ControlFactory.connect()


            //登录
            if (basicController { isCheckIn() }) {
                logger.info("登录")
                accountController {
                    login(account, 255.toByte(), "", 1.toByte())
                }
            }
            //设置屏幕方向
            try {
                requestedOrientation = ClassInSdkManager.screenOrientation
            } catch (e: Exception) {
            }
            logger.info("设置默认屏幕启动方向 $requestedOrientation")
        } else {
            logger.info("非正常退出重建，结束进度")
            finish()
        }
    }

    /**
     * The loading dialog is dismissed whenever the activity stops, for instance when another page
     * covers it.
     */
    override fun onStop() {
        super.onStop()
        progressDialog.dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logger.info("屏幕方向 -> ${newConfig.orientation}")
    }

    /**
     * Cleanup runs on every destroy, including a recreated instance that finished at once. It logs
     * out, then clears ClassInSdkManager's isStart flag and its enter-state listener after
     * cancelling both followers and unregistering the receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        logger.info("destroy")
        accountController {
            logout()
        }
        ClassInSdkManager.isStart = false
        loginStateFollow.cancel()
        basicStateFollow.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        ClassInSdkManager.onEnterRoomStateListener = null
    }

    /**
     * Coming back to this activity after it was stopped, for example after a page above it closes,
     * finishes it instead of showing the transparent screen again.
     */
    override fun onRestart() {
        super.onRestart()
        logger.info("onRestart")
        finish()
    }

    /**
     * Any saved state, including this flag, makes onCreate finish a recreated instance rather than
     * restart the launch.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        logger.info("save instance state")
        outState.putBoolean("isRestore", true)
        super.onSaveInstanceState(outState)
    }

    companion object {

    }
}
