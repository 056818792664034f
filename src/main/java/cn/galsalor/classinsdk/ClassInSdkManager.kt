/*
 * Acts as the process-wide entry point of the SDK. init sets up logging, networking, image loading
 * and the room stack once in the main process, and openClassRoom then starts
 * ClassRoomProxyActivity with the lesson identifiers as extras. The started flag lets only one
 * room launch at a time; onEnterFailed and onExit clear it and pass the result to the enter-room
 * listener. The setters keep the shared config and the stored preferences in step, and the
 * internal callbacks relay preview and keyword events to optional host listeners.
 */
package cn.galsalor.classinsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.galsalor.basic.glide.EEOImageUrl
import cn.galsalor.basic.glide.OkHttpUrlLoader
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.classinsdk.support.BoxingGlideLoader
import cn.galsalor.classinsdk.support.BoxingUCrop
import cn.galsalor.classinsdk.support.CrashHandler
import cn.galsalor.classinsdk.support.DeployEnv
import cn.galsalor.classinsdk.support.GlideClassInMedialLoader
import cn.galsalor.classinsdk.support.ScreenOrientation
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.config.DeployType
import cn.galsalor.config.MedusaConfig
import cn.galsalor.control.ControlFactory
import cn.galsalor.liveroom.LiveRoomConfig
import cn.galsalor.loader.ClassInMedialLoader
import cn.galsalor.logger.ILogger
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.medusa.Medusa
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.toJson
import cn.galsalor.utils.NetUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.bilibili.boxing.BoxingCrop
import com.bilibili.boxing.BoxingMediaLoader
import com.bumptech.glide.Registry
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

import ezy.sdk3rd.social.PlatformConfig

import java.io.InputStream

object ClassInSdkManager {

    /**
     * Runs once, when the object is first accessed, so the protocol flag bytes are set before any
     * code in this object calls into Medusa.
     */
    init {
        Medusa.setProtocolFlag('S'.toByte(), 'D'.toByte(), 'K'.toByte())
    }

    /**
     * Guards openClassRoom against a second launch. openClassRoom sets it, and onEnterFailed,
     * onExit or the isStart setter clear it.
     */
    private var started: Boolean = false

    /**
     * Volatile, so other threads read the latest value; openClassRoom refuses to run until this is
     * true.
     */
    @Volatile
    private var initialized: Boolean = false

    private var previewListener: OnPreviewListener? = null
    private var shieldKeyWordListener: OnShieldKeyWordListener? = null

    private var enterRoomStateListener: OnEnterRoomStateListener? = null

    /**
     * 屏幕方向
     */
    internal var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    private val logger: Logger = LoggerFactory.getLogger(ClassInSdkManager::class.java)
    /**
     * The one shared config that init reads and the setters update; values set through the setters
     * before init are the ones init applies.
     */
    private val config: ClassInSdkConfig = ClassInSdkConfig()

    /**
     * Returns the environment stored by init, or DEVELOPMENT if init has not run in this process.
     */
    @JvmStatic
    fun getDeployEnv() = config.deployEnv

    /**
     * SDK 初始化
     * @param application 用于SDK初始化的全局Application
     * @param wxAppId 在微信开放平台上申请的App_Id
     * @param deployEnv 服务环境选择，默认开发环境
     */
    @JvmStatic
    fun init(application: Application, wxAppId: String, deployEnv: DeployEnv = DeployEnv.DEVELOPMENT) {
        // An empty appId throws even in secondary processes, because this check comes before the
        // main-process test.
        if (TextUtils.isEmpty(wxAppId)) {
            throw Exception("微信 appId 不能为空")
        }
        // Other processes of the app return here without any SDK setup, so initialized stays false
        // there and openClassRoom throws in them.
        if (!AppUtils.isMainProcess(application)) {
            return
        }

        // Repeat calls in the main process are ignored, including any different deployEnv they
        // pass.
        if (initialized) return

        config.deployEnv = deployEnv

        // Only DEVELOPMENT is labelled development; any other DeployEnv value is logged as
        // production.
        val deployTypeStr = if (deployEnv == DeployEnv.DEVELOPMENT) "开发环境" else "生产环境"
        logger.info("初始化 ClassInSdk with $deployTypeStr | sdk version:3.2.2")
        initialized = true
        EOContextHolder.init(application)
        EOContextHolder.setDebug(false)
        // Chooses the host list, ports, web root and deploy type by environment. The development
        // branch lists four hosts and the production branch six, and the result goes to
        // ControlFactory.init below.
        val medusaConfig: MedusaConfig = if (deployEnv == DeployEnv.DEVELOPMENT) MedusaConfig(
            "3.0.8.0", arrayOf(
                "lb.dev-service.example",
                "203.0.113.10",
                "lb1.dev-service.example",
                "203.0.113.11"
            ),
            shortArrayOf(10037, 443),
            "https://www.dev-service.example/",
            "CPaas/3.0.8.0",
            if (deployEnv == DeployEnv.DEVELOPMENT) DeployType.DEV else DeployType.ONLINE,
            false
        ) else MedusaConfig("3.0.8.0", arrayOf(
            "lb.prod-service.example",
            "203.0.113.20",
            "lb1.prod-service.example",
            "203.0.113.21",
            "203.0.113.22",
            "lb2.prod-service.example"
        ),
            shortArrayOf(10037, 443),
            "https://www.prod-service.example/",
            "CPaas/3.0.8.0",
            if (deployEnv == DeployEnv.DEVELOPMENT) DeployType.DEV else DeployType.ONLINE,
            false)
        LiveRoomConfig.init(application)
        LiveRoomConfig.isDebug = false
        LiveRoomConfig.userAgent = "CPaas/3.0.8.0"

        PlatformConfig.useWeixin(wxAppId)
        ARouter.init(application)
        CrashHandler.init(application)
        // Both native libraries are loaded, in this order, before any Xlog call below.
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")

        // externalCacheDir is null when shared storage is unavailable, and the !! then throws out
        // of init after initialized has already been set.
        val logPath: String = application.externalCacheDir!!.absolutePath + "/logs/"
        val xlogPath: String = application.externalCacheDir!!.absolutePath + "/xlogs/"
        // Opens the xlog appender in async mode at info level. It uses the xlogs folder as the
        // cache directory and the logs folder as the output directory, with the file prefix
        // classin_sdk and 10 days of cache.
        Xlog.appenderOpen(
            Xlog.LEVEL_INFO,
            Xlog.AppednerModeAsync, xlogPath, logPath, "classin_sdk", 10,
            "9cdf63154118c6b90a5b32c8fa228c25f43f50597d8180a8ba8938e7561e0b86adcbee886cb278dd4ec897f5a76c98b808cee997a404ace59614f791873d2485"
        )
        // Console echo is turned off, and the Log facade is then routed through this Xlog
        // instance.
        Xlog.setConsoleLogOpen(false)
        Log.setLogImp(Xlog())

        // LoggerFactory gets a delegate that maps each of the four levels onto the matching xlog
        // call.
        LoggerFactory.injectDelegate(object : ILogger {
            override fun debug(tag: String, msg: String) {
                Log.d(tag, msg)
            }

            override fun error(tag: String, msg: String) {
                Log.e(tag, msg)
            }

            override fun info(tag: String, msg: String) {
                Log.i(tag, msg)
            }

            override fun warn(tag: String, msg: String) {
                Log.w(tag, msg)
            }
        })

        // ControlFactory receives the environment's MedusaConfig chosen above.
        ControlFactory.init(application, medusaConfig)

        // Copies the current config switches into persistent settings; the setters below repeat
        // these writes when a switch changes later.
        EOPref.setSoftEncode(config.enableSoftDecoder)
        EOPref.setUdpProtocol(config.enableUdp)
        AppUtils.getPreference().putBoolean("OPEN_EVALUATE_PERMISSIONS", config.enableEvalPage)

        // Sets up the picker, cropper and media loader singletons with Glide- and UCrop-backed
        // implementations.
        BoxingMediaLoader.getInstance().init(BoxingGlideLoader())
        BoxingCrop.getInstance().init(BoxingUCrop())
        ClassInMedialLoader.getInstance().init(GlideClassInMedialLoader())
    }


    /**
     * 进入教室
     * @param activity 用于启动教室的Activity
     * @param account 用户唯一ID
     * @param schoolId 学校ID
     * @param courseId 课程ID
     * @param lessonId 课节ID
     * @param alias 用户昵称
     * @param onEnterRoomStateListener 进入教室的状态监听
     */
    @JvmStatic
    fun openClassRoom(
        activity: Activity, account: String, schoolId: Long, courseId: Long, lessonId: Long, alias: String,
        onEnterRoomStateListener: OnEnterRoomStateListener? = null
    ) {
        // The API level check runs before the init check, so below Android 6.0 this throws even
        // after init.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw Exception("仅支持Android 6.0及以上系统版本")
        }

        if (!initialized) {
            throw Exception("请先再Application中调用init方法初始化")
        }

        // The bracketed value is true when this call will start a room.
        logger.info("openClassRoom [${!started}] $account $schoolId $courseId $lessonId $alias")

        // While a room is starting or open, further calls only log and return, and the earlier
        // listener stays in place.
        if (!started) {
            started = true
            // The listener is replaced only when a launch is accepted; passing null clears any
            // previous one.
            this.enterRoomStateListener = onEnterRoomStateListener
            // The five identifiers travel as extras under param_ keys.
            val intent = Intent(activity, ClassRoomProxyActivity::class.java).apply {
                putExtra("param_account", account)
                putExtra("param_schoolId", schoolId)
                putExtra("param_courseId", courseId)
                putExtra("param_lessonId", lessonId)
                putExtra("param_alias", alias)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Updates the config field and the stored OPEN_EVALUATE_PERMISSIONS flag together, the same
     * key init writes.
     */
    @JvmStatic
    fun setEnableEvalPage(enable: Boolean) {
        config.enableEvalPage = enable
        AppUtils.getPreference().putBoolean("OPEN_EVALUATE_PERMISSIONS", enable)
    }

    /**
     * The decoder switch is stored through EOPref.setSoftEncode, the same call init uses.
     */
    @JvmStatic
    fun setEnableSoftDecoder(enable: Boolean) {
        config.enableSoftDecoder = enable
        EOPref.setSoftEncode(enable)
    }

    /**
     * Keeps the config field and the EOPref UDP setting in step, as init does.
     */
    @JvmStatic
    fun setEnableUdp(enable: Boolean) {
        config.enableUdp = enable
        EOPref.setUdpProtocol(enable)
    }

    /**
     * 主动退出教室
     * @param context 用于发送关闭广播的Context
     */
    @JvmStatic
    fun closeClassRoom(context: Context) {
        // Sends the close action only through LocalBroadcastManager, so only receivers registered
        // there in this process get it. started is not cleared here; onExit clears it.
        logger.info("closeClassRoom")
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val intent = Intent("classin-sdk-action-close-room")
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Replaces Glide's EEOImageUrl-to-InputStream loader with one built on the HTTP client from
     * NetUtils.
     */
    @JvmStatic
    fun registerGlideComponents(registry: Registry) {
        registry.replace(
            EEOImageUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(NetUtils.getHttpClient())
        )
    }

    /**
     * 默认屏幕方向
     */
    @JvmStatic
    fun setDefaultScreenOrientation(orientation: ScreenOrientation) {
        // The when is an expression over the enum, so it must cover every ScreenOrientation value;
        // for example, LANDSCAPE maps to SCREEN_ORIENTATION_LANDSCAPE.
        screenOrientation = when (orientation) {
            ScreenOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ScreenOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Passing null removes the listener, after which onPreview only logs.
     */
    @JvmStatic
    fun setOnPreviewListener(onPreviewListener: OnPreviewListener?) {
        this.previewListener = onPreviewListener
    }

    /**
     * Gives other SDK classes access to the same listener field that openClassRoom sets.
     */
    internal var onEnterRoomStateListener: OnEnterRoomStateListener?
        get() = enterRoomStateListener
        set(value) {
            this.enterRoomStateListener = value
        }

    /**
     * Lets SDK classes read or set the launch guard directly; setting it to false allows the next
     * openClassRoom to start a room.
     */
    internal var isStart: Boolean
        get() = started
        set(value) {
            started = value
        }

    /**
     * 进入教室失败
     * @param error 错误信息
     */
    internal fun onEnterFailed(error: String) {
        // Clears the guard before notifying, so a listener can call openClassRoom again from
        // inside the callback.
        started = false
        enterRoomStateListener?.onEnterFailed(error)
    }

    /**
     * 退出教室
     * @param reason 退出原因
     * @param msg 描述信息
     */
    internal fun onExit(reason: Int, msg: String) {
        // Same order as onEnterFailed: the guard is cleared first, then the listener gets the
        // reason code and message unchanged.
        logger.info("退出教室 reason:$reason msg:$msg")
        started = false
        enterRoomStateListener?.onExitRoom(reason, msg)
    }

    /**
     * The image list is turned into JSON only for the log line; the list and position go to the
     * host unchanged.
     */
    internal fun onPreview(context: Context, images: List<String>, position: Int) {
        logger.info("预览图片 ${images.toJson()} position:$position")
        previewListener?.onPreview(context, images, position)
    }

    internal fun onShieldKeyWord(
        userId: Long,
        lessonId: Long,
        courseId: Long,
        windowContent: String,
        timestamp: Long,
        original: String
    ) {
        // Passes the six values on unchanged; with no listener the event is dropped.
        shieldKeyWordListener?.onShieldKeyWord(userId, lessonId, courseId, windowContent, timestamp, original)
    }

    /**
     * The parameter is non-null, so this setter can replace the listener but cannot clear it.
     */
    fun setOnShieldKeyWordListener(onShieldKeyWordListener: OnShieldKeyWordListener) {
        this.shieldKeyWordListener = onShieldKeyWordListener
    }

    /**
     * Callbacks for the room's life cycle. Nothing in this object calls onEnterSuccess;
     * onEnterFailed and onExitRoom arrive through the internal methods above.
     */
    interface OnEnterRoomStateListener {

        fun onEnterSuccess()

        fun onEnterFailed(error: String)

        fun onExitRoom(reason: Int, msg: String)
    }

    interface OnShieldKeyWordListener {
        /**
         * 触发屏蔽关键词
         */
        fun onShieldKeyWord(
            userId: Long,
            lessonId: Long,
            courseId: Long,
            windowContent: String,
            timestamp: Long,
            original: String
        )
    }


    /**
     * Lets the host show images itself, with position as an index into images.
     */
    interface OnPreviewListener {

        fun onPreview(context: Context, images: List<String>, position: Int)
    }

}
