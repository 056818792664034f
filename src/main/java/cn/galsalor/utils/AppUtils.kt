/*
 * Holds process-wide SDK state: the application context and deployment type set by init, a cached
 * thread pool and a main-thread handler. The helpers that read the lateinit context need init to
 * have run first, while getAppContext falls back to EOContextHolder before that. The rest are
 * stateless helpers for package facts, version comparison, masking numbers, reading streams,
 * cluster keys and pinyin.
 */
package cn.galsalor.utils

import cn.galsalor.classin.contextholder.EOContextHolder

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import cn.galsalor.config.DeployType
import cn.galsalor.config.MedusaConfig
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import java.io.InputStream
import java.util.concurrent.Executors

/**
 * App-wide helpers of the SDK: the application context and deployment set by ControlFactory.init,
 * package and version facts, threads, pinyin.
 */
@SuppressLint("StaticFieldLeak")
object AppUtils {
    private const val CLASSIN_PACKAGE = "cn.galsalor.classin"
    private const val MEETING_PACKAGE = "cn.galsalor.meeting"
    private const val WEIXIN_PACKAGE = "com.tencent.mm"

    private lateinit var context: Context
    /**
     * DEV until init copies the configured deployment.
     */
    private var deployType = DeployType.DEV
    /**
     * A cached pool reuses idle threads and starts new ones when all are busy, so async never
     * queues work behind a running task.
     */
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** A boolean preference store of the SDK. */
    class Preference internal constructor(private val preferences: SharedPreferences) {
        fun getBoolean(key: String, defValue: Boolean) = preferences.getBoolean(key, defValue)

        fun putBoolean(key: String, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

    @JvmStatic
    fun init(application: Application, config: MedusaConfig) {
        // Calling init again replaces both values, so the last call wins.
        context = application
        deployType = config.deployType
    }

    /** The application; before ControlFactory's init, the one the SDK's init step handed EOContextHolder. */
    @JvmStatic
    fun getAppContext(): Context = if (::context.isInitialized) context else EOContextHolder.app()

    @JvmStatic
    fun getDeployType() = deployType

    /**
     * Builds a new wrapper over the classin_sdk file on each call; before init the lateinit
     * context throws.
     */
    @JvmStatic
    fun getPreference() = Preference(context.getSharedPreferences("classin_sdk", Context.MODE_PRIVATE))

    @JvmStatic
    fun isClassIn() = context.packageName == CLASSIN_PACKAGE

    @JvmStatic
    fun isMeeting() = context.packageName == MEETING_PACKAGE

    @JvmStatic
    fun isMainProcess(application: Application): Boolean {
        val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // When the process list is unavailable or has no entry for this pid, the name stays null
        // and the process counts as main.
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == application.packageName
    }

    @JvmStatic
    fun isWeixinInstalled() = try {
        context.packageManager.getPackageInfo(WEIXIN_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun getVersionName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getAppVersionCode(context: Context): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /**
     * The higher of two dotted versions ("3.0.8" against "3.1"), or null when either is not
     * made of numbers.
     */
    @JvmStatic
    fun compareVersion(version1: String?, version2: String?): String? {
        // The return inside map leaves compareVersion itself, so a non-numeric or empty part, or a
        // null version, gives null. For 3.0.8 against 3.1, the parts [3,0,8] and [3,1] agree at 3,
        // then 0 is below 1, so 3.1 is returned.
        val a = version1?.split('.')?.map { it.toIntOrNull() ?: return null } ?: return null
        val b = version2?.split('.')?.map { it.toIntOrNull() ?: return null } ?: return null
        for (i in 0 until maxOf(a.size, b.size)) {
            // Missing parts count as 0, so 1.0 and 1 compare equal.
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return if (x > y) version1 else version2
        }
        // On a tie the first argument is returned.
        return version1
    }

    /** The mobile number with its middle four digits hidden. */
    @JvmStatic
    fun getSecrecyMobile(mobile: String): String =
            if (mobile.length >= 11) mobile.substring(0, 3) + "****" + mobile.substring(7) else mobile

    @JvmStatic
    fun getTextFromStream(stream: InputStream): String = stream.bufferedReader().use { it.readText() }

    /** The key of a cluster in the local store. */
    @JvmStatic
    fun getUnionId(clusterId: Long, clusterType: Short): String = "$clusterId-$clusterType"

    @JvmStatic
    fun async(runnable: Runnable) {
        executor.execute(runnable)
    }

    @JvmStatic
    fun runOnUi(runnable: Runnable) {
        // On the main thread the runnable runs at once, before runOnUi returns; on any other
        // thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }

    /** Lower-case pinyin of the Chinese characters, other characters as they are. */
    @JvmStatic
    fun toPinyin(text: String): String {
        val format = HanyuPinyinOutputFormat().apply {
            caseType = HanyuPinyinCaseType.LOWERCASE
            toneType = HanyuPinyinToneType.WITHOUT_TONE
        }
        return buildString {
            text.forEach { c ->
                val pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format)
                // Characters that pinyin4j has no reading for come back null and are kept as they
                // are; a character with several readings takes the first.
                if (pinyin.isNullOrEmpty()) append(c) else append(pinyin[0])
            }
        }
    }
}
