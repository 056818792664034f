/*
 * Snapshots the blackboard's drawing view into a preview image inside a full-screen popup, lets
 * the user pick a backdrop color for it, and then shares, saves or uploads that preview.
 * showOnAnchor draws the board into showPhotoIv. getSharePhoto later draws the scroll view holding
 * that preview into a bitmap, which the WeChat, gallery and in-app forward actions consume. The
 * in-app forward keeps the cached image in forwardFile. The activity must hand the transponder
 * result back through onSelectClusterResult, which sends that file as an image message through a
 * ChatController.
 */
package cn.galsalor.liveroom.windows

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.classroom.share.SkinHolder
import app.classroom.video.BlackBoardController
import app.evaluate.adapter.ColorPickerAdapter
import app.live.ui.AnchoredPopupWindow

import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.ChatController
import cn.galsalor.control.chatController
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.LaunchMode
import cn.galsalor.liveroom.ClassRoomActivity
import cn.galsalor.liveroom.R
import cn.galsalor.protocol.cluster.ClusterMicroInfo
import cn.galsalor.router.Router
import cn.galsalor.storage.database.entity.im.IMFileElem
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils

import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.bilibili.boxing.utils.BoxingFileHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import ezy.sdk3rd.social.ShareSDK
import ezy.sdk3rd.social.sdk.OnSucceed
import ezy.sdk3rd.social.share.image.resource.BitmapResource

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * designWidth and designHeight are compared against a 1280x720 reference to scale the preview box.
 * The context must be a ClassRoomActivity for sharing, saving and permission prompts to do
 * anything.
 */
class ClassRoomSaveEdbWindow constructor(private val ctx: Context,
                                  private val blackBoardController: BlackBoardController,
                                  private val designWidth: Int, private val designHeight: Int) : AnchoredPopupWindow(), View.OnClickListener {

    /**
     * Request code for the meeting-mode transponder navigation in shareApp. onSelectClusterResult
     * ignores results carrying any other code.
     */
    private val windowCode = 7982

    private lateinit var cancelIv: ImageView
    private lateinit var shareWxIv: ImageView
    private lateinit var shareAppIv: ImageView
    private lateinit var savePhotoIv: ImageView
    private lateinit var saveCloudDiskIv: ImageView
    private lateinit var showPhotoIv: ImageView
    private lateinit var selectColorRl: RecyclerView
    private lateinit var scrollView: ScrollView
    private lateinit var hintRl: RelativeLayout
    private lateinit var showPhotoRl: RelativeLayout

    private var colorAdapter: ColorPickerAdapter? = null
    /**
     * Set by shareApp only when the cache save returns a non-empty path. It stays set across later
     * shares until overwritten, and OnSelectClusterResult reads it at send time.
     */
    private var forwardFile: File? = null

    private val tag = ClassRoomSaveEdbWindow::class.java.simpleName
    /**
     * For example, a designWidth of 1920 gives 1.5 and a designHeight of 1080 also gives 1.5.
     */
    private val scaleX = designWidth.toFloat() / 1280
    private val scaleY = designHeight.toFloat() / 720

    init {
        setContentView(LayoutInflater.from(ctx).inflate(R.layout.cm_save_edb, null))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = false
        isOutsideTouchable = false
        // A zero-color drawable makes the popup background transparent.
        setBackgroundDrawable(ColorDrawable(0))
        // initViews assigns every lateinit view, so it must run before setClickListeners and
        // before showOnAnchor, or those throw UninitializedPropertyAccessException.
        initViews()
        setClickListeners()
    }

    /**
     * Twelve entries, matching the 12-span grid so the picker is one row. Position 0 is handled
     * specially by the picker's click handler.
     */
    private val colorList: MutableList<Int> by lazy {
        mutableListOf<Int>().apply {
            add(Color.parseColor("#FFFFFF"))
            add(Color.parseColor("#202020"))
            add(Color.parseColor("#2E3037"))
            add(Color.parseColor("#606060"))
            add(Color.parseColor("#D5D5D5"))
            add(Color.parseColor("#E8C7AE"))
            add(Color.parseColor("#D5ABAD"))
            add(Color.parseColor("#CBC36C"))
            add(Color.parseColor("#95B491"))
            add(Color.parseColor("#9BC4C3"))
            add(Color.parseColor("#769EB6"))
            add(Color.parseColor("#9E8FB8"))
        }
    }

    /**
     * Width and height default to the view's measured size, so the view must already be laid out.
     * Bitmap.createBitmap rejects a zero width or height. The view draws from its own top-left,
     * and any part past the given size is clipped.
     */
    private fun drawViewToBitmap(view: View?, width: Int = view?.measuredWidth ?: 0, height: Int = view?.measuredHeight ?: 0): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        view?.draw(canvas)
        // The margins are read only for the log line, but the cast expects the view's layout
        // params to be MarginLayoutParams.
        val params = view?.layoutParams as ViewGroup.MarginLayoutParams
        EOLogger.d(tag, "getDrawingViewPhoto width = $width  height = $height = $view  ${params.topMargin}  ${params.bottomMargin}")
        return bitmap
    }

    private fun setClickListeners() {
        cancelIv.setOnClickListener(this)
        shareWxIv.setOnClickListener(this)
        shareAppIv.setOnClickListener(this)
        savePhotoIv.setOnClickListener(this)
        saveCloudDiskIv.setOnClickListener(this)
    }

    /**
     * Asynchronous, because the bitmap arrives through getSharePhoto's callback. The toast is
     * chosen by savePhoto2DCIM's boolean result.
     */
    private fun savePhoto() {
        getSharePhoto {
            if (BoxingFileHelper.savePhoto2DCIM(ctx, it)) {
                ToastUtils.show(ctx.getString(R.string.save_success))
            } else {
                ToastUtils.show(ctx.getString(R.string.save_photo_error))
            }
        }
    }

    /**
     * Each button id maps to one action. Most branches dismiss the popup themselves. The share-app
     * branch leaves dismissal to shareApp or to its permission-denied path.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cm_save_edb_cancel_iv -> {
                if (isShowing) {
                    dismiss()
                }
            }
            R.id.cm_save_edb_share_wx_iv -> {
                // getSharePhoto only posts the drawing to the main dispatcher, so the snapshot is
                // taken in a later main-thread turn, after the dismiss() below has run.
                getSharePhoto() {
                    // Contexts other than ClassRoomActivity get no share and no toast.
                    when (ctx) {
                        is ClassRoomActivity -> {
                            if (AppUtils.isWeixinInstalled()) {
                                // Shares to the "wxsession" channel. Only the success callback
                                // tells the activity via onShareSuccess.
                                ShareSDK.make(ctx, BitmapResource(it)).share("wxsession", OnSucceed<String> { i ->
                                    EOLogger.d(tag, "微信分享成功->$i")
                                    ctx.onShareSuccess()
                                })
                            } else {
                                ToastUtils.show(ctx.getString(R.string.please_install_wx))
                            }
                        }
                    }
                }
                dismiss()
            }
            R.id.cm_save_edb_share_app_iv -> {
                when (ctx) {
                    is ClassRoomActivity -> {
                        // When permission is already granted, shareApp runs at once. Otherwise a
                        // hint comes first, then the runtime request. On denial the settings
                        // dialog opens and the popup closes, while the popup stays open as long as
                        // the request is pending.
                        if (ctx.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                            shareApp()
                        } else {
                            ctx.showPermissionsHint {
                                ctx.askForPermissions(Permission.WRITE_EXTERNAL_STORAGE) { result ->
                                    if (result.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                                        shareApp()
                                    } else {
                                        ctx.showSettingDialog(listOf(Permission.WRITE_EXTERNAL_STORAGE),
                                                ctx.getString(R.string.permission_hint_file_title),
                                                ctx.getString(R.string.permission_hint_file_msg_sdk))
                                        dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            R.id.cm_save_edb_save_photo_iv -> {
                when (ctx) {
                    is ClassRoomActivity -> {
                        if (!ctx.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                            ctx.showPermissionsHint{
                                ctx.askForPermissions(Permission.WRITE_EXTERNAL_STORAGE) { result ->
                                    if (result.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                                        savePhoto()
                                    } else {
                                        ctx.showSettingDialog(listOf(Permission.WRITE_EXTERNAL_STORAGE),
                                                ctx.getString(R.string.permission_hint_file_title),
                                                ctx.getString(R.string.permission_hint_file_msg_sdk))
                                    }
                                }
                            }
                        } else {
                            savePhoto()
                        }
                    }
                }
                // This branch dismisses right away, whatever the permission outcome. A granted
                // request still saves later from the callback.
                dismiss()
            }
            R.id.cm_save_edb_cloud_disk_iv -> {
                // Allowed only for the owner while the board is in edb state 0 or 1
                if ((blackBoardController.drawingView.getCurrentBlackBoardEdbState() == 0
                                || blackBoardController.drawingView.getCurrentBlackBoardEdbState() == 1) && blackBoardController.ownerFlag) {
                    // listener is lateinit and must be assigned by the owner before this button
                    // can be tapped.
                    listener()
                } else {
                    ToastUtils.show(ctx.getString(R.string.cm_save_file_permissions))
                }
                dismiss()
            }
        }
        // Runs for every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // Invoked when the board is saved to the cloud disk
    lateinit var listener: (() -> Unit)

    /**
     * Launched on the main scope and returns at once; callback runs on the main thread after the
     * bitmap is drawn on the main thread.
     */
    fun getSharePhoto(callback: (Bitmap) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            var bitmap = withContext(Dispatchers.Main) {
                // The width is the scroll view's measured width and the height is the preview
                // image's measured height. The result therefore covers the preview with its chosen
                // background color, not the whole scroll content.
                drawViewToBitmap(scrollView, height = showPhotoIv.measuredHeight)
            }
            // drawViewToBitmap returns a non-null bitmap, so the callback is invoked whenever
            // drawing succeeds.
            bitmap?.let { callback.invoke(it) }
        }
    }

    /**
     * The image is cached under a timestamp name. An empty path skips navigation, but the popup is
     * still dismissed. Only the meeting branch passes windowCode, so only it can come back through
     * onSelectClusterResult. The other branch hands the file path straight to the transponder as
     * content.
     */
    private fun shareApp() {
        getSharePhoto() {
            val path = BoxingFileHelper.saveImage2Cache(ctx, it, "${System.currentTimeMillis()}")
            if(!TextUtils.isEmpty(path)) {
                val f = File(path)
                forwardFile = f
                val elem = IMFileElem("", AccountUtils.getCurrentLoginId(), f.name,
                        f.length(), ctx.getString(R.string.message_type_file))
                if (AppUtils.isMeeting()) {
                    Router.navigation(ctx as Activity, "/classIn/activity/transponder", {
                        withParcelable("messageElem", elem)
                            .withInt("messageType", 6)
                            .withInt("transponderType", 3)
                    }, windowCode)
                } else {
                    Router.navigation(ctx as Activity, "/classIn/activity/transponder", {
                        withInt("content-action-type", 0x102)
                            .withInt("content-type", 1)
                            .withString("content", path)
                    })
                }
            }
        }
        dismiss()
    }

    /**
     * The transponder's answer to the forward started in [shareApp]: the chosen cluster (extras
     * "clusterId" and "clusterType") gets the saved board image.
     */
    fun onSelectClusterResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Three conditions must all hold, or the result is ignored: the request code is this
        // window's, the result is RESULT_OK, and a file was cached.
        if (requestCode != windowCode || resultCode != Activity.RESULT_OK || forwardFile == null) return
        if (!data.hasExtra("clusterId")) return
        // A missing clusterType falls back to 0. A missing clusterId was already rejected above.
        val info = ClusterMicroInfo(data.getLongExtra("clusterId", 0L), data.getShortExtra("clusterType", 0))
        // The chatController block receives the controller, and the wrapper object performs the
        // actual send with it.
        chatController { OnSelectClusterResult(this@ClassRoomSaveEdbWindow, info)(it) }
    }

    /**
     * Holds the window rather than the file, so forwardFile is read when invoke runs, not when the
     * object is built.
     */
    private class OnSelectClusterResult constructor(val window: ClassRoomSaveEdbWindow,
                                                    val info: ClusterMicroInfo) : (ChatController) -> Unit {

        override fun invoke(controller: ChatController) {
            // The !! depends on the null check in onSelectClusterResult still holding when the
            // controller block runs.
            controller.sendImageMessage(info.clusterId, info.clusterType, window.forwardFile!!.absolutePath,
                    window.ctx.getString(R.string.message_type_file), false)
        }
    }

    private fun initViews() {
        cancelIv = contentView.findViewById(R.id.cm_save_edb_cancel_iv)
        shareWxIv = contentView.findViewById(R.id.cm_save_edb_share_wx_iv)
        shareAppIv = contentView.findViewById(R.id.cm_save_edb_share_app_iv)
        val shareAppLl = contentView.findViewById<LinearLayout>(R.id.cm_save_edb_share_app_ll)
        savePhotoIv = contentView.findViewById(R.id.cm_save_edb_save_photo_iv)
        saveCloudDiskIv = contentView.findViewById(R.id.cm_save_edb_cloud_disk_iv)
        showPhotoIv = contentView.findViewById(R.id.cm_save_edb_photo_iv)
        selectColorRl = contentView.findViewById(R.id.cm_save_edb_select_color_rl)
        scrollView = contentView.findViewById(R.id.cm_save_edb_scroll)
        hintRl = contentView.findViewById(R.id.cm_save_edb_hint)
        showPhotoRl = contentView.findViewById(R.id.cm_save_edb_photo_rl)
        // Any scroll hides the hint. showOnAnchor makes it visible again.
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            hintRl.visibility = View.GONE
        }
        selectColorRl.layoutManager = GridLayoutManager(ctx, 12)
        // For example, dip2Px(454) at density 2 gives 908 px. With scaleX 1.5 that is 1362 px, and
        // toInt truncates any fraction.
        val w = ScreenUtil.dip2Px(454) * scaleX
        val h = ScreenUtil.dip2Px(210) * scaleY
        val params = showPhotoRl.layoutParams
        params.width = w.toInt()
        params.height = h.toInt()
        showPhotoRl.layoutParams = params

        if (AppUtils.isMeeting()) {
            shareAppIv.setImageDrawable(ctx.getDrawable(R.drawable.cm_share_edb_share_meetin_logo))
        }
        // In SDK launch mode the whole forward entry is hidden, not only its icon.
        if(ControlFactory.launchMode == LaunchMode.MODE_SDK){
            shareAppLl.visibility = View.GONE
        }
    }

    /**
     * Posted to the main dispatcher, so the view work runs in a later main-thread turn. Each call
     * resets scroll and hint, builds a new picker adapter, and redraws the board preview.
     */
    fun showOnAnchor() {
        GlobalScope.launch(Dispatchers.Main) {
            scrollView.scrollTo(0, 0)
            hintRl.visibility = View.VISIBLE
            // Without a skin background image, no picker is shown and the preview uses the skin's
            // background color.
            if (SkinHolder.skin.background.img.isEmpty()) {
                selectColorRl.visibility = View.GONE
                showPhotoIv.setBackgroundColor(Color.parseColor(SkinHolder.backgroundColor()))
            } else {
                selectColorRl.visibility = View.VISIBLE
                colorAdapter = ColorPickerAdapter(colorList)
                colorAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    var selectColor = colorList[position]
                    // The first entry falls back to the skin's background color
                    if (position == 0) {
                        // Either way, the chosen value equals the parsed skin background color.
                        // The list lookup only matters when that color is one of the twelve.
                        val index = colorList.indexOf(Color.parseColor(SkinHolder.backgroundColor()))
                        selectColor = if (index >= 0) colorList[index] else Color.parseColor(SkinHolder.backgroundColor())
                    }
                    // The selection is stored first so that notifyDataSetChanged redraws the
                    // highlight.
                    colorAdapter?.selectedPosition = position
                    showPhotoIv.setBackgroundColor(selectColor)
                    colorAdapter?.notifyDataSetChanged()
                }
                selectColorRl.adapter = colorAdapter
                val index = colorList.indexOf(Color.parseColor(SkinHolder.backgroundColor()))
                // The check is index > 0, so a skin color equal to the first entry, or a color
                // missing from the list (-1), leaves the adapter's selection and the preview
                // background as they were.
                if(index > 0) {
                    colorAdapter?.selectedPosition = index
                    showPhotoIv.setBackgroundColor(colorList[index])
                }
                EOLogger.d(tag, "color list $index")
            }
            // The snapshot height is at least the scroll view's height. For example, an effective
            // drawing height of 600 inside an 800-px scroll view draws 800 px.
            var viewH = blackBoardController.drawingView.effectiveDrawingHeight
            if(blackBoardController.drawingView.effectiveDrawingHeight < scrollView.measuredHeight) {
                viewH = scrollView.measuredHeight
            }
            var bitmap = drawViewToBitmap(blackBoardController.drawingView, height = viewH)
            bitmap?.let {
                EOLogger.d(tag, "show photo = ${it.width} = ${it.height}  skin ${SkinHolder.skin.background.img.isEmpty()}")
                hintRl.visibility = if ((it.height < scrollView.measuredHeight)) View.GONE else View.VISIBLE
                showPhotoIv.setImageBitmap(it)
            }
        }
    }
}
