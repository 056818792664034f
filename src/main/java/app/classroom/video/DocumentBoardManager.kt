/*
 * Keeps the classroom's floating document windows in step with a shared room state. Incoming
 * WidgetStudentAnswer records create or move a window of the matching view class, and local moves,
 * z changes, closes and full-screen or minimize toggles are encoded and sent back through the
 * LiveRoomController as palettes or footpaths. Three collections must stay aligned: the
 * fileId-to-view map, the switchover list shown in the popup, and the container's children.
 * setupFromAnswer and attachDocument fill them, and removeDocument drains them. Positions travel
 * in a 1280 by 720 design space that init maps onto the real container, so init has to run before
 * any window is created or synced. Drawing footprints that arrive before a window has loaded are
 * held and replayed once it finishes loading.
 */
package app.classroom.video

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import app.common.constants.AudioDocumentView
import app.common.constants.BorderView
import app.common.constants.DocumentPdfView
import app.common.constants.DocumentVideoView
import app.common.constants.DocumentView
import app.common.constants.EduDocumentView
import app.common.constants.HomeworkDocumentView
import app.common.constants.PptDocumentView
import app.common.constants.ScreenCastView
import app.common.constants.ScreenShareBrowser
import app.document.switchover.SwitchoverItem
import app.classroom.state.EoExcel
import app.classroom.state.MirrorState
import app.classroom.state.ShareWidgetGlobalData
import app.live.ui.ScreenCastPlayerView
import app.live.ui.ShareHintFragment
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.AudioMngHelper
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.common.util.StringUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.document.DocumentCoderView
import cn.galsalor.liveroom.document.DocumentExcelView
import cn.galsalor.liveroom.document.DocumentWebApp
import cn.galsalor.liveroom.document.adapter.DocumentSwitchoverWindowAdapter
import cn.galsalor.liveroom.document.listener.IDocumentListener
import cn.galsalor.liveroom.document.listener.IDocumentTemporaryListener
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.entity.molepalettes.WidgetStudentAnswer
import cn.galsalor.liveroom.interfaces.IDrawingData
import cn.galsalor.liveroom.widget.CommonPopupWindow
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.FootPrint
import cn.galsalor.protocol.liveroom.Palette
import com.eeoa.eopdf.listener.PdfCallBackType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 课堂文档区管理器。
 *
 * 负责文档窗口的创建、恢复、切换列表、最小化/全屏，
 * 以及文档变化向服务端的同步消息。
 */
class DocumentBoardManager : ViewHost(), IDocumentListener,
    DocumentWebApp.WebAppListener, DocumentCoderView.OnCodeViewListener,
    IDocumentTemporaryListener, DocumentSwitchoverWindowAdapter.OnClickerListener,
    View.OnClickListener {

    /** 白板画笔颜色 */
    @JvmField
    var penColor: Int = 0

    /** 白板文字大小 */
    @JvmField
    var textSize: Int = 0

    /** 文档切换弹窗 */
    @JvmField
    var switchoverPopup: CommonPopupWindow? = null
    /**
     * Built lazily by getSwitchoverAdapter from getFileList(). It then gets setData calls whenever
     * a window is added or removed, so the popup list follows the file list.
     */
    @JvmField
    var switchoverAdapter: DocumentSwitchoverWindowAdapter? = null

    /** 标题栏高度（设计稿坐标） */
    @JvmField
    var titleBarHeight: Int = 0

    /** 设计稿中绘制区的顶部偏移 */
    @JvmField
    var topOffset: Int = 0

    /** 设计稿宽度，实际根据容器大小等比缩放 */
    @JvmField
    var designWidth: Int = 0

    /** 设计稿高度 */
    @JvmField
    var designHeight: Int = 0

    /** 界面复原按钮 */
    @JvmField
    var restoreButton: ImageView? = null

    /** 关闭他人打开的画板预警 */
    @JvmField
    var closeWarnEnabled: Boolean = false

    /** 窗口的默认大小 */
    @JvmField
    var defaultWidth: Int = 0
    /**
     * Together with defaultWidth, which init also sets to 400, this is the size that
     * onDocumentViewZoomSize treats as the default window size, giving size type 17.
     */
    @JvmField
    var defaultHeight: Int = 0

    /**
     * Created in init with audioType 3. Its current volume reading, divided by 50, sets the
     * starting volume of new video and audio windows.
     */
    lateinit var audioHelper: AudioMngHelper
    /**
     * Every window keyed by fileId, created lazily by getDocumentMap. Entries are added by
     * setupFromAnswer and addPdfDocument and are removed only by removeDocument when removeFile is
     * true, so an entry can outlive the view's place in the container.
     */
    @JvmField
    var documentMap: HashMap<String?, DocumentView>? = null
    /**
     * Titles shown in the switchover popup, in opening order. findFileIndex maps a fileId back to
     * its position here, and removeDocument drops every item whose fileId matches.
     */
    @JvmField
    var fileList: ArrayList<SwitchoverItem>? = null

    /** 课件区的大小 */
    @JvmField
    var containerWidth: Int = 0
    /**
     * Read from containerSize[1] in init. With designHeight it converts vertical design
     * coordinates, and scaleY equals it divided by 720.
     */
    @JvmField
    var containerHeight: Int = 0
    /** 课件全屏状态 */
    @JvmField
    var fullScreenState: Byte = 0
    /** 课件最小化 */
    @JvmField
    var minimizeState: Byte = 0

    /** 课件绘制区高度 */
    @JvmField
    var drawAreaHeight: Int = 0
    /**
     * Footprints received for a window that has not finished loading, keyed by the normalized
     * fileId from handleFootPrints. onDocumentLoadFinish flushes them and removeDocument discards
     * them.
     */
    @JvmField
    var pendingFootPrints: HashMap<String?, List<FootPrint>>? = null

    /** 用户信息 */
    @JvmField
    var loginId: Long = 0
    /**
     * Set from init's nickName argument. It is passed to code, web app and edu windows when they
     * are created.
     */
    @JvmField
    var nickName: String? = null

    /**
     * The lesson id from init. PPT, PDF and homework windows receive it through setCid, and edu
     * windows receive it through setLessonId.
     */
    @JvmField
    var classId: Long = 0
    /**
     * Only edu windows receive this, through setCourseId.
     */
    @JvmField
    var courseId: Long = 0
    /**
     * Only edu windows receive this, through setSid.
     */
    @JvmField
    var sessionId: Long = 0
    /**
     * Raw identity byte from init, where 3 or 4 also sets isTeacher. Windows receive it as an Int
     * through setIdentity, and onDeleteDocumentView checks it directly.
     */
    @JvmField
    var identity: Byte = 0
    /**
     * Set once in init and never cleared in this class. It gates dragging and permissions on each
     * window, and it gates most outgoing sync messages.
     */
    @JvmField
    var isTeacher: Boolean = false

    /** 最大索引层级 */
    @JvmField
    var maxZIndex: Int = 0
    /**
     * Container width divided by 1280, set in init. It multiplies design-space sizes such as the
     * 600 by 400 default windows and parsed minimum sizes. Example: a 2560 px wide container gives
     * 2.0.
     */
    @JvmField
    var scaleX = 0f
    /**
     * Container height divided by 720, the vertical counterpart of scaleX. Example: a 1440 px high
     * container gives 2.0.
     */
    @JvmField
    var scaleY = 0f

    /** 拖动时显示的临时边框 */
    @JvmField
    var temporaryView: BorderView? = null

    /**
     * Log tag, the simple class name.
     */
    @JvmField
    val tag: String = DocumentBoardManager::class.java.simpleName
    /**
     * Saved in init and handed to screen share and screen cast windows so they can receive media.
     * Outgoing messages use RoomBasicCompat.withController instead.
     */
    @JvmField
    var mLiveRoomController: LiveRoomController? = null

    /** 当前画笔状态 */
    @JvmField
    var currentDrawState: Int = -1

    /** 当前画笔大小 */
    @JvmField
    var drawPenSize = 0

    // ------------------------------------------------------------------
    // 文档同步数据统一入口
    // ------------------------------------------------------------------
    /** 根据服务端同步的数据打开或更新文档窗口 */
    fun addDocumentFromAnswer(answer: WidgetStudentAnswer) {
        // Nothing can be built or laid out before init has set context and container. Records that
        // arrive earlier are dropped, not queued.
        if (context == null || container == null) {
            return
        }
        EOLogger.d(tag, "addDocument = " + answer.toString())
        // Each branch follows the same pattern. It reuses the window already mapped to fileId and
        // moves it with updateDocumentBounds, or it creates one and registers it through
        // setupFromAnswer. It then applies z order and the type's own state. Unknown types fall to
        // the empty else branch and only trigger a relayout.
        when (answer.type) {
            // PPT
            1 -> {
                val newPPT: PptDocumentView
                val pdfBaseInfo = answer.pptInfo
                // The cast assumes a fileId keeps the same window class across records. A mapped
                // view of another class makes the cast throw ClassCastException.
                if (getDocumentMap().containsKey(answer.fileId)) {
                    newPPT = getDocumentMap()[answer.fileId] as PptDocumentView
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, newPPT)
                } else {
                    newPPT = PptDocumentView(context)
                    setupFromAnswer(answer, newPPT)
                    // Client size of the slide area, scaled from the server's original size. The
                    // height uses the plain design height without the title allowance that
                    // scaleHeight adds. Example: serverHeight 540 on a 1440 px container gives
                    // 540*1440/720 = 1080.
                    newPPT.setClientOWidth(scaleWidth(answer.serverWidth))
                    newPPT.setClientOHeight(answer.serverHeight * containerHeight / designHeight)
                    newPPT.totalPage = pdfBaseInfo.totalPage
                    newPPT.setCurrentDrawState(currentDrawState)
                    newPPT.setDrawPenColor(penColor)
                    newPPT.setDrawPenSize(drawPenSize)
                    newPPT.setDrawTextSize(textSize)
                    newPPT.setCid(classId)
                    newPPT.setLoginId(loginId)
                    newPPT.documentType = 1
                    // Float division keeps the fraction. Example: 960 by 540 gives about 1.78.
                    newPPT.setAspectRatio(answer.serverWidth.toFloat() / answer.serverHeight)
                    newPPT.setMinimumSize(scaleX, scaleY)
                    newPPT.setPPtUrl(pdfBaseInfo.url)
                }
                // This also runs for a new window. Because setupFromAnswer has already set z to
                // answer.zIndex, a new window takes the else path of updateZIndex.
                updateZIndex(answer.zIndex, newPPT)
                // For an existing window, the status text is applied only when neither
                // updateDocumentBounds nor updateZIndex marked the window as moved in this pass.
                if (!newPPT.locationChanged) {
                    newPPT.statusMsg = pdfBaseInfo.statusMsg
                }
            }
            // 视频
            2 -> {
                val videoView: DocumentVideoView
                val videoInfo = answer.videoInfo
                if (getDocumentMap().containsKey(answer.fileId)) {
                    videoView = getDocumentMap()[answer.fileId] as DocumentVideoView
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, videoView)
                } else {
                    videoView = DocumentVideoView(context)
                    videoView.videoUrl = videoInfo.url
                    videoView.setTitle(answer.title)
                    videoView.documentType = 2
                    // Starting volume is the helper's current reading divided by 50, so a reading
                    // of 50 maps to 1.0 and a reading of 100 maps to 2.0.
                    videoView.setMediaVoice(audioHelper.get100CurrentVolume() / 50f)
                    setupFromAnswer(answer, videoView)
                    videoView.setAspectRatio(answer.serverWidth.toFloat() / answer.serverHeight)
                    videoView.setMinimumSize(scaleX, scaleY)
                }
                updateZIndex(answer.zIndex, videoView)
                // Acts only on a change, so repeated records with the same status do not restart
                // playback. Status 0 stops, 1 starts and 2 pauses. Any other value skips the call
                // but is still stored by updatePlaybackStatus.
                if (videoView.playbackStatus != videoInfo.status) {
                    when (videoInfo.status) {
                        0 -> videoView.stopPlayback(false)
                        1 -> videoView.startPlayback(false)
                        2 -> videoView.pausePlayback(false)
                    }
                    videoView.updatePlaybackStatus(false, videoInfo.status)
                }
                // 当视频的当前进度和所给进度相差2s以上时才会主动调整进度
                if (videoInfo.position - videoView.playPosition > 2000L || videoView.playPosition - videoInfo.position > 2000L) {
                    videoView.seekToPosition(videoInfo.position)
                }
            }
            // 音频
            3 -> {
                val audioView: AudioDocumentView
                val audioInfo = answer.audioInfo
                if (getDocumentMap().containsKey(answer.fileId)) {
                    audioView = getDocumentMap()[answer.fileId] as AudioDocumentView
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, audioView)
                } else {
                    audioView = AudioDocumentView(context)
                    audioView.audioUrl = audioInfo.url
                    audioView.setMediaVoice(audioHelper.get100CurrentVolume() / 50f)
                    audioView.setTitle(answer.title)
                    audioView.documentType = 3
                    setupFromAnswer(answer, audioView)
                    // The ratio uses serverHeight plus 24. Example: 400 by 76 gives 400/100 = 4.0.
                    audioView.setAspectRatio(answer.serverWidth.toFloat() / (answer.serverHeight + 24))
                    audioView.setMinimumSize(scaleX, scaleY)
                }
                updateZIndex(answer.zIndex, audioView)
                if (audioView.playbackStatus != audioInfo.status) {
                    when (audioInfo.status) {
                        0 -> audioView.stopPlayback(false)
                        1 -> audioView.startPlayback(false)
                        2 -> audioView.pausePlayback(false)
                    }
                    audioView.applyPlaybackStatus(false, audioInfo.status)
                }
                // 当音频的当前进度和所给进度相差2s以上时才会主动调整进度
                if (audioInfo.position - audioView.playPosition > 2000L || audioView.playPosition - audioInfo.position > 2000L) {
                    audioView.seekToPosition(audioInfo.position)
                }
                // Speed is applied on every record, not only when it changes.
                audioView.setAudioSpeed(audioInfo.speed)
            }
            // PDF
            4 -> {
                val pdfView: DocumentPdfView
                val pdfInfo = answer.pdfInfo
                EOLogger.d(tag, pdfInfo.toString())
                if (getDocumentMap().containsKey(answer.fileId)) {
                    pdfView = getDocumentMap()[answer.fileId] as DocumentPdfView
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, pdfView)
                } else {
                    pdfView = DocumentPdfView(context)
                    pdfView.setCid(classId)
                    pdfView.setLoginId(loginId)
                    pdfView.setPDFUrl(pdfInfo.url)
                    pdfView.setCurrentDrawState(currentDrawState)
                    pdfView.setDrawPenColor(penColor)
                    pdfView.setDrawPenSize(drawPenSize)
                    pdfView.setDrawTextSize(textSize)
                    setupFromAnswer(answer, pdfView)
                    pdfView.pageIndex = pdfInfo.pageIndex
                    pdfView.pageTop = pdfInfo.pageTop
                    pdfView.setAspectRatio(answer.serverWidth.toFloat() / answer.serverHeight)
                    pdfView.setMinimumSize(scaleX, scaleY)
                    pdfView.documentType = 4
                }
                updateZIndex(answer.zIndex, pdfView)
                // syncScroll is applied on every record, before the position check.
                pdfView.setSyncScroll(pdfInfo.syncScroll)
                // 之前的位置和服务端回传的位置不相同时，才会去设置文档的显示位置
                if (pdfInfo.pageIndex != pdfView.pageIndex || pdfView.pageTop != pdfInfo.pageTop) {
                    val targetPage = pdfInfo.pageIndex
                    val targetTop = pdfInfo.pageTop
                    if (pdfView.isLoaded && targetPage >= 0 && targetTop >= 0) {
                        pdfView.floatingLayerView?.scheduleAutoHide()
                        pdfView.pdfView?.jumpTo(targetPage, targetTop, true, PdfCallBackType.SERVER)
                    }
                    // These are stored even when no jump happened, so a later record with the same
                    // position takes no action.
                    pdfView.pageIndex = pdfInfo.pageIndex
                    pdfView.pageTop = pdfInfo.pageTop
                }
            }
            // 代码
            5 -> {
                val textView: DocumentCoderView
                val codeInfo = answer.codeInfo
                EOLogger.d(tag, codeInfo.toString())
                if (getDocumentMap().containsKey(answer.fileId)) {
                    textView = getDocumentMap()[answer.fileId] as DocumentCoderView
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, textView)
                } else {
                    textView = DocumentCoderView(context)
                    setupFromAnswer(answer, textView)
                    textView.setTitle(answer.title)
                    textView.fileID = answer.fileId
                    textView.fileUrl = answer.codeInfo.url
                    textView.setLoginId(loginId)
                    textView.setNickName(nickName)
                    textView.setIdentity(identity.toInt())
                    textView.setListener(this)
                    textView.documentType = 5
                    textView.setAspectRatio(answer.serverWidth.toFloat() / (answer.serverHeight - 24))
                    textView.setMinimumSize(scaleX, scaleY)
                }
                val status = codeInfo.status
                val fileId = answer.fileId
                // This lookup runs after the branch above, so for a new window it finds the view
                // that setupFromAnswer has just registered. The as? cast yields null only if the
                // mapped view is of another class.
                val oldWidget = getDocumentMap()[fileId] as? DocumentCoderView
                oldWidget?.let {
                    // Save controls are shown only when a status is present and the second
                    // dash-separated part of fileId equals this user's loginId. Example: fileId
                    // 'code-42' with loginId 42 shows them. A fileId with no dash leaves their
                    // visibility untouched, and an empty status hides them.
                    if (!StringUtil.isEmpty(status)) {
                        val temp = fileId.split("-").dropLastWhile { part -> part.isEmpty() }
                        if (temp.size > 1) {
                            if (temp[1] == it.loginId.toString()) {
                                it.floatingLayer.setSaveLogin(View.VISIBLE)
                                it.bottomSaveText.visibility = View.VISIBLE
                            } else {
                                it.floatingLayer.setSaveLogin(View.GONE)
                                it.bottomSaveText.visibility = View.GONE
                            }
                        }
                    } else {
                        it.floatingLayer.setSaveLogin(View.GONE)
                        it.bottomSaveText.visibility = View.GONE
                    }
                    // The status reaches setPalette in every case, including when it is empty.
                    it.setPalette(status)
                }
                updateZIndex(answer.zIndex, textView)
            }
            // WebApp
            6 -> {
                val webApp: DocumentWebApp
                val webAppInfo = answer.webAppInfo
                EOLogger.d(tag, webAppInfo.toString())
                if (getDocumentMap().containsKey(answer.fileId)) {
                    webApp = getDocumentMap()[answer.fileId] as DocumentWebApp
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, webApp)
                } else {
                    webApp = DocumentWebApp(context)
                    webApp.setWebAppListener(this)
                    setupFromAnswer(answer, webApp)
                    webApp.setLoginId(loginId)
                    webApp.setNickName(nickName)
                    webApp.setWebAppUrl(webAppInfo.webAppUrl)
                    webApp.fileUrl = webAppInfo.fileUrl
                    // Windows created from a sync record are marked as not opened from this side.
                    webApp.setInitiativeSide(false)
                    webApp.resolution = webAppInfo.resolution
                    webApp.documentType = 6
                    try {
                        // resolution holds comma-separated WxH groups, with x, × or * as the
                        // separator. Only the second group is used, as a minimum scaled by scaleX
                        // and scaleY, plus 25 dp for the height. Example: '800x600,400x300' at
                        // scale 2.0 gives a minimum of 800 by 600 px plus dip2Px(25). With only
                        // one group the minimum is left alone.
                        if (webAppInfo.resolution != null && "" != webAppInfo.resolution) {
                            // 第二组尺寸是 web app 窗口的最小尺寸
                            val result = webAppInfo.resolution.split(",").dropLastWhile { it.isEmpty() }
                            for (i in result.indices) {
                                val sizes =
                                        result[i].split("x|×|\\*".toRegex()).dropLastWhile { it.isEmpty() }
                                if (i == 1) {
                                    webApp.setDocumentViewMinimumWidth((sizes[0].toInt() * scaleX).toInt())
                                    webApp.setDocumentViewMinimumHeight((sizes[1].toInt() * scaleY).toInt() + ScreenUtil.dip2Px(25))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A non-numeric size, or a group with fewer than two values, ends up here.
                        // The minimum is then derived from baseWidth and the aspect ratio plus 35
                        // dp scaled vertically. The width is then widened by 45 dp from
                        // minimumWidth.
                        EOLogger.d("addEoWebApp error$e")
                        webApp.setAspectRatio(answer.serverWidth.toFloat() / answer.serverHeight)
                        webApp.setDocumentViewMinimumWidth((webApp.baseWidth * scaleX).toInt())
                        webApp.setDocumentViewMinimumHeight(
                            (webApp.baseWidth / webApp.aspectRatio * scaleY + ScreenUtil.dip2Px(35) * scaleY).toInt()
                        )
                        webApp.setDocumentViewMinimumWidth(webApp.minimumWidth + ScreenUtil.dip2Px(45))
                    }
                }
                // Palette data is replayed only when present, so a record with an empty field
                // leaves the window's drawing state as it is.
                if (!TextUtils.isEmpty(webAppInfo.paletteData)) {
                    webApp.setPaletteData(webAppInfo.paletteData)
                }
                updateZIndex(answer.zIndex, webApp)
            }
            // 教学课件
            8 -> {
                val eduDocView: EduDocumentView
                val edu = answer.edu
                // Records without edu data are ignored entirely, including their position and z.
                if (edu != null) {
                    if (getDocumentMap().containsKey(answer.fileId)) {
                        eduDocView = getDocumentMap()[answer.fileId] as EduDocumentView
                        updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, eduDocView)
                    } else {
                        eduDocView = EduDocumentView(context)
                        setupFromAnswer(answer, eduDocView)
                        eduDocView.fileID = answer.fileId
                        eduDocView.setIdentity(identity.toInt())
                        eduDocView.setLoginId(loginId)
                        eduDocView.setLessonId(classId)
                        eduDocView.setCourseId(courseId)
                        eduDocView.setSid(sessionId)
                        eduDocView.setNickName(nickName)
                        eduDocView.documentType = 8
                        var frameWidth = 0
                        var frameHeight = 0
                        try {
                            // With no size string, the window opens at the 600 by 400 design size,
                            // for example 1200 by 800 px at scale 2.0. No minimum is set on this
                            // path.
                            if (StringUtil.isEmpty(edu.size)) {
                                frameWidth = (scaleX * 600f).toInt()
                                frameHeight = (scaleY * 400f).toInt()
                                eduDocView.serverOWidth = 600
                                eduDocView.serverOHeight = 400
                            } else {
                                // 第一组尺寸是原始大小，第二组是最小尺寸
                                val result = edu.size.split(",").dropLastWhile { it.isEmpty() }
                                // Example: '1024x768,512x384' at scale 2.0 gives a frame of 2048
                                // by 1536 px, an original size of 1024 by 768, and a minimum of
                                // 1024 by 768 px plus dip2Px(24).
                                for (i in result.indices) {
                                    val sizes =
                                            result[i].split("x|×|\\*".toRegex()).dropLastWhile { it.isEmpty() }
                                    if (i == 0) {
                                        frameWidth = (sizes[0].toInt() * scaleX).toInt()
                                        frameHeight = (sizes[1].toInt() * scaleY).toInt()
                                        eduDocView.serverOWidth = sizes[0].toInt()
                                        eduDocView.serverOHeight = sizes[1].toInt()
                                    } else if (i == 1) {
                                        eduDocView.setDocumentViewMinimumWidth((sizes[0].toInt() * scaleX).toInt())
                                        eduDocView.setDocumentViewMinimumHeight((sizes[1].toInt() * scaleY).toInt() + ScreenUtil.dip2Px(24))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // If parsing fails, the window falls back to 600 by 400 with a 300 by
                            // 200 design minimum. Both are scaled, and the minimum height adds 24
                            // dp.
                            frameWidth = (scaleX * 600f).toInt()
                            frameHeight = (scaleY * 400f).toInt()
                            eduDocView.serverOWidth = 600
                            eduDocView.serverOHeight = 400
                            eduDocView.setDocumentViewMinimumWidth((scaleX * 300f).toInt())
                            eduDocView.setDocumentViewMinimumHeight((scaleY * 200f).toInt() + ScreenUtil.dip2Px(24))
                        }
                        eduDocView.setClientOWidth(frameWidth)
                        eduDocView.setClientOHeight(frameHeight)
                    }
                    // The edu URL is reloaded only when this pass did not move or raise the
                    // window, the same rule as the PPT status.
                    if (!eduDocView.locationChanged) {
                        eduDocView.setUrl(edu)
                    }
                    updateZIndex(answer.zIndex, eduDocView)
                }
            }
            // Screen share browser, set up with the opener's uid and the container size. Each
            // browser type sets its own screen id, and identity is refreshed on every record.
            10 -> {
                val mediaShareBrowser: ScreenShareBrowser
                if (getDocumentMap().containsKey(answer.fileId)) {
                    mediaShareBrowser = getDocumentMap()[answer.fileId] as ScreenShareBrowser
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, mediaShareBrowser)
                } else {
                    mediaShareBrowser = ScreenShareBrowser(context)
                    EOLogger.d("=======addBrowser=============" + answer.fileId)
                    mediaShareBrowser.fileID = answer.fileId
                    setupFromAnswer(answer, mediaShareBrowser)
                    mediaShareBrowser.setupShare(answer.openUid, containerWidth, containerHeight, mLiveRoomController)
                    mediaShareBrowser.setMinimumSize(scaleX, scaleY)
                    mediaShareBrowser.setScreenId(65536)
                    mediaShareBrowser.documentType = 10
                }
                mediaShareBrowser.setIdentity(identity.toInt())
                updateZIndex(answer.zIndex, mediaShareBrowser)
            }
            // Hint window shown in place of a share. Login id and identity are refreshed on every
            // record, not only at creation.
            11 -> {
                val shareHintView: ShareHintFragment
                if (getDocumentMap().containsKey(answer.fileId)) {
                    shareHintView = getDocumentMap()[answer.fileId] as ShareHintFragment
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, shareHintView)
                } else {
                    shareHintView = ShareHintFragment(context)
                    shareHintView.documentType = 11
                    shareHintView.fileID = answer.fileId
                    shareHintView.setLimitHint(
                        EOContextHolder.app().getString(R.string.vnc_share_forbidden_hint, *arrayOf<Any>())
                    )
                    setupFromAnswer(answer, shareHintView)
                }
                shareHintView.setmLoginId(loginId)
                shareHintView.setIdentity(identity.toInt())
                updateZIndex(answer.zIndex, shareHintView)
            }
            12 -> {
                val homeworkMediaShareBrowser: ScreenShareBrowser
                if (getDocumentMap().containsKey(answer.fileId)) {
                    homeworkMediaShareBrowser = getDocumentMap()[answer.fileId] as ScreenShareBrowser
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, homeworkMediaShareBrowser)
                } else {
                    homeworkMediaShareBrowser = ScreenShareBrowser(context)
                    // The record's title is replaced by a localized string before setupFromAnswer,
                    // so the switchover list shows that string instead of the server title.
                    answer.title = context.getString(R.string.homework)
                    EOLogger.d("=======addBrowser=============" + answer.fileId)
                    homeworkMediaShareBrowser.fileID = answer.fileId
                    setupFromAnswer(answer, homeworkMediaShareBrowser)
                    homeworkMediaShareBrowser.setupShare(answer.openUid, containerWidth, containerHeight, mLiveRoomController)
                    homeworkMediaShareBrowser.setMinimumSize(scaleX, scaleY)
                    homeworkMediaShareBrowser.setScreenId(131072)
                    homeworkMediaShareBrowser.documentType = 12
                }
                updateZIndex(answer.zIndex, homeworkMediaShareBrowser)
            }
            // Types 14 and 16 share HomeworkDocumentView, and the type is kept as documentType.
            // Only type 14 gets its title replaced by a localized string.
            14, 16 -> {
                val homeworkPhotoEdit = answer.homeworkPhoto
                val imageDocView: HomeworkDocumentView
                if (getDocumentMap().containsKey(answer.fileId)) {
                    imageDocView = getDocumentMap()[answer.fileId] as HomeworkDocumentView
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, imageDocView)
                } else {
                    imageDocView = HomeworkDocumentView(context)
                    imageDocView.documentType = answer.type
                    if (answer.type == 14) {
                        answer.title = context.getString(R.string.cm_homework_photo)
                    }
                    setupFromAnswer(answer, imageDocView)
                    imageDocView.setCurrentDrawState(currentDrawState)
                    imageDocView.setDrawPenColor(penColor)
                    imageDocView.setDrawPenSize(drawPenSize)
                    imageDocView.setDrawTextSize(textSize)
                    imageDocView.setCid(classId)
                    imageDocView.setLoginId(loginId)
                    imageDocView.setAspectRatio(answer.serverWidth.toFloat() / answer.serverHeight)
                    imageDocView.setMinimumSize(scaleX, scaleY)
                }
                // 图片列表变化时重新设置图片，并重置当前选中的图片
                if (imageDocView.photoJson != homeworkPhotoEdit.photos) {
                    imageDocView.setHomeworkPhotos(homeworkPhotoEdit.photos)
                    imageDocView.setCurrentPhotoIndex(-1)
                }
                // Photo index, page and the four crop edges are applied on every record, even when
                // the photo list did not change.
                imageDocView.setPhotoState(
                    homeworkPhotoEdit.photoIndex,
                    homeworkPhotoEdit.pageIndex,
                    homeworkPhotoEdit.left,
                    homeworkPhotoEdit.top,
                    homeworkPhotoEdit.right,
                    homeworkPhotoEdit.bottom
                )
                updateZIndex(answer.zIndex, imageDocView)
            }
            15 -> {
                val mediaShareBrowser: ScreenShareBrowser
                if (getDocumentMap().containsKey(answer.fileId)) {
                    mediaShareBrowser = getDocumentMap()[answer.fileId] as ScreenShareBrowser
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, mediaShareBrowser)
                } else {
                    mediaShareBrowser = ScreenShareBrowser(context)
                    mediaShareBrowser.fileID = answer.fileId
                    answer.title = context.getString(R.string.cm_screen_mirror_name)
                    setupFromAnswer(answer, mediaShareBrowser)
                    mediaShareBrowser.setupShare(answer.openUid, containerWidth, containerHeight, mLiveRoomController)
                    // The fixed minimums of 610 and 400 are set before setMinimumSize, which
                    // receives the scale factors.
                    mediaShareBrowser.setMinWidth(610)
                    mediaShareBrowser.setMinHeight(400)
                    mediaShareBrowser.setMinimumSize(scaleX, scaleY)
                    mediaShareBrowser.setScreenId(196608)
                    mediaShareBrowser.documentType = answer.type
                }
                mediaShareBrowser.setIdentity(identity.toInt())
                val state = answer.mirrorState
                // A state of 0 shows the hint layout and any other value hides it. A record
                // without mirrorState leaves both the stored value and the hint unchanged.
                state?.let {
                    val isStartScreenMirrorValue = it.state
                    val isVisible = isStartScreenMirrorValue == 0.toByte()
                    mediaShareBrowser.isStartScreenMirrorValue = isStartScreenMirrorValue
                    val hintLayout = mediaShareBrowser.screenMirrorHintLayout
                    if (isVisible) hintLayout.visibility = View.VISIBLE else hintLayout.visibility = View.GONE
                }
                updateZIndex(answer.zIndex, mediaShareBrowser)
            }
            17 -> {
                val excelView: DocumentExcelView
                if (getDocumentMap().containsKey(answer.fileId)) {
                    excelView = getDocumentMap()[answer.fileId] as DocumentExcelView
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, excelView)
                } else {
                    excelView = DocumentExcelView(context)
                    setupFromAnswer(answer, excelView)
                    excelView.documentType = answer.type
                    excelView.fileUrl = answer.excel.fileUrl
                    excelView.setAspectRatio(answer.serverWidth.toFloat() / answer.serverHeight)
                    excelView.setMinimumSize(scaleX, scaleY)
                }
                updateZIndex(answer.zIndex, excelView)
                if (!excelView.locationChanged) {
                    excelView.setStatusMsg(answer.excel.statusMsg)
                }
            }
            // Android 投屏
            18 -> {
                val shareController = ServiceRegistry.Holder.INSTANCE.get(ScreenShareController::class.java)
                if (shareController.isSharing) {
                    shareController.itemType()
                }
                val shareWidgetCastView: ScreenCastView
                if (getDocumentMap().containsKey(answer.fileId)) {
                    shareWidgetCastView = getDocumentMap()[answer.fileId] as ScreenCastView
                    updateDocumentBounds(answer.x, answer.y, answer.width, answer.height, shareWidgetCastView)
                    // An existing cast view registers its layout listener again on each record.
                    shareWidgetCastView.registerLayoutListener()
                } else {
                    shareWidgetCastView = ScreenCastView(context)
                    shareWidgetCastView.fileID = answer.fileId
                    answer.title = context.getString(R.string.cm_screen_mirror_name_android)
                    setupFromAnswer(answer, shareWidgetCastView)
                    val uid = answer.openUid
                    val controller = mLiveRoomController
                    shareWidgetCastView.roomController = controller
                    // The room controller delivers media to this view. The renderer is created for
                    // the opener's uid and is centered in the screencast layout when it already
                    // has FrameLayout parameters.
                    controller?.setOnMediaReceiver(shareWidgetCastView)
                    // 初始化投屏的渲染视图
                    val renderer = ScreenCastPlayerView(shareWidgetCastView.context, uid)
                    shareWidgetCastView.renderer = renderer
                    val params = renderer.layoutParams as FrameLayout.LayoutParams?
                    if (params != null) {
                        params.gravity = Gravity.CENTER
                    }
                    val screenCastLay = shareWidgetCastView.findCachedView(R.id.screencast_layout) as RelativeLayout
                    screenCastLay.addView(shareWidgetCastView.renderer)
                    shareWidgetCastView.registerLayoutListener()
                    shareWidgetCastView.registerLayoutListener()
                    // 设置投屏窗口的最小值
                    shareWidgetCastView.setDocumentViewMinimumWidth((shareWidgetCastView.defaultWidth * scaleX).toInt())
                    val minHeight = (shareWidgetCastView.defaultHeight * scaleY).toInt()
                    val titleLayout = shareWidgetCastView.title_LinearLayout
                    shareWidgetCastView.setDocumentViewMinimumHeight(minHeight + titleLayout.layoutParams.height)
                    shareWidgetCastView.documentType = answer.type
                }
                shareWidgetCastView.setIdentity(identity.toInt())
                val state = answer.mirrorState
                // Same rule as the mirror browser: state 0 shows the cast hint, any other value
                // hides it, and a missing mirrorState changes nothing.
                state?.let {
                    val isStartScreenMirrorValue = it.state
                    val isStartScreenMirror = isStartScreenMirrorValue == 0.toByte()
                    shareWidgetCastView.isStartScreenMirror = isStartScreenMirrorValue
                    val rlInfo = shareWidgetCastView.findCachedView(R.id.cm_screen_cast_hint_rl) as RelativeLayout
                    if (isStartScreenMirror) rlInfo.visibility = View.VISIBLE else rlInfo.visibility = View.GONE
                }
                updateZIndex(answer.zIndex, shareWidgetCastView)
            }
            else -> {
            }
        }
        // One layout request after any branch applies all the bounds and z changes together.
        container.requestLayout()
    }

    /** 查找文件列表下标index */
    fun findFileIndex(fileId: String?): Int {
        // Scans the whole list without stopping early, so with duplicate fileIds the last match
        // wins. Returns -1 when nothing matches.
        val size = getFileList().size
        var fileIndex = -1
        for (i in 0 until size) {
            if (getFileList()[i].fileId == fileId) {
                fileIndex = i
            }
        }
        return fileIndex
    }

    /**
     * Created lazily with wrap_content parameters. onMoveStart removes it before adding it again,
     * so the container holds at most one border.
     */
    fun getTemporaryView(): BorderView {
        if (null == temporaryView) {
            temporaryView = BorderView(context, null)
            temporaryView!!.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
        return temporaryView!!
    }

    /** 向服务端同步全屏和最小化状态 */
    fun sendFullScreenPalette() {
        // Students never send this. The two-byte payload is fullScreen followed by isMinimize,
        // each set to 0 or 1 in this class.
        if (!isTeacher) return
        val globalData = ShareWidgetGlobalData()
        globalData.fullScreen = fullScreenState
        globalData.isMinimize = minimizeState

        val palette: MutableList<Palette> = ArrayList()
        val buffer = ByteBuffer.allocate(2)
        buffer.put(globalData.fullScreen)
        buffer.put(globalData.isMinimize)
        val data = buffer.array()

        // All windows share this one key for the global state, unlike the per-file 'shareWidget'
        // keys.
        palette.add(Palette("shareWidgetglobalData", 0, 0.toShort(), data))
        RoomBasicCompat.withController { liveRoomController: LiveRoomController ->
            sendFullScreenPaletteTo(
                palette,
                globalData,
                liveRoomController
            )
        }
    }

    /**
     * Switchover item tapped. This acts only in full screen and raises the chosen window above all
     * others. A window of size type 19 keeps its own layout; others are laid out over the draw
     * area, which starts at containerHeight - drawAreaHeight. Example: a 1440 px container with a
     * 1300 px draw area lays out at y 140 with height 1300.
     */
    override fun onClick(item: SwitchoverItem, index: Int) {
        val document = getDocumentById(item.fileId)
        if (document != null && fullScreenState == 1.toByte()) {
            maxZIndex++
            document.z = maxZIndex.toFloat()
            if (document.documentSizeType != 19) {
                document.layoutFullScreen(0, containerHeight - drawAreaHeight, containerWidth, drawAreaHeight)
            }
            val temp: DocumentSwitchoverWindowAdapter? = getSwitchoverAdapter()
            temp?.let {
                it.selectedIndex = index
                it.notifyDataSetChanged()
            }
            // Windows built in this class all have this manager as their view listener, so the
            // call below lands in onDocumentSendMessage and syncs the window's normal bounds.
            container.requestLayout()
            // 向服务器发送移动消息
            document.documentViewListener.onDocumentSendMessage(document)
        }
    }

    /**
     * Close request from a window's own control. Teachers and assistants may close any window.
     * Others may close a window when the warning is off or when they opened it themselves.
     */
    override fun onDeleteDocumentView(document: DocumentView) {
        // 3是老师 4是助教，其他身份不能关闭别人打开的课件
        if (identity != 3.toByte() && identity != 4.toByte() && closeWarnEnabled && document.openUid != loginId) {
            ToastUtils.show(
                    EOContextHolder.app().getString(R.string.document_close_warn, *arrayOf<Any>())
            )
            return
        }
        // removeDocument performs the close and drops the map entry. The empty payload under the
        // window's 'shareWidget' key then clears its record in the room. This send does not check
        // isTeacher.
        removeDocument(document, true, true)
        val paletteList: MutableList<Palette> = ArrayList()
        paletteList.add(Palette("shareWidget" + document.fileID, 0, 0.toShort(), ByteArray(0)))
        RoomBasicCompat.withController { liveRoomController: LiveRoomController ->
            liveRoomController.sendPalette(
                paletteList,
                0
            )
        }
    }

    /**
     * Maximized windows are restored before the state is cleared. Homework windows then get their
     * normal size back for their content.
     */
    override fun onDocumentExitFullScreen(document: DocumentView) {
        val TAG = tag
        EOLogger.d(TAG, "document Exit FullScreen")
        restoreMaximizedDocuments()
        fullScreenState = 0
        sendFullScreenPalette()
        val count = container.childCount
        for (i in 0 until count) {
            val view = container.getChildAt(i)
            if (view is DocumentView) {
                val documentView = view
                val clientWidth = documentView.normalWidth
                val clientHeight = documentView.normalHeight
                if (documentView is HomeworkDocumentView) {
                    documentView.updateContentSize(clientWidth, clientHeight)
                }
            }
        }
    }

    /**
     * Homework windows resize their content to the size passed in. Other windows are not touched
     * by this loop.
     */
    override fun onDocumentFullScreen(document: DocumentView, width: Int, height: Int) {
        fullScreenState = 1
        sendFullScreenPalette()
        val count = container.childCount
        for (i in 0 until count) {
            val view = container.getChildAt(i)
            if (view is DocumentView) {
                val documentView = view
                if (documentView is HomeworkDocumentView) {
                    documentView.updateContentSize(width, height)
                }
            }
        }
    }

    /**
     * A destroyed window ignores late load events. Otherwise cached footprints are replayed
     * through handleFootPrints and then removed. The lookup uses document.fileID as it is, while
     * handleFootPrints caches under a normalized id.
     */
    override fun onDocumentLoadFinish(document: DocumentView) {
        if (document.destroyed) {
            return
        }

        val footPrints = getPendingFootPrints()[document.fileID]
        if (footPrints != null && footPrints.size > 0) {
            handleFootPrints(document.fileID, footPrints)
            getPendingFootPrints().remove(document.fileID)
        }
    }

    /**
     * Toggles the popup, anchored to the window's control with a fixed -173 dp horizontal offset.
     * The window's file is marked in the list whether the popup opened or closed.
     */
    override fun onDocumentSwitchover(document: DocumentView, anchorView: View) {
        if (getSwitchoverPopup().isShowing) {
            getSwitchoverPopup().dismiss()
        } else {
            getSwitchoverPopup().showAt(
                anchorView,
                2,
                3,
                -ScreenUtil.dip2Px(173),
                0
            )
        }
        val checkedPosition = findFileIndex(document.fileID)
        getSwitchoverAdapter().setCheckedPosition(checkedPosition)
    }

    /**
     * Size type 19 marks a maximized window; restoreMaximizedDocuments and onClick(item, index)
     * check for it. The restore button is shown only when it exists and is enabled.
     */
    override fun onDocumentViewMaximum(document: DocumentView, width: Int, height: Int) {
        // 渲染最大化样式
        document.documentSizeType = 19
        if (document.restoreSizeButton != null && document.restoreSizeEnabled) {
            document.restoreSizeButton.visibility = View.VISIBLE
        }
        document.maximizeButton.visibility = View.GONE
        if (document.maximizedBar != null) {
            document.maximizedBar.visibility = View.VISIBLE
        }
        for (v in document.maximizedViews) {
            v.visibility = View.VISIBLE
        }
        if (document.normalSizeView != null) {
            (document.normalSizeView as View).visibility = View.GONE
        }
    }

    /**
     * A window exactly at the 400 by 400 default gets type 17, and its controls are left as they
     * are. Any other size gets type 18 and shows the normal-size controls.
     */
    override fun onDocumentViewZoomSize(
        document: DocumentView,
        viewX: Int,
        viewY: Int,
        viewWidth: Int,
        viewHeight: Int
    ) {
        // 渲染默认大小样式
        if (viewWidth == defaultWidth && viewHeight == defaultHeight) {
            document.documentSizeType = 17
        } else {
            document.documentSizeType = 18
            for (v in document.maximizedViews) {
                v.visibility = View.GONE
            }
            if (document.restoreSizeButton != null && document.restoreSizeEnabled) {
                document.restoreSizeButton.visibility = View.GONE
            }
            document.maximizeButton.visibility = View.VISIBLE
            if (document.maximizedBar != null) {
                document.maximizedBar.visibility = View.GONE
            }
            if (document.normalSizeView != null) {
                (document.normalSizeView as View).visibility = View.VISIBLE
            }
        }
    }

    /** 本地打开 PDF 文档，已存在时只退出最小化状态 */
    fun addPdfDocument(fileId: String, title: String, url: String?) {
        // Reopening a known fileId only brings minimized windows back. It neither raises nor moves
        // the existing window.
        val documentView = getDocumentMap()[fileId]
        if (documentView != null) {
            exitMinimizedState()
            return
        }
        val pdfView = DocumentPdfView(context)
        pdfView.setCid(classId)
        pdfView.setLoginId(loginId)
        pdfView.setPDFUrl(url)
        pdfView.setCurrentDrawState(currentDrawState)
        pdfView.setDrawPenSize(drawPenSize)
        pdfView.setDrawPenColor(penColor)
        pdfView.setDrawTextSize(textSize)
        // The window is put into the map before the offsets are computed, so it is counted. With
        // no other windows, both helpers see size 0.
        getDocumentMap()[fileId] = pdfView
        val addX = nextDocumentOffset()
        val addY = computeStackOffset()
        // Opens at the 600 by 400 design size, which is 1200 by 800 px at scale 2.0 before
        // attachDocument adds the title height.
        val clientWidth = (scaleX * 600f).toInt()
        val clientHeight = (scaleY * 400f).toInt()
        pdfView.serverOWidth = 600
        pdfView.serverOHeight = 400
        pdfView.setAspectRatio(600f / 400f)
        pdfView.setMinimumSize(scaleX, scaleY)
        pdfView.documentType = 4
        // attachDocument does not add the view to the container, so addView follows it.
        // relayoutDocument then announces the window to the room, which only happens for teachers.
        attachDocument(pdfView, fileId, title, addX, addY, clientWidth, clientHeight)
        container.addView(pdfView)
        relayoutDocument(pdfView)
    }

    /**
     * 更新层级关系
     *
     * @param zIndex
     */
    fun updateZIndex(zIndex: Int, document: DocumentView?) {
        // Null input is ignored.
        if (document == null) {
            return
        }
        // 收到的z轴比本地大，才会处理
        if (document.z < zIndex.toFloat()) {
            EOLogger.d(
                tag,
                ("zIndex====" + zIndex + " mMaxIndex====" + maxZIndex
                        + "document====" + document.z + "name===" + document.titleStr)
            )
            // Raising z also sets maxZIndex to this value, even if a local window already had a
            // higher z.
            document.z = zIndex.toFloat()
            maxZIndex = zIndex
            // Marks the window as moved, so the PPT, edu and Excel branches skip their content
            // updates in this pass.
            document.setLocationChange(true)
            // 全屏状态下重新布局
            if (fullScreenState == 1.toByte()) {
                document.layoutFullScreen(0, containerHeight - drawAreaHeight, containerWidth, drawAreaHeight)
            }
        } else {
            if (!document.locationChanged) {
                document.setLocationChange(false)
            }
        }
    }

    /**
     * 删除文档的view
     *
     * @param document                文档的view
     * @param notifyClose             是否通知文档关闭
     * @param removeFile              是否要删除缓存
     */
    fun removeDocument(document: DocumentView, notifyClose: Boolean, removeFile: Boolean) {
        EOLogger.i(tag, "remove one document fileId=" + document.fileID + "  type=" + document.javaClass.simpleName)
        // Order matters here. List entries go first, then the close notification, view removal,
        // optional map removal and release. The full-screen step at the end relies on the view
        // already being out of the container, so that getTopDocument picks another window.
        val iterator = getFileList().iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.fileId == document.fileID) {
                iterator.remove()
            }
        }
        if (notifyClose) {
            document.performClose()
        }
        container.removeView(document)

        // 是否需要删除记录文件ID的数组
        if (removeFile) {
            getDocumentMap().remove(document.fileID)
        }
        document.release()

        // Pending footprints are dropped whether or not the map entry is kept.
        val footPrints = getPendingFootPrints()[document.fileID]
        if (footPrints != null && footPrints.size > 0) {
            getPendingFootPrints().remove(document.fileID)
        }

        // 全屏时让最上层的文档铺满，没有文档则退出全屏
        if (fullScreenState == 1.toByte()) {
            val topDocument = getTopDocument()
            if (topDocument != null) {
                topDocument.layoutFullScreen(0, containerHeight - drawAreaHeight, containerWidth, drawAreaHeight)
                // setData gets the list already without the removed file, so the checked position
                // is computed against the updated list.
                getSwitchoverAdapter().setData(getFileList())
                val documentIndex = findFileIndex(topDocument.fileID)
                getSwitchoverAdapter().setCheckedPosition(documentIndex)
            } else {
                // With no window left, full screen ends and the room is told, which only happens
                // for teachers.
                fullScreenState = 0
                sendFullScreenPalette()
                getSwitchoverPopup().dismiss()
            }
        }
    }

    /** 根据文档的id关闭对应ID的文档 */
    fun closeDocument(fileID: String, isAllDocument: Boolean) {
        // A missing id is ignored.
        val documentoBase = getDocumentMap()[fileID]
        if (documentoBase == null) {
            return
        }
        // Only a window whose fileID is exactly 'browser' stops its share first, and the cast
        // requires that window to be a ScreenShareBrowser.
        if (documentoBase.fileID == "browser") {
            (documentoBase as ScreenShareBrowser).stopShare()
        }
        // notifyClose is always false here. isAllDocument decides whether the map entry goes too;
        // with false, the id still counts as present for containsDocument and
        // addDocumentFromAnswer.
        removeDocument(documentoBase, false, isAllDocument)
    }

    override fun sendWebAppFootpath(
        webApp: DocumentWebApp,
        footPathString: String?,
        isUndo: Boolean,
        borderId: Int
    ) {
        if (!isTeacher) {
            return
        }
        // The payload is a little-endian int 1, the string's bytes and a terminating zero, which
        // is the shape applyWebAppFootPrints reads by skipping the int. Example: a 2-byte string
        // gives 4 + 2 + 1 = 7 bytes.
        val bytes = StringUtil.getStringToBytes(footPathString)
        val buffer = ByteBuffer.allocate(bytes.size + 4 + 1)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(1)
        buffer.put(bytes)
        buffer.put(0.toByte())
        // The footpath key is 'courseware' plus the fileID. borderId is cut to one byte by toByte,
        // so values above 127 become negative. isUndo is sent as 1 or 0.
        RoomBasicCompat.withController { liveRoomController: LiveRoomController ->
            liveRoomController.sendFootpath(
                listOf(FootPath.create(
                    borderId.toByte(),
                    "courseware" + webApp.fileID,
                    0.toShort(),
                    buffer.array()
                )),
                if (isUndo) 1.toByte() else 0.toByte()
            )
        }
    }

    override fun sendWebAppPalette(webApp: DocumentWebApp, paletteState: String?, isUndo: Boolean) {
        if (!isTeacher) {
            return
        }
        val bytes = StringUtil.getStringToBytes(paletteState)
        val buffer = ByteBuffer.allocate(bytes.size + 4 + 1)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(1)
        buffer.put(bytes)
        buffer.put(0.toByte())
    }

    /**
     * Sent under 'cave' followed by getId. Students send nothing.
     */
    override fun onSendAntMove(path: String?, getId: String) {
        if (!isTeacher) {
            return
        }
        // 单向发送蚂蚁线
        RoomBasicCompat.withController { liveRoomController: LiveRoomController ->
            liveRoomController.sendAntMove(
                "cave$getId",
                path
            )
        }
    }

    /**
     * Palette changes inside a window are synced as a full window record; paletteState and isUndo
     * are not used.
     */
    override fun onSendPaletteData(paletteState: String?, isUndo: Boolean, document: DocumentView) {
        onDocumentSendMessage(document)
    }

    /**
     * Sends the stored normal bounds, not the current layout, so a window laid out full screen
     * still reports its windowed position.
     */
    override fun onDocumentSendMessage(document: DocumentView) {
        val clientX = document.normalX
        val clientY = document.normalY
        val clientWidth = document.normalWidth
        val clientHeight = document.normalHeight
        EOLogger.d(tag, "send LocationMessage data to server")
        syncDocumentBounds(document, clientX, clientY, clientWidth, clientHeight)
    }

    /**
     * maxZIndex is raised first. If the window already held the previous maximum, it is on top and
     * the raise is undone. Example: max 5 and z 5 give max 6, then back to 5 and return; a window
     * at z 3 instead becomes 6 and is synced.
     */
    override fun onDocumentChangeZ(document: DocumentView) {
        maxZIndex++
        if (document.z == (maxZIndex - 1).toFloat()) {
            maxZIndex--
            return
        }
        val TAG = tag
        EOLogger.d(TAG, "send Change Document Z " + document.z + "  zIndex====" + (maxZIndex - 1))
        document.z = maxZIndex.toFloat()
        container.requestLayout()
        // This sync uses the live layout margins and size, not the normal bounds.
        val params = document.layoutParams as FrameLayout.LayoutParams
        syncDocumentBounds(document, params.leftMargin, params.topMargin, params.width, params.height)
    }

    /**
     * Minimizing hides the windows with INVISIBLE and shows the restore button. Tapping that
     * button calls onClick(v), which undoes this for teachers.
     */
    override fun onDocumentMinimize() {
        minimizeState = 1
        sendFullScreenPalette()
        hideAllDocuments()
        getRestoreButton().visibility = View.VISIBLE
    }

    override fun onRemoveTemporaryView() {
        EOLogger.d(tag, "RemoveTemporaryView.....")
        container.removeView(getTemporaryView())
    }

    /**
     * clientX2 and clientY2 are the right and bottom edges. The decrement balances the one made
     * for the border in onMoveStart. Normal bounds are read back from the border's parameters
     * after layoutTemporaryView has written them, so they equal the drop position.
     */
    override fun onMoveEnd(
        document: View,
        clientX: Int,
        clientY: Int,
        clientX2: Int,
        clientY2: Int
    ) {
        if (document is DocumentView) {
            val documentView = document
            maxZIndex--
            val params = getTemporaryView().layoutParams as FrameLayout.LayoutParams
            layoutTemporaryView(params, clientX, clientY, clientX2, clientY2)
            // layoutBounds receives the edges, and updateContentSize receives the size. Example: a
            // drop from 100,200 to 900,800 gives 800 by 600, which syncDocumentBounds then
            // converts to design units.
            documentView.layoutBounds(clientX, clientY, clientX2, clientY2, true)
            documentView.updateContentSize(clientX2 - clientX, clientY2 - clientY)
            // 移动后的位置
            documentView.normalX = params.leftMargin
            documentView.normalY = params.topMargin
            // 窗口的宽高
            documentView.normalWidth = params.width
            documentView.normalHeight = params.height

            // 向服务器发送移动消息
            syncDocumentBounds(documentView, clientX, clientY, clientX2 - clientX, clientY2 - clientY)
            container.removeView(getTemporaryView())
        }
    }

    /**
     * Starts a drag. Any leftover border is removed, then the border is sized to the window's
     * edges and placed one level above the current maximum.
     */
    override fun onMoveStart(
        document: View,
        clientX: Int,
        clientY: Int,
        clientX2: Int,
        clientY2: Int
    ) {
        container.removeView(getTemporaryView())
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutTemporaryView(params, clientX, clientY, clientX2, clientY2)
        maxZIndex++
        getTemporaryView().z = maxZIndex.toFloat()
        container.addView(getTemporaryView())
    }

    /**
     * Only the border follows the finger; the window itself moves in onMoveEnd.
     */
    override fun onMoving(
        document: View,
        clientX: Int,
        clientY: Int,
        clientX2: Int,
        clientY2: Int
    ) {
        val params = getTemporaryView().layoutParams as FrameLayout.LayoutParams
        layoutTemporaryView(params, clientX, clientY, clientX2, clientY2)
    }

    /**
     * Restore button. Teachers show all windows and clear the minimized state for the room. For
     * others the tap changes nothing, but it is still reported to the analytics helper.
     */
    override fun onClick(v: View) {
        if (isTeacher) {
            showAllDocuments()
            minimizeState = 0
            sendFullScreenPalette()
            getRestoreButton().visibility = View.GONE
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 初始化文档区的数据
     *
     * @param context
     * @param container          文档容器
     * @param containerSize      容器尺寸，0为宽，1为高，4为绘制区高度
     * @param classId
     * @param courseId
     * @param sessionId
     * @param identity
     * @param nickName
     * @param liveRoomController
     */
    fun init(
        context: Context,
        container: ViewGroup,
        containerSize: IntArray,
        classId: Long,
        courseId: Long,
        sessionId: Long,
        identity: Byte,
        nickName: String?,
        liveRoomController: LiveRoomController
    ) {
        // The design space is fixed at 1280 by 720, with a 49-unit title bar and a 24-unit top
        // offset. All sync conversions use these values.
        titleBarHeight = 49
        topOffset = 24
        designWidth = 1280
        designHeight = 720
        this.context = context
        this.container = container
        // Only indexes 0, 1 and 4 of containerSize are read, so the array needs at least five
        // entries.
        containerWidth = containerSize[0]
        containerHeight = containerSize[1]
        drawAreaHeight = containerSize[4]
        // 窗口的默认大小
        defaultWidth = 400
        defaultHeight = 400
        this.classId = classId
        this.courseId = courseId
        this.sessionId = sessionId
        this.identity = identity
        // The -1 for pen colour, pen size and text size is passed unchanged to new drawable
        // windows.
        penColor = -1
        drawPenSize = -1
        textSize = -1
        minimizeState = 0
        // Example: a 1920 by 1080 container gives scaleX 1.5 and scaleY 1.5.
        scaleX = containerWidth.toFloat() / 1280
        scaleY = containerHeight.toFloat() / 720
        audioHelper = AudioMngHelper(context)
        audioHelper.audioType = 3
        // 3是老师 4是助教
        if (this.identity == 3.toByte() || this.identity == 4.toByte()) {
            isTeacher = true
        }
        // loginId is filled from the current user through the compat callback. attachDocument and
        // the window setup read it later.
        RoomBasicCompat.acceptInstance { compat: RoomBasicCompat ->
            loginId = compat.currentUserId
        }

        this.nickName = nickName
        mLiveRoomController = liveRoomController
        // getRestoreButton adds the button to the container on first use, so context and container
        // must already be set, as they are above.
        getRestoreButton().visibility = View.GONE
        getRestoreButton().setOnClickListener(this)
    }

    /**
     * 布局临时边框
     *
     * @param params
     * @param l
     * @param t
     * @param r
     * @param b
     */
    fun layoutTemporaryView(
        params: FrameLayout.LayoutParams,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        // Width and height come from the edges, while the right and bottom margins are set to the
        // edge coordinates themselves. Example: l 100 and r 900 give width 800 and rightMargin
        // 900.
        params.leftMargin = l
        params.topMargin = t
        params.width = r - l
        params.height = b - t
        params.rightMargin = r
        params.bottomMargin = b
        getTemporaryView().layoutParams = params
    }

    /**
     * 处理足迹消息
     *
     * @param footprints 足迹消息
     */
    fun handleFootPrints(newFileID: String, footprints: List<FootPrint>) {
        // Ids are normalized before lookup. A 'HomeworkImage' id with a dash keeps the part before
        // the first dash, and an 'Image' id with exactly two dash parts becomes its second part.
        // Example: 'Image-abc' becomes 'abc', while 'Image-a-b' stays as it is.
        var fileID = newFileID
        if ((fileID.startsWith("HomeworkImageEditor") || fileID.startsWith("HomeworkImage")) && fileID.contains("-")) {
            fileID = fileID.subSequence(0, fileID.indexOf("-")).toString()
        }
        if (fileID.startsWith("Image") && fileID.contains("-")) {
            val strings = fileID.split("-").dropLastWhile { it.isEmpty() }
            if (strings.size == 2) {
                fileID = strings[1]
            }
        }
        val view = getDocumentById(fileID)
        // Windows that do not implement IDrawingData ignore footprints.
        if (view is IDrawingData) {
            // 文档还没加载完成时先缓存足迹
            if (!view.load) {
                // Appending needs the stored list to be mutable, because it is cast. The first
                // batch is stored as the caller's own list object, so a later batch appends to
                // that object.
                val footPrintList = getPendingFootPrints()[fileID]
                if (footPrintList != null && footPrintList.size != 0) {
                    (footPrintList as MutableList<FootPrint>).addAll(footprints)
                    getPendingFootPrints()[fileID] = footPrintList
                } else {
                    getPendingFootPrints()[fileID] = footprints
                }
                return
            }
            (view as IDrawingData).handleFootPrint(footprints)
        }
    }

    /** 处理webApp传过来的footpath数据 */
    fun applyWebAppFootPrints(list: List<FootPrint>, fileID: String?) {
        // Only a web app window takes these. For each footprint the four-byte message type is
        // skipped, and the count of remaining bytes is passed to readString.
        val documentBase = getDocumentMap()[fileID]
        var documentWebApp: DocumentWebApp? = null
        if (documentBase is DocumentWebApp) {
            documentWebApp = documentBase
        }
        if (documentWebApp == null) {
            return
        }
        var byteBuffer: ByteBuffer
        for (footPrint in list) {
            // wrap leaves the buffer in big-endian order, but the skipped int is never used as a
            // value.
            byteBuffer = ByteBuffer.wrap(footPrint.data)
            // 跳过消息类型
            byteBuffer.int
            documentWebApp.setFootPathData(StringUtil.readString(byteBuffer, byteBuffer.remaining()))
        }
    }

    /**
     * 把文档窗口的位置和内容换算到设计稿坐标后发送给服务端
     *
     * @param document        文档
     * @param clientLeft      x
     * @param clientTop       y
     * @param clientWidth     宽
     * @param clientHeight    高
     */
    fun syncDocumentBounds(
        document: DocumentView,
        clientLeft: Int,
        clientTop: Int,
        clientWidth: Int,
        clientHeight: Int
    ) {
        // 只有老师和助教才同步文档
        if (!isTeacher) {
            return
        }
        val answer = WidgetStudentAnswer()
        // Only the window classes listed here produce a type, and each yields its own
        // documentType. The wire type is therefore whatever was stored at creation, for example 14
        // or 16 for homework windows.
        val dType =
                if (document is PptDocumentView ||
                        document is DocumentVideoView ||
                        document is AudioDocumentView ||
                        document is DocumentPdfView ||
                        document is DocumentWebApp ||
                        document is DocumentCoderView ||
                        document is EduDocumentView ||
                        document is ScreenShareBrowser ||
                        document is ScreenCastView
                ) {
                    document.documentType
                }
                else if (document is ShareHintFragment) {
                    document.documentType
                }
                else if (document is HomeworkDocumentView) {
                    document.documentType
                }
                else if (document is DocumentExcelView) {
                    document.documentType
                    // 不识别的类型
                } else {
                    -1
                }
        if (dType == -1) {
            // 不同步文档
            return
        }
        // Converts back to design units, the inverse of setupFromAnswer. Example on a 2560 by 1440
        // container: left 200, top 100 and 800 by 600 give x 100, y 50 + 24 = 74, width 400 and
        // height 300, before the type-specific height cut below.
        answer.type = dType
        // 层级
        answer.zIndex = document.z.toInt()
        // x坐标
        answer.x = Math.round(clientLeft / containerWidth.toFloat() * designWidth)
        // y坐标
        answer.y = Math.round(clientTop / containerHeight.toFloat() * designHeight + topOffset)
        // 窗的宽度
        answer.width = Math.round(designWidth * clientWidth / containerWidth.toFloat())
        // 窗的高度
        answer.height = Math.round(clientHeight / containerHeight.toFloat() * designHeight)
        // 课件原始尺寸
        answer.serverWidth = document.serverOWidth
        answer.serverHeight = document.serverOHeight
        // 课件id
        answer.fileId = document.fileID
        answer.title = document.titleStr
        answer.openUid = document.openUid

        // Set only for web apps, and sent as the second sendPalette argument.
        var pendingSend = false
        when (dType) {
            // Heights shrink by titleBarHeight (49) for PPT, video and PDF, and by 24 for the
            // other types. setupFromAnswer adds the same amount back through scaleHeight. Example:
            // 300 becomes 251 here, and (251 + 49) * 2 = 600 px on the same container.
            1 -> {
                // 减去标题栏的高度
                answer.height -= titleBarHeight
                val pptView = document as PptDocumentView
                val pptInfo = WidgetStudentAnswer.PptInfo()
                pptInfo.url = pptView.fileUrl
                pptInfo.totalPage = pptView.totalPage
                pptInfo.statusMsg = pptView.statusMsg
                answer.pptInfo = pptInfo
            }
            2 -> {
                answer.height -= titleBarHeight
                val videoView = document as DocumentVideoView
                val videoInfo = WidgetStudentAnswer.VideoInfo()
                videoInfo.url = videoView.videoUrl
                videoInfo.duration = videoView.duration
                videoInfo.position = videoView.playPosition
                videoInfo.status = videoView.playbackStatus
                answer.videoInfo = videoInfo
            }
            3 -> {
                answer.height -= 24
                val audioView = document as AudioDocumentView
                val audioInfo = WidgetStudentAnswer.AudioInfo()
                audioInfo.url = audioView.audioUrl
                audioInfo.duration = audioView.duration
                audioInfo.position = audioView.playPosition
                audioInfo.title = audioView.titleStr
                audioInfo.status = audioView.playbackStatus
                audioInfo.speed = audioView.playSpeed
                answer.audioInfo = audioInfo
            }
            4 -> {
                answer.height -= titleBarHeight
                val pdfView = document as DocumentPdfView
                val pdfInfo = WidgetStudentAnswer.PdfInfo()
                pdfInfo.url = pdfView.pdfUrl
                pdfInfo.pageIndex = pdfView.pageIndex
                // A top of 0 is sent as -1, and receivers skip the jump for negative values in
                // addDocumentFromAnswer.
                pdfInfo.pageTop = if (pdfView.pageTop != 0) pdfView.pageTop else -1
                pdfInfo.syncScroll = pdfView.syncScrollEnabled
                answer.pdfInfo = pdfInfo
            }
            5 -> {
                answer.height -= 24
                val codeView = document as DocumentCoderView
                val codeInfo = WidgetStudentAnswer.CodeInfo()
                codeInfo.url = codeView.fileUrl
                codeInfo.status = codeView.status
                answer.codeInfo = codeInfo
            }
            6 -> {
                answer.height -= 24
                val webAppView = document as DocumentWebApp
                val webAppInfo = WidgetStudentAnswer.WebAppInfo()
                webAppInfo.webAppUrl = webAppView.getWebAppUrl()
                webAppInfo.fileUrl = webAppView.fileUrl
                webAppInfo.resolution = webAppView.resolution
                webAppInfo.paletteData = webAppView.paletteStatus
                pendingSend = webAppView.pendingSend
                answer.webAppInfo = webAppInfo
            }
            8 -> {
                answer.height -= 24
                answer.edu = (document as EduDocumentView).edu
            }
            // Share browsers of types 10 and 12 carry no extra data.
            10, 12 ->
                answer.height -= 24
            13, 14, 16 -> {
                answer.height -= 24
                val imageDocView = document as HomeworkDocumentView
                answer.homeworkPhoto = imageDocView.eoHomeworkPhotoEdit
            }
            // Mirror windows send only their single state byte.
            15 -> {
                val imageDocView = document as ScreenShareBrowser
                val state = MirrorState()
                state.state = imageDocView.isStartScreenMirror
                answer.mirrorState = state
                answer.height -= 24
            }
            17 -> {
                val excelView = document as DocumentExcelView
                val eoExcel = EoExcel(excelView.fileUrl, excelView.mStatusMsg)
                answer.excel = eoExcel
                answer.height -= 24
            }
            18 -> {
                val imageDocView = document as ScreenCastView
                val state = MirrorState()
                state.state = imageDocView.isStartScreenMirror
                answer.mirrorState = state
                answer.height -= 24
            }
            else -> {
            }
        }
        EOLogger.d(tag, answer.toString())
        val fileBase = answer.fileInfo
        val pptInfo = answer.pptInfo
        val videoInfo = answer.videoInfo
        val audioInfo = answer.audioInfo
        val pdfInfo = answer.pdfInfo
        val codeInfo = answer.codeInfo
        val webAppInfo = answer.webAppInfo
        val secondWhiteBoardInfo = answer.secondWhiteBoardInfo
        val eduInfo = answer.edu
        val homeworkPhoto = answer.homeworkPhoto
        val mirrorState = answer.mirrorState
        val excelInfo = answer.excel
        // 各类型附加数据的长度
        val extraSize: Int
        if (answer.type == 0 && fileBase != null) {
            val cLength = StringUtil.getStringToByteLength(fileBase.url)
            extraSize = cLength + 9
        } else if (answer.type == 1 && pptInfo != null) {
            extraSize = pptInfo.byteLength()
        } else if (answer.type == 2 && videoInfo != null) {
            // Video adds a status int (4), a position long (8), the URL terminator (1) and a
            // duration long (8).
            extraSize = StringUtil.getStringToByteLength(videoInfo.url) + 12 + 1 + 8
        } else if (answer.type == 3 && audioInfo != null) {
            extraSize = audioInfo.byteLength()
        } else if (answer.type == 4 && pdfInfo != null) {
            extraSize = StringUtil.getStringToByteLength(pdfInfo.url) + 2 + 4 + 4
        } else if (answer.type == 5 && codeInfo != null) {
            var length = StringUtil.getStringToByteLength(codeInfo.url) + 2
            length += StringUtil.getStringToByteLength(codeInfo.status)
            extraSize = length
        } else if (answer.type == 6 && webAppInfo != null) {
            extraSize = webAppInfo.byteLength()
        } else if (answer.type == 7 && secondWhiteBoardInfo != null) {
            extraSize = secondWhiteBoardInfo.byteLength()
        } else if (answer.type == 8 && eduInfo != null) {
            extraSize = StringUtil.getStringToByteLength(eduInfo.getEncodeString()) + 1
        } else if ((answer.type == 13 || answer.type == 14) && homeworkPhoto != null) {
            // Types 13 and 14 add photos + terminator 1 + two ints (8) + four doubles (32) = 41.
            // Type 16 omits photoIndex, giving 37.
            extraSize = StringUtil.getStringToByteLength(homeworkPhoto.photos) + 41
        } else if ((answer.type == 15 || answer.type == 18) && mirrorState != null) {
            extraSize = 1
        } else if (answer.type == 16 && homeworkPhoto != null) {
            extraSize = StringUtil.getStringToByteLength(homeworkPhoto.photos) + 37
        } else if (answer.type == 17 && excelInfo != null) {
            val aLength = StringUtil.getStringToByteLength(excelInfo.fileUrl)
            val bLength = StringUtil.getStringToByteLength(excelInfo.statusMsg)
            extraSize = aLength + bLength + 2
        } else {
            extraSize = 0
        }
        // The fixed header is eight ints (32) plus the openUid long (8) = 40, plus 2 terminators
        // for fileId and title. Example: a 10-byte fileId, a 6-byte title and PDF extra 30 give 10
        // + 40 + 6 + 30 + 2 = 88 bytes.
        val size = StringUtil.getStringToByteLength(answer.fileId) + 40 + StringUtil.getStringToByteLength(answer.title) + extraSize + 2
        val WidgetStudentAnswerBuffer = ByteBuffer.allocate(size)
        // Little-endian order applies to the header ints and the long. The sub-buffers below set
        // their own order before being copied in.
        WidgetStudentAnswerBuffer.order(ByteOrder.LITTLE_ENDIAN)
        WidgetStudentAnswerBuffer.putInt(answer.type)
        // 层级
        WidgetStudentAnswerBuffer.putInt(answer.zIndex)
        // 课件的位置点x坐标
        WidgetStudentAnswerBuffer.putInt(answer.x)
        // 全局的y坐标
        WidgetStudentAnswerBuffer.putInt(answer.y)
        // 课件窗的宽
        WidgetStudentAnswerBuffer.putInt(answer.width)
        // 课件窗的高
        WidgetStudentAnswerBuffer.putInt(answer.height)
        // 原始宽
        WidgetStudentAnswerBuffer.putInt(answer.serverWidth)
        // 原始高
        WidgetStudentAnswerBuffer.putInt(answer.serverHeight)
        // Strings are written as their bytes followed by a zero terminator.
        WidgetStudentAnswerBuffer.put(StringUtil.getStringToBytes(answer.fileId))
        WidgetStudentAnswerBuffer.put(0.toByte())
        WidgetStudentAnswerBuffer.put(StringUtil.getStringToBytes(answer.title))
        WidgetStudentAnswerBuffer.put(0.toByte())
        WidgetStudentAnswerBuffer.putLong(answer.openUid)

        if (answer.type == 0 && fileBase != null) {
            val fileBaseBuffer = ByteBuffer.allocate(StringUtil.getStringToByteLength(fileBase.url) + 9)
            fileBaseBuffer.order(ByteOrder.LITTLE_ENDIAN)
            fileBaseBuffer.putInt(fileBase.width)
            fileBaseBuffer.putInt(fileBase.height)
            fileBaseBuffer.put(StringUtil.getStringToBytes(fileBase.url))
            fileBaseBuffer.put(0.toByte())
            WidgetStudentAnswerBuffer.put(fileBaseBuffer.array())
        } else if (answer.type == 1 && pptInfo != null) {
            WidgetStudentAnswerBuffer.put(pptInfo.toBytes())
        } else if (answer.type == 2 && videoInfo != null) {
            val videoInfoBuffer = ByteBuffer.allocate(StringUtil.getStringToByteLength(videoInfo.url) + 12 + 1 + 8)
            videoInfoBuffer.order(ByteOrder.LITTLE_ENDIAN)
            videoInfoBuffer.putInt(videoInfo.status)
            videoInfoBuffer.putLong(videoInfo.position)
            videoInfoBuffer.put(StringUtil.getStringToBytes(videoInfo.url))
            videoInfoBuffer.put(0.toByte())
            videoInfoBuffer.putLong(videoInfo.duration)
            WidgetStudentAnswerBuffer.put(videoInfoBuffer.array())
        } else if (answer.type == 3 && audioInfo != null) {
            val audioInfoBuffer = ByteBuffer.allocate(audioInfo.byteLength())
            audioInfoBuffer.order(ByteOrder.LITTLE_ENDIAN)
            audioInfoBuffer.putInt(audioInfo.status)
            audioInfoBuffer.putLong(audioInfo.position)
            audioInfoBuffer.put(StringUtil.getStringToBytes(audioInfo.url))
            audioInfoBuffer.put(0.toByte())
            audioInfoBuffer.putLong(audioInfo.duration)
            audioInfoBuffer.put(StringUtil.getStringToBytes(audioInfo.title))
            audioInfoBuffer.put(0.toByte())
            // 音频的播放速度
            audioInfoBuffer.putFloat(audioInfo.speed)
            WidgetStudentAnswerBuffer.put(audioInfoBuffer.array())
        } else if (answer.type == 4 && pdfInfo != null) {
            val pdfInfoBuffer = ByteBuffer.allocate(StringUtil.getStringToByteLength(pdfInfo.url) + 2 + 4 + 4)
            pdfInfoBuffer.order(ByteOrder.LITTLE_ENDIAN)
            pdfInfoBuffer.put(StringUtil.getStringToBytes(pdfInfo.url))
            pdfInfoBuffer.put(0.toByte())
            pdfInfoBuffer.putInt(pdfInfo.pageIndex)
            pdfInfoBuffer.putInt(pdfInfo.pageTop)
            // syncScroll is a single byte, 1 or 0.
            pdfInfoBuffer.put((if (pdfInfo.syncScroll) 1 else 0).toByte())
            WidgetStudentAnswerBuffer.put(pdfInfoBuffer.array())
        } else if (answer.type == 5 && codeInfo != null) {
            val length = StringUtil.getStringToByteLength(codeInfo.url) + 2 +
                    StringUtil.getStringToByteLength(codeInfo.status)
            val codeInfoBuffer = ByteBuffer.allocate(length)
            codeInfoBuffer.order(ByteOrder.LITTLE_ENDIAN)
            codeInfoBuffer.put(StringUtil.getStringToBytes(codeInfo.url))
            codeInfoBuffer.put(0.toByte())
            codeInfoBuffer.put(StringUtil.getStringToBytes(codeInfo.status))
            codeInfoBuffer.put(0.toByte())
            WidgetStudentAnswerBuffer.put(codeInfoBuffer.array())
        } else if (answer.type == 6 && webAppInfo != null) {
            val webAppInfoBuffer = ByteBuffer.allocate(webAppInfo.byteLength())
            webAppInfoBuffer.order(ByteOrder.LITTLE_ENDIAN)
            webAppInfoBuffer.put(StringUtil.getStringToBytes(webAppInfo.webAppUrl))
            webAppInfoBuffer.put(0.toByte())
            webAppInfoBuffer.put(StringUtil.getStringToBytes(webAppInfo.fileUrl))
            webAppInfoBuffer.put(0.toByte())
            webAppInfoBuffer.put(StringUtil.getStringToBytes(webAppInfo.paletteData))
            webAppInfoBuffer.put(0.toByte())
            webAppInfoBuffer.put(StringUtil.getStringToBytes(webAppInfo.resolution))
            webAppInfoBuffer.put(0.toByte())
            WidgetStudentAnswerBuffer.put(webAppInfoBuffer.array())
        } else if (answer.type == 7 && secondWhiteBoardInfo != null) {
            WidgetStudentAnswerBuffer.put(secondWhiteBoardInfo.toBytes())
        } else if (answer.type == 8 && eduInfo != null) {
            WidgetStudentAnswerBuffer.put(StringUtil.getStringToBytes(eduInfo.getEncodeString()))
            WidgetStudentAnswerBuffer.put(0.toByte())
        } else if ((answer.type == 13 || answer.type == 14) && homeworkPhoto != null) {
            val imageDocViewBuffer = ByteBuffer
                    .allocate(StringUtil.getStringToByteLength(homeworkPhoto.photos) + 41)
            imageDocViewBuffer.order(ByteOrder.LITTLE_ENDIAN)
            imageDocViewBuffer.put(StringUtil.getStringToBytes(homeworkPhoto.photos))
            imageDocViewBuffer.put(0.toByte())
            imageDocViewBuffer.putInt(homeworkPhoto.photoIndex)
            imageDocViewBuffer.putInt(homeworkPhoto.pageIndex)
            imageDocViewBuffer.putDouble(homeworkPhoto.left)
            imageDocViewBuffer.putDouble(homeworkPhoto.top)
            imageDocViewBuffer.putDouble(homeworkPhoto.right)
            imageDocViewBuffer.putDouble(homeworkPhoto.bottom)
            WidgetStudentAnswerBuffer.put(imageDocViewBuffer.array())
        } else if ((answer.type == 15 || answer.type == 18) && mirrorState != null) {
            // A single byte, so no byte order is set.
            val emptyBuffer = ByteBuffer.allocate(1)
            emptyBuffer.put(mirrorState.state)
            WidgetStudentAnswerBuffer.put(emptyBuffer.array())
        } else if (answer.type == 16 && homeworkPhoto != null) {
            val ImageDocViewBuffer = ByteBuffer
                    .allocate(StringUtil.getStringToByteLength(homeworkPhoto.photos) + 37)
            ImageDocViewBuffer.order(ByteOrder.LITTLE_ENDIAN)
            ImageDocViewBuffer.put(StringUtil.getStringToBytes(homeworkPhoto.photos))
            ImageDocViewBuffer.put(0.toByte())
            ImageDocViewBuffer.putInt(homeworkPhoto.pageIndex)
            ImageDocViewBuffer.putDouble(homeworkPhoto.left)
            ImageDocViewBuffer.putDouble(homeworkPhoto.top)
            ImageDocViewBuffer.putDouble(homeworkPhoto.right)
            ImageDocViewBuffer.putDouble(homeworkPhoto.bottom)
            WidgetStudentAnswerBuffer.put(ImageDocViewBuffer.array())
        } else if (answer.type == 17 && excelInfo != null) {
            val excel = ByteBuffer.allocate(StringUtil.getStringToByteLength(excelInfo.fileUrl) + StringUtil.getStringToByteLength(excelInfo.statusMsg) + 2)
            excel.put(StringUtil.getStringToBytes(excelInfo.fileUrl))
            excel.put(0.toByte())
            excel.put(StringUtil.getStringToBytes(excelInfo.statusMsg))
            excel.put(0.toByte())
            WidgetStudentAnswerBuffer.put(excel.array())
        }
        // The record goes under 'shareWidget' plus the fileID, the same key that
        // onDeleteDocumentView clears with an empty payload.
        val palette: MutableList<Palette> = ArrayList()
        palette.add(
            Palette(
                "shareWidget" + document.fileID,
                0,
                0.toShort(),
                WidgetStudentAnswerBuffer.array()
            )
        )
        RoomBasicCompat.withController { liveRoomController: LiveRoomController ->
            liveRoomController.sendPalette(
                palette,
                (if (pendingSend) 1 else 0)
            )
        }
    }

    /**
     * 显示本地打开的课件并设置一些属性
     *
     * @param document    打开的课件
     * @param fileId      课件的fileId
     * @param title       课件标题
     * @param clientLeft  打开课件x坐标
     * @param clientTop   打开课件y坐标
     * @param clientWidth 打开课件的宽度
     * @param frameHeight 打开课件的高度
     */
    fun attachDocument(
        document: DocumentView,
        fileId: String,
        title: String,
        clientLeft: Int,
        clientTop: Int,
        clientWidth: Int,
        frameHeight: Int
    ) {
        // For windows opened on this device: openUid is this user, z goes one above the maximum,
        // and the file is appended to the switchover list and checked. The caller must add the
        // view to the container and the map.
        var clientHeight = frameHeight
        document.fileID = fileId
        document.titleText = title
        document.titleTextView.text = title
        // 只有老师方可改动课件
        document.setTouchMove(isTeacher)
        document.setContainerWidth(containerWidth)
        document.setIdentity(identity.toInt())
        document.setContainerHeight(drawAreaHeight)
        document.setDocumentTemporaryListener(this)
        document.openUid = loginId
        document.setPermissions(isTeacher)
        document.setOnDocumentViewListener(this)
        // 标题栏在课件范围内的顶部
        document.setDocumentMoveTopMargin(containerHeight - drawAreaHeight)
        // 设置课件的宽高
        document.setClientOWidth(clientWidth)
        document.setClientOHeight(clientHeight)
        // 增加标题栏的高度
        clientHeight += ScreenUtil.dip2Px(24)
        maxZIndex++
        document.z = maxZIndex.toFloat()
        getFileList().add(SwitchoverItem(fileId, title))
        getSwitchoverAdapter().setData(getFileList())
        getSwitchoverAdapter().setCheckedPosition(getFileList().size - 1)
        val params: FrameLayout.LayoutParams
        params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 打开窗口的x，y坐标点
        params.leftMargin = clientLeft
        params.topMargin = clientTop
        // 打开窗口的宽度
        params.width = clientWidth
        params.height = clientHeight
        // 设置窗口的最小值
        if (clientWidth < document.minimumWidth) {
            params.width = document.minimumWidth
        }
        if (params.height < document.minimumHeight) {
            params.height = document.minimumHeight
        }
        // 更新本地的位置
        document.normalX = params.leftMargin
        document.normalY = params.topMargin
        // 更新本地的宽高
        document.normalWidth = params.width
        document.normalHeight = params.height
        // In full screen the window covers the draw area now, and its normal bounds are kept for a
        // later restore.
        if (fullScreenState == 1.toByte()) {
            document.layoutFullScreen(0, containerHeight - drawAreaHeight, containerWidth, drawAreaHeight)
        } else {
            document.layoutParams = params
        }
        // Opening a window always brings minimized windows back.
        exitMinimizedState()
        EOLogger.i(tag, "open one native document fileId=" + document.fileID + "  type=" + document.javaClass.simpleName)
    }

    /**
     * 根据服务端同步的数据添加文档的view
     *
     * @param answer
     * @param document
     */
    fun setupFromAnswer(answer: WidgetStudentAnswer, document: DocumentView) {
        // Called only for new windows. It lays the window out from the record, adds it to the
        // container, the map and the switchover list, and adopts the record's z.
        document.setTitle(answer.title)
        document.setOnDocumentViewListener(this)
        // 老师可以随意拖动课件
        document.setTouchMove(isTeacher)
        document.setPermissions(isTeacher)
        document.setIdentity(identity.toInt())
        document.openUid = answer.openUid
        document.setDocumentTemporaryListener(this)
        document.setDocumentMoveTopMargin(containerHeight - drawAreaHeight)
        // 设置父容器的宽高
        document.setContainerWidth(containerWidth)
        document.setContainerHeight(drawAreaHeight)
        val x = answer.x
        val y = answer.y
        val width = answer.width
        val height = answer.height
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // 根据服务器传过来的坐标点和高度，计算本地文档的位置
        params.leftMargin = x * containerWidth / designWidth
        params.topMargin = (y - topOffset) * containerHeight / designHeight
        params.width = width * containerWidth / designWidth
        params.height = scaleHeight(height, hasTitleBarOffset(document))
        params.rightMargin = -2147483647
        params.bottomMargin = -2147483647
        // 保存服务器传下来的x,y的位置
        document.normalX = params.leftMargin
        document.normalY = params.topMargin
        // 存储服务器传过来的宽高
        document.normalWidth = params.width
        document.normalHeight = params.height
        // 存储窗口原来的大小
        document.serverOWidth = answer.serverWidth
        document.serverOHeight = answer.serverHeight
        // The original content size scaled to pixels, with the same title or offset allowance as
        // the window height.
        document.setClientOWidth(scaleWidth(answer.serverWidth))
        document.setClientOHeight(scaleHeight(answer.serverHeight, hasTitleBarOffset(document)))
        // 当全屏时候，重新布局
        if (fullScreenState == 1.toByte()) {
            document.layoutFullScreen(0, containerHeight - drawAreaHeight, containerWidth, drawAreaHeight)
        } else {
            document.layoutParams = params
        }
        // The view is added to the container before its fileID and z are set.
        container.addView(document)
        // 文件id
        document.fileID = answer.fileId
        EOLogger.d(tag, "widgetStudentAnswer===" + answer.zIndex + "  mMaxZIndex===" + maxZIndex)
        document.z = answer.zIndex.toFloat()
        // maxZIndex only grows here, unlike in updateZIndex.
        if (maxZIndex < answer.zIndex) {
            maxZIndex = answer.zIndex
        }
        getDocumentMap()[answer.fileId] = document
        // There is no duplicate check; addDocumentFromAnswer reaches this only for ids that are
        // not yet in the map.
        getFileList().add(SwitchoverItem(answer.fileId, answer.title))
        getSwitchoverAdapter().setData(getFileList())
        getSwitchoverAdapter().setCheckedPosition(getFileList().size - 1)
        EOLogger.i(tag, "open one document fileId=" + document.fileID + "  type=" + document.javaClass.simpleName)
    }

    /**
     * 根据服务端的坐标和宽高，更新本地文档窗口的位置
     *
     * @param newClientLeft x
     * @param newClientTop  y
     * @param newClientWidth    宽
     * @param newClientHeight   高
     * @param document      文档
     */
    fun updateDocumentBounds(
        newClientLeft: Int,
        newClientTop: Int,
        newClientWidth: Int,
        newClientHeight: Int,
        document: DocumentView
    ) {
        // Uses the same formulas as setupFromAnswer, then clamps to the window's minimums. An
        // unchanged result clears the moved flag and returns without any layout.
        val x = newClientLeft * containerWidth / designWidth
        val y = ((newClientTop - topOffset) * containerHeight / designHeight)
        var width = newClientWidth * containerWidth / designWidth
        var height = scaleHeight(newClientHeight, hasTitleBarOffset(document))
        if (width < document.minimumWidth) {
            width = document.minimumWidth
        }
        if (height < document.minimumHeight) {
            height = document.minimumHeight
        }
        if (document.normalX == x && document.normalY == y && document.normalWidth == width
                && document.normalHeight == height) {
            document.setLocationChange(false)
            return
        }
        // 保存服务器传下来的x,y的位置
        document.normalX = x
        document.normalY = y
        // 存储服务器传过来的宽高
        document.normalWidth = width
        document.normalHeight = height
        // In full screen only the normal bounds change, and the window keeps covering the draw
        // area until it is restored.
        if (fullScreenState != 1.toByte()) {
            document.layoutBounds(
                x,
                y,
                x + width,
                y + height,
                false
            )
        }
        document.setLocationChange(true)
    }

    private fun sendFullScreenPaletteTo(
        palette: MutableList<Palette>,
        globalData: ShareWidgetGlobalData,
        liveRoomController: LiveRoomController
    ) {
        liveRoomController.sendPalette(
            palette,
            0
        )
        EOLogger.i(tag, "send Document FullScreen msg" + globalData.toString())
    }

    /**
     * 将服务端的设计稿尺寸缩放到实际容器尺寸。
     */
    fun scaleWidth(width: Int): Int {
        // Integer math truncates. Example: 333 on a 1920 px wide container gives 333*1920/1280 =
        // 499.
        return width * containerWidth / designWidth
    }

    fun scaleHeight(height: Int, withTitleBar: Boolean): Int {
        // With withTitleBar, titleBarHeight (49) is added before scaling; otherwise topOffset (24)
        // is added. Example on a 1440 px container: 300 with the title bar gives (300 + 49) * 2 =
        // 698, and without it (300 + 24) * 2 = 648.
        val olHeight = if (withTitleBar) titleBarHeight else topOffset
        return (height + olHeight) * containerHeight / designHeight
    }

    /**
     * 根据文档id获取文档View对象
     * @param fileId
     * @return Document或null
     */
    fun getDocumentById(fileId: String?): DocumentView? {
        // Returns null for an unknown id.
        return getDocumentMap()[fileId]
    }

    /**
     * 缓存先于文档到达的足迹，文档加载完成后再绘制
     */
    fun getPendingFootPrints(): HashMap<String?, List<FootPrint>> {
        // Created on first use.
        if (null == pendingFootPrints) {
            pendingFootPrints = HashMap()
        }
        return pendingFootPrints!!
    }

    /**
     * 根据全屏状态修改窗口
     * @param isFullScreen 是否全屏（0：不全屏，1：全屏）
     */
    fun setFullScreenState(isFullScreen: Byte) {
        // Does nothing when the state is unchanged. The new state is stored even with no windows,
        // but layout changes need a top window. Leaving full screen restores maximized windows and
        // closes the popup. Nothing is sent to the room.
        if (fullScreenState == isFullScreen) return
        fullScreenState = isFullScreen
        val document = getTopDocument()
        document?.let {
            if (fullScreenState == 1.toByte()) {
                document.layoutFullScreen(0, containerHeight - drawAreaHeight, containerWidth, drawAreaHeight)
            } else {
                restoreMaximizedDocuments()
                getSwitchoverPopup().dismiss()
            }
        }
    }

    /** 根据同步的窗口位置和宽高，快速布局临时边框 */
    fun layoutTemporaryViewForSync(params: FrameLayout.LayoutParams) = Unit

    /** 高度换算时是否加上标题栏高度，否则加上绘制区顶部偏移 */
    fun hasTitleBarOffset(document: DocumentView): Boolean {
        // True for PPT, video, PDF and any class not listed here; those add the 49-unit title bar
        // in scaleHeight. The listed classes add the 24-unit offset instead.
        return document !is DocumentWebApp && document !is AudioDocumentView && document !is DocumentCoderView
                && document !is ScreenShareBrowser && document !is ScreenCastView && document !is HomeworkDocumentView
                && document !is EduDocumentView && document !is DocumentExcelView
    }

    /** 是否打开了指定类型的文档 */
    fun <T> containsDocumentOfType(type: Class<T>): Boolean {
        // A linear scan over the map. isInstance also matches subclasses.
        for (document in getDocumentMap().values) {
            if (type.isInstance(document)) {
                return true
            }
        }
        return false
    }

    /** 新打开文档时的横向错开偏移量 */
    fun nextDocumentOffset(): Int {
        // When called after the new window is in the map, size is the number of other windows.
        // Example: 9 gives 9 % 8 + 1 + 9 / 8 % 4 = 3 steps of px2dip(40). The pattern repeats
        // every 32 windows.
        var size = getDocumentMap().size - 1
        if (size < 0) {
            size = 0
        }
        return ScreenUtil.px2dip(40) * (size % 8 + 1 + size / 8 % 4)
    }

    /**
     * Applies a minimize state received from outside without sending it back, unlike
     * exitMinimizedState and onDocumentMinimize.
     */
    fun setMinimizeState(isMinimized: Byte) {
        if (minimizeState == isMinimized) return
        minimizeState = isMinimized
        if (isMinimized == 1.toByte()) {
            hideAllDocuments()
            getRestoreButton().visibility = View.VISIBLE
        } else {
            showAllDocuments()
            getRestoreButton().visibility = View.GONE
        }
    }

    /** 把文档当前的位置同步给服务端 */
    fun relayoutDocument(document: DocumentView) {
        // Uses the normal bounds, as onDocumentSendMessage does.
        syncDocumentBounds(
            document,
            document.normalX,
            document.normalY,
            document.normalWidth,
            document.normalHeight
        )
    }

    /**
     * Needs context, the file list and drawAreaHeight, so it must be called after init. The height
     * passed is drawAreaHeight minus topOffset converted as dp.
     */
    fun getSwitchoverAdapter(): DocumentSwitchoverWindowAdapter {
        if (null == switchoverAdapter) {
            switchoverAdapter = DocumentSwitchoverWindowAdapter(
                context,
                getFileList(),
                this,
                drawAreaHeight - ScreenUtil.dip2Px(topOffset)
            )
        }
        return switchoverAdapter!!
    }

    // 判断本地是否存在当前文档
    fun containsDocument(fileId: String?): Boolean {
        // An id whose entry was kept by closeDocument with isAllDocument false still counts as
        // present.
        return null != getDocumentMap()[fileId]
    }

    /**
     * 计算多个文档重叠的纵向偏移量
     * @return 绘制区顶部偏移加上每个文档错开的偏移量
     */
    fun computeStackOffset(): Int {
        // Example: with 10 windows, size is 9 and row is 1, so the result is the draw area top
        // plus dip2Px(13).
        var size = getDocumentMap().size - 1
        if (size < 0) {
            size = 0
        }
        val row = size % 8
        EOLogger.d(
            tag,
            "classRoomHeight - classRoomDrawHeight==" + (containerHeight - drawAreaHeight).toString() + "  (ScreenUtil.dip2Px(13) * (size % 8 + 1)===" + ScreenUtil.dip2Px(
                13
            ) * row + "  size===" + size
        )
        return containerHeight - drawAreaHeight + ScreenUtil.dip2Px(13) * row
    }

    /** 文档保存集合 */
    fun getFileList(): ArrayList<SwitchoverItem> {
        if (null == fileList) {
            fileList = ArrayList()
        }
        return fileList!!
    }

    /** 获取文档map */
    fun getDocumentMap(): HashMap<String?, DocumentView> {
        if (null == documentMap) {
            documentMap = HashMap()
        }
        return documentMap!!
    }

    fun getRestoreButton(): ImageView {
        if (null == restoreButton) {
            // Created on first use and added to the container at the bottom left: 46 dp square, 10
            // dp from the left and 25 dp from the bottom.
            restoreButton = ImageView(context).apply {
                setImageResource(R.drawable.cm_document_restore)
                val layoutParams = FrameLayout.LayoutParams(
                    ScreenUtil.dip2Px(46),
                    ScreenUtil.dip2Px(46)
                ).apply {
                    gravity = Gravity.BOTTOM
                    leftMargin = ScreenUtil.dip2Px(10)
                    bottomMargin = ScreenUtil.dip2Px(25)
                }
                this.layoutParams = layoutParams
                container.addView(this)
            }
        }
        return restoreButton!!
    }

    /** 获取课件预览框 */
    fun getSwitchoverPopup(): CommonPopupWindow {
        if (null == switchoverPopup) {
            // Wraps the switchover adapter, creating the adapter if needed.
            switchoverPopup = CommonPopupWindow(context, getSwitchoverAdapter())
        }
        return switchoverPopup!!
    }

    /**
     * 找到屏幕中最上方的文件
     * 当全屏切换文件的时候可以用到
     * @return
     */
    fun getTopDocument(): DocumentView? {
        // Scans the container children and keeps the highest z; ties go to the later child because
        // of >=. A window with negative z is never picked, since the threshold starts at 0.
        // Returns null when the container holds no window.
        val count = container.childCount
        var topDocument: DocumentView? = null
        var index = 0
        for (i in 0 until count) {
            val view = container.getChildAt(i)
            if (view is DocumentView) {
                val other = view
                if (other.z >= index) {
                    index = other.z.toInt()
                    topDocument = other
                }
            }
        }
        return topDocument
    }

    /**
     * INVISIBLE keeps each window's layout space, so bounds survive the round trip through
     * showAllDocuments.
     */
    fun hideAllDocuments() {
        for ((_, documentView) in getDocumentMap()) {
            documentView.visibility = View.INVISIBLE
        }
    }

    /**
     * Acts only when minimized, and then also notifies the room, which only happens for teachers.
     */
    fun exitMinimizedState() {
        if (minimizeState == 1.toByte()) {
            showAllDocuments()
            getRestoreButton().visibility = View.GONE
            minimizeState = 0
            sendFullScreenPalette()
        }
    }

    /**
     * Only windows of size type 19 are restored, to their normal bounds.
     */
    fun restoreMaximizedDocuments() {
        val count = container.childCount
        for (i in 0 until count) {
            val view = container.getChildAt(i)
            if (view is DocumentView) {
                val document = view
                if (document.documentSizeType == 19) {
                    document.restoreBounds(
                        document.normalX,
                        document.normalY,
                        document.normalWidth,
                        document.normalHeight
                    )
                }
            }
        }
    }

    /**
     * Iterates the map, not the container children.
     */
    fun showAllDocuments() {
        for ((_, documentView) in getDocumentMap()) {
            documentView.visibility = View.VISIBLE
        }
    }

}
