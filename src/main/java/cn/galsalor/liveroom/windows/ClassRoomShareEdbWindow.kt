/*
 * Lets the user save the current whiteboard drawing as an .edb file and upload it to the user's
 * cloud disk, with a progress display. showAtLocation sizes the window, cancels leftover work and
 * fills in a default file name. The confirm button switches the window to its upload panel and
 * starts a coroutine that saves the drawing to a local file. It then fetches the root folder id if
 * it is still 0, and uploads the file through the cloud disk controller. Progress, success and
 * failure update the labels and the listener, while dismiss restores the panel and cancels all
 * running work.
 */
package cn.galsalor.liveroom.windows

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.blackboard.small.DrawingSaveEdbFile
import app.live.ui.AnchoredPopupWindow
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.DateTimeUtil
import cn.galsalor.control.CloudDiskController
import cn.galsalor.control.cloudDiskController
import cn.galsalor.http.repository.IProgress
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.drawingview.EoDrawingView
import cn.galsalor.liveroom.drawingview.saveEdbFile
import cn.galsalor.router.Router
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.Cancelable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.reactivestreams.Subscription

/**
 * The constructor's classroom size only scales the popup's own size; the draw view size is passed
 * on when the drawing is saved.
 */
class ClassRoomShareEdbWindow(
    private val ctx: Context,
    private val eoDrawingView: EoDrawingView,
    classRoomWidth: Int,
    classRoomHeight: Int,
    private val drawViewWidth: Int,
    private val drawViewHeight: Int,
    private val showName: String
) : AnchoredPopupWindow(), View.OnClickListener {

    private lateinit var closeIv: ImageView
    private lateinit var editPathIv: ImageView
    lateinit var showPathTv: TextView
    private lateinit var edbOk: Button
    private lateinit var edbCancel: Button
    private lateinit var fileName: EditText
    private lateinit var uploadRl: RelativeLayout
    private lateinit var operationRl: LinearLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var uploadName: TextView
    private lateinit var uploadProgress: TextView
    /**
     * Told once the upload finishes: onUploadSuccess when it succeeds, onUploadError when saving,
     * the root folder lookup or the upload fails.
     */
    var listener: OnUploadEdbListener? = null

    /**
     * Set when confirm starts a save and upload, so a second tap does not start a second one;
     * success, failure and stopTask clear it.
     */
    private var uploading:Boolean=false

    /**
     * The handle returned by controller.uploadFile; dismiss cancels it.
     */
    private var uploadTask:Cancelable?=null

    interface OnUploadEdbListener {
        fun onUploadSuccess()
        fun onUploadError()
    }

    /**
     * The layout is scaled to the classroom size with 1280x720 as the base; for example, a
     * 1920x1080 classroom gives ratio 1.5, so the window is 700*1.5=1050 by 450*1.5=675.
     */
    private val widthRatio = classRoomWidth / 1280f  // 1280 -> width
    private val heightRatio = classRoomHeight / 720f // 720  -> height
    private val width = (700 * widthRatio).toInt()
    private val height = (450 * heightRatio).toInt()

    /**
     * Appended on confirm when the typed name does not already end with it.
     */
    private val fileExtension = ".edb"

    private val tag: String = ClassRoomShareEdbWindow::class.java.simpleName

    /**
     * Zero means the root folder is not known yet; confirm then fetches it once and caches it
     * here.
     */
    var rootFolderId = AccountUtils.getCurrentUser()?.configInfo?.cloudDiskId ?: 0L


    /**
     * Runs before jobs, subscriptions and lazyDrawingData are set, because properties initialize
     * in declaration order, so initViews must not touch those three.
     */
    init {
        contentView = LayoutInflater.from(ctx).inflate(R.layout.cm_share_edb, null)
        setWidth(width)
        setHeight(height)
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0x00000000))
        initViews()
    }

    private val jobs = mutableListOf<Job>()
    private val subscriptions = mutableListOf<Subscription>()

    /**
     * Binds the layout's views; only close, edit path, ok and cancel get click handling.
     */
    private fun initViews() {
        closeIv = contentView.findViewById(R.id.cm_share_edb_close_iv)
        editPathIv = contentView.findViewById(R.id.cm_share_edb_edit_path_iv)
        showPathTv = contentView.findViewById(R.id.cm_share_edb_show_path_tv)
        edbOk = contentView.findViewById(R.id.cm_share_edb_ok_bt)
        edbCancel = contentView.findViewById(R.id.cm_share_edb_cancel_bt)
        fileName = contentView.findViewById(R.id.cm_share_edb_file_name_tv)
        uploadRl = contentView.findViewById(R.id.cm_share_edb_upload_rl)
        operationRl = contentView.findViewById(R.id.cm_share_edb_operation_rl)
        progressBar = contentView.findViewById(R.id.cm_share_edb_pgs)
        uploadName = contentView.findViewById(R.id.cm_share_edb_upload_name_tv)
        uploadProgress = contentView.findViewById(R.id.cm_share_edb_upload_progress_tv)

        closeIv.setOnClickListener(this)
        editPathIv.setOnClickListener(this)
        edbOk.setOnClickListener(this)
        edbCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cm_share_edb_close_iv -> {
                dismiss()
            }
            R.id.cm_share_edb_edit_path_iv -> {
                // Navigation needs an Activity; with any other Context this click does nothing.
                if (ctx is Activity) {
                    Router.navigation(ctx, "/classIn/activity/select_cloud_path", {
                        withInt("type", 502)
                    }, 10049)
                }
            }
            R.id.cm_share_edb_ok_bt -> {

                // While an upload runs, a new tap only shows the upload panel again instead of
                // starting another save.
                if(!uploading) {
                    //点击确认，转菊花
                    uploading=true
                    // The name is trimmed and given the extension if it lacks one: "notes" becomes
                    // "notes.edb", and "notes.edb" stays unchanged; the check is case-sensitive,
                    // so "a.EDB" becomes "a.EDB.edb".
                    var fileName = this.fileName.text.trim().toString()
                    if (!fileName.endsWith(fileExtension)) {
                        fileName += fileExtension
                    }

                    uploadName.text = fileName
                    operationRl.visibility = View.GONE

                    uploadRl.visibility = View.VISIBLE

                    progressBar.progress = 0
                    uploadProgress.text = "0%"


                    //保存到本地之后上传到服务器

                    val logger by lazyDrawingData
                    // The first access builds the DrawingSaveEdbFile from the drawing data at that
                    // moment; later confirms on this window reuse the same instance.
                    EOLogger.d(logger.logTag, "saveEdbFile-->$fileName")
                    // Runs on GlobalScope, so it is tracked in jobs to let stopTask cancel it when
                    // the window closes or reopens.
                    val job = GlobalScope.launch {
                        logger.saveEdbFile(fileName) { file ->
                            if (file == null) {
                                EOLogger.d(tag, "error->保存失败")
                                uploadFailed()
                            }

                            // If the window was dismissed while saving, nothing is uploaded; a
                            // null file has already been reported as a failure above.
                            if (!isShowing) {
                                EOLogger.d(tag, "window isShowing = $isShowing")
                                return@saveEdbFile
                            }

                            file?.let {
                                EOLogger.d(tag, "cm_share_edb_ok_bt->")
                                cloudDiskController { controller ->
                                    //判断rootFolderId是否获取过
                                    if (rootFolderId == 0L) {
                                        // The upload only starts inside this callback, after the
                                        // id has been stored, so upLoadFile reads the fetched id.
                                        controller.getRootFolderId(AccountUtils.getCurrentLoginId()) {
                                            if (it.isSuccess) {
                                                rootFolderId = it.data?.folderId ?: 0L
                                                upLoadFile(controller, file)
                                                EOLogger.i(tag, "getRootFolderId = $rootFolderId")
                                            } else {
                                                EOLogger.d(tag, "getRootFolderId fail->" + it.msg)
                                                uploadFailed()
                                            }
                                        }
                                    } else {
                                        EOLogger.i(tag, "upLoadFile = $rootFolderId")
                                        upLoadFile(controller, file)
                                    }
                                }
                            }
                        }
                    }

                    jobs.add(job)

                }else{

                    // Only switches panels back; the save and upload already running keep going.
                    operationRl.visibility = View.GONE

                    uploadRl.visibility = View.VISIBLE
                }
            }
            R.id.cm_share_edb_cancel_bt -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Uploads the saved file into rootFolderId and keeps the returned task so dismiss can cancel
     * it.
     */
    private fun upLoadFile(
        controller: CloudDiskController,
        file: File
    ) {

      uploadTask=controller.uploadFile(
            AccountUtils.getCurrentLoginId(), rootFolderId, "File/*",
            file, object : IProgress {
                override fun onProgress(total: Long, current: Long) {
                    // For example, 512 of 2048 bytes gives 25.0, so the bar shows 25 and the label
                    // shows "25%".
                    val precent = (current.toFloat() / total) * 100
                    EOLogger.d(tag, "onProgress->${precent.toInt()}")
                    progressBar.progress=precent.toInt()
                    // The label text is set on the main dispatcher because the progress callback
                    // can arrive on another thread.
                    GlobalScope.launch(Dispatchers.Main) {

                        uploadProgress.text = "${precent.toInt()}%"
                    }
                }
            }) {
            // After success the upload panel stays visible with the success text; it returns to
            // the input panel only on dismiss.
            if (it.isSuccess) {
                EOLogger.d(tag, "onUpLoadSuccess->上传成功")
                uploading=false
                listener?.onUploadSuccess()
                GlobalScope.launch(Dispatchers.Main) {
                    uploadProgress.text = ctx.getString(R.string.upload_success)
                }
            } else {
                EOLogger.d(tag, "onUpLoadFail->上传失败" + it.msg)
                uploadFailed()
            }
        }
    }

    override fun showAt(anchor: View, gravityX: Int, gravityY: Int, offsetX: Int, offsetY: Int) {
        super.showAt(anchor, gravityX, gravityY, offsetX, offsetY)
    }

    /** The upload ended without success: confirm works again and the window says it failed. */
    private fun uploadFailed() {
        uploading=false
        listener?.onUploadError()
        // Switched to the main dispatcher because failures can be reported from background
        // callbacks.
        GlobalScope.launch(Dispatchers.Main) {
            uploadProgress.text = ctx.getString(R.string.upload_failed)
        }
    }

    /**
     * Cancels every tracked coroutine and subscription, empties both lists and allows a new
     * confirm; both dismiss and showAtLocation call it, so each showing starts with no leftover
     * work.
     */
    private fun stopTask() {
        EOLogger.d(tag, "stopTask-->${jobs.size}" + "  " + "${subscriptions.size}")
        //退出时将还在运行的任务都给停了
        var iterate = jobs.iterator()
        while (iterate.hasNext()) {
            iterate.next().cancel()
        }
        jobs.clear()

        //更新数据的线程也停了
        for (subscription in subscriptions) {
            subscription?.cancel()
        }
        subscriptions.clear()
        uploading=false
    }

    /**
     * Puts the window back into its input state with zero progress, so the next showing starts
     * clean, then cancels the upload and the remaining tasks.
     */
    override fun dismiss() {
        super.dismiss()

        operationRl.visibility = View.VISIBLE

        uploadRl.visibility = View.GONE

        progressBar.progress=0

        uploadProgress.text="0%"

        //当取消窗口时上传文件任务要取消

        uploadTask?.cancel()

        stopTask()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Reapplies the scaled size after showing.
        update(width, height)

        stopTask()

        val time = System.currentTimeMillis() / 1000
        val timeStr = DateTimeUtil.timeStamp2Data(time.toString(), "yyyyMMdd_HHmmss")

        // The default name is showName, an underscore, the current time in yyyyMMdd_HHmmss, and
        // the extension, for example "Class_<yyyyMMdd_HHmmss>.edb" when showName is "Class".
        fileName.text =
            Editable.Factory.getInstance().newEditable("${showName}_$timeStr$fileExtension")
    }

    /**
     * Deferred until the first confirm so the saved file holds the drawing as it is at that
     * moment, not when the window was built.
     */
    private val lazyDrawingData = lazy {
        val drawingData = eoDrawingView.getDrawingView().getDrawingData()
        DrawingSaveEdbFile(
            ctx,
            drawingData,
            drawViewWidth,
            drawViewHeight
        )
    }

    companion object
}
