/*
 * Binds the calling app to a screen recording service in its own package through an AIDL
 * interface, and relays the service's recording callbacks to one app listener. init checks the
 * caller's package against a fixed list, tears down any earlier binding, binds with ACTION_INIT
 * and records the current process name. The connection callback stores the proxy, registers the
 * relay listener and links a death recipient. start and stop pass through to the proxy, while
 * isRecoder follows the service's start, stop and error callbacks.
 */
package com.galsalor.screenrecoder

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Process
import android.os.RemoteException
import cn.galsalor.logger.LoggerFactory
import com.galsalor.screenrecoder.aidl.ErrorInfo
import com.galsalor.screenrecoder.aidl.IScreenRecoderAPI
import com.galsalor.screenrecoder.aidl.ScreenRecoderConfig
import com.galsalor.screenrecoder.aidl.ScreenRecoderInfo
import com.galsalor.screenrecoder.aidl.ScreenRecoderListener
import unnamed.DefaultErrorInfo

object ScreenRecoderManager {

    val logger = LoggerFactory.getLogger(ScreenRecoderManager::class.java)

    const val ACTION_INIT = "com.galsalor.screenrecoder.action.init"

    const val TAG = "ScreenRecoderManager"

    var mContext: Context? = null

    var mServiceConnection: ServiceConnection? = null

    var mIScreenRecoderAPI: IScreenRecoderAPI? = null

    var mIScreenRecoderListener: IScreenRecoderListener? = null

    /**
     * True only between the service's onStartStatus and its onStopStatus, onError or binder death;
     * start itself does not set it.
     */
    var isRecoder: Boolean = false

    /**
     * Package name of the context passed to init; bindService uses it as the intent package, so
     * the service is looked up inside the caller's own app.
     */
    var mkey:String? = null

    private val  wihteList= listOf<String>("com.galsalor.castin","com.galsalor.screenrecoder","cn.galsalor.classin","cn.galsalor.meeting","cn.galsalor.room.classin")


    /**
     * Linked to the service binder in onServiceConnected, so it fires when the process hosting
     * that binder dies.
     */
    private var mDeathRecipient: IBinder.DeathRecipient = object : IBinder.DeathRecipient {
        override  fun binderDied() {
            // Detach this recipient from the dead binder, drop the dead proxy and the recording
            // state, then report a DefaultErrorInfo to the listener, if one is set.
            mIScreenRecoderAPI?.asBinder()?.unlinkToDeath(this, 0)
            mIScreenRecoderAPI = null
            isRecoder = false
            mIScreenRecoderListener?.onError(DefaultErrorInfo())
        }
    }

    /**
     * Kills each running process named processName plus ":ScreenService", e.g.
     * "cn.galsalor.classin:ScreenService" when processName is "cn.galsalor.classin"; processName
     * is filled by setProcessName during init, and mContext must still be set here.
     */
    private fun KillSubProcess(){
        val mActivityManager: ActivityManager = mContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        //所有手机设备管理器中正在运行的程序包
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (appProcess.processName.equals(processName+":ScreenService")) {
                logger.info("KillSubProcess = "+appProcess.processName)
                Process.killProcess(appProcess.pid)
            }

        }
    }

    private fun bindService() {
        val intent = Intent()
        intent.`package` = mkey
        intent.action = ACTION_INIT
        // BIND_AUTO_CREATE starts the service if it is not running; the outcome arrives later in
        // mServiceConnection's onServiceConnected.
        mContext?.bindService(intent, mServiceConnection!!, Context.BIND_AUTO_CREATE)
    }

    private fun checkPermission(context: Context):Boolean{
        val packageName=context.packageName
        // Exact match on the package name only; any package absent from wihteList makes init
        // throw.
        return wihteList.contains(packageName)
    }



    @Throws(RemoteException::class)
    internal fun setListener() {
        // One relay stub is registered per connection, and it reads mIScreenRecoderListener at
        // each callback, so setIScreenRecoder may be called before or after the connection is
        // made.
        mIScreenRecoderAPI?.setRecoderListener(object : ScreenRecoderListener.Stub() {
            override fun onError(errorInfo: ErrorInfo) {
                logger.info("onError  code = " + errorInfo.errCode)
                isRecoder = false
                if (mIScreenRecoderListener != null) {
                    mIScreenRecoderListener!!.onError(errorInfo)
                }
            }

            override fun onScreenRecoderInfo(info: ScreenRecoderInfo?) {
                if (mIScreenRecoderListener != null) {
                    mIScreenRecoderListener!!.onScreenRecoderInfo(info)
                }
            }

            override fun onStartStatus() {
                logger.info("onStartStatus")
                isRecoder = true
                if (mIScreenRecoderListener != null) {
                    mIScreenRecoderListener!!.onStartStatus()
                }
            }

            override fun onStopStatus() {
                logger.info("onStopStatus")
                isRecoder = false
                if (mIScreenRecoderListener != null) {
                    mIScreenRecoderListener!!.onStopStatus()
                }
            }


        })
    }

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected, which leaves the proxy in
     * place; the proxy is dropped only by binder death, init or unBindService.
     */
    var isConn: Boolean = false
    var processName:String = ""

    fun init(context: Context, serviceConnection: IServiceConnection? = null) {
        // The check runs before any state changes, so a refused caller keeps whatever binding it
        // already had.
        if(!checkPermission(context)){
            throw Exception("您的应用没有权限使用EEO的录屏功能，请与管理人员联系!")
        }
        // Releasing the old connection and proxy first lets the new connection's
        // onServiceConnected store the new binder, since it only assigns when the proxy is null.
        mServiceConnection?.let { mContext?.unbindService(it) }
        mIScreenRecoderAPI?.asBinder()?.unlinkToDeath(mDeathRecipient, 0)
        mIScreenRecoderAPI = null
        this.mContext = context
        mkey = context.packageName
        mServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // Only the first binder is stored. Later connects are ignored while a proxy is
                // held; the proxy is cleared by binder death, a new init or unBindService.
                if (mIScreenRecoderAPI == null) {
                    mIScreenRecoderAPI = IScreenRecoderAPI.Stub.asInterface(service)
                    isConn = true
                    serviceConnection?.onServiceConnected(name)
                    setListener()
                    service?.linkToDeath(mDeathRecipient, 0)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                isConn = false
                serviceConnection?.onServiceDisconnected(name)
            }
        }
        bindService()
        setProcessName()
    }



    fun setIScreenRecoder(screenRecoder: IScreenRecoderListener) {
        this.mIScreenRecoderListener = screenRecoder
    }

    fun setProcessName(){
        val mActivityManager: ActivityManager = mContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        //所有手机设备管理器中正在运行的程序包
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (Process.myPid() == appProcess.pid) {
                processName = appProcess.processName
                logger.info("processName = "+processName)
            }
        }
    }

    fun start(config: ScreenRecoderConfig?) {
        // Does nothing while no proxy is held; success is reported later through onStartStatus.
        mIScreenRecoderAPI?.startRecoder(config)
    }


    fun stop() {
        mIScreenRecoderAPI?.stopRecoder()
    }


    /**
     * @param  isKill  是否关闭录屏进程
     */
    fun unBindService(isKill:Boolean = false) {

        // Killing runs before mContext is cleared, because KillSubProcess needs it to reach the
        // ActivityManager.
        if(isKill){
            KillSubProcess()
        }

        // Only a live connection is cleared, so a second call just repeats the optional kill.
        if (mServiceConnection != null) {
            mContext?.unbindService(mServiceConnection!!)
            mServiceConnection = null
            mIScreenRecoderAPI = null
            mIScreenRecoderListener = null
            mContext = null
        }
    }


}
