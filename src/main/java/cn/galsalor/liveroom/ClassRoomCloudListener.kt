/*
 * Turns open requests from the cloud-drive window into windows on the classroom board. Each
 * handler logs the request, then posts its work to a board view. The work reads the activity's
 * current cloudWindow and chatController when it runs, and it is dropped if chatController is
 * null. Most open handlers follow one path: if the file id is already in the controller's document
 * map the controller only leaves its minimized state; otherwise a view of the matching kind is
 * built, given a server size and that size times scaleX/scaleY, registered, attached at the
 * controller's next offsets, added to the container and laid out. The companion packs EDB file
 * details into a length-prefixed byte payload and sends it as a palette.
 */
package cn.galsalor.liveroom

import android.text.TextUtils
import app.common.constants.AudioDocumentView
import app.common.constants.HomeworkDocumentView
import app.classroom.video.CloudImageCallback
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.common.util.StringUtil
import cn.galsalor.liveroom.document.DocumentCoderView
import app.common.constants.EduDocumentView
import cn.galsalor.liveroom.document.DocumentExcelView
import app.common.constants.PptDocumentView
import app.common.constants.DocumentPdfView
import app.common.constants.DocumentVideoView
import cn.galsalor.liveroom.document.DocumentWebApp
import cn.galsalor.liveroom.entity.CloudImageInfo
import cn.galsalor.liveroom.entity.HomeWorkPhotoEditImageInfo
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.entity.molepalettes.WidgetStudentAnswer
import cn.galsalor.liveroom.windows.ClassRoomCloudWindow
import cn.galsalor.loader.ClassInMedialLoader
import cn.galsalor.protocol.liveroom.Palette
import java.nio.ByteBuffer

/**
 * Keeps only the activity and reads its logger, views, cloudWindow and chatController inside each
 * posted block, so every callback acts on whatever the activity holds at the moment the block
 * runs, not when the request arrived.
 */
internal class ClassRoomCloudListener(private val activity: ClassRoomActivity) :
    ClassRoomCloudWindow.ClassRoomCloudOperatorListener {
    override fun onCloseCloudWindow() {
        activity.logger.info("onCloseCloudWindow")
        // The dismissal is posted, so it runs after work already queued on the drawing area.
        // Nulling the field after dismiss() turns the later `cloudWindow?.` calls in the other
        // handlers into no-ops until a new window is set.
        activity.classInRoomDrawingAreaRl.post {
            activity.cloudWindow?.dismiss()
            activity.cloudWindow = null
        }
    }

    /**
     * Shows the picture URL on the blackboard's own drawing view instead of opening a document
     * window, so nothing is put into the document map and no offsets or sizes are computed.
     */
    override fun onOpenPicture(fileId: String, url: String) {
        activity.logger.info("open pic " + fileId + " " + url)
        // Runs on the drawing area's queue; if the cloud window is open its indicator is closed
        // first, and if there is no blackboard controller the picture is not shown.
        activity.classInRoomDrawingAreaRl.post {
            activity.cloudWindow?.let {
                activity.cloudWindow?.closeIndicator()
            }
            activity.blackBoardController?.let {
                it.drawingView.drawingView?.showPicture(url)
            }
        }
    }

    /**
     * Opens a local image as a homework-style document window, or only leaves the minimized state
     * when the controller already holds a document with that file id.
     */
    override fun onOpenImage(imageData: String) {
        activity.logger.info("open image local")
        // Posted to the document layout, the view the other document handlers also post to, so
        // opens are handled in arrival order.
        ClassRoomActivity.getDocumentLayout(activity).post {
            if (activity.cloudWindow != null) {
                //来自云盘文件
                activity.cloudWindow?.closeIndicator()
            }
            activity.chatController?.let {
                // imageData must parse into a CloudImageInfo; if jsonToObject yields null, the
                // `info!!` below throws inside the posted block.
                val info: CloudImageInfo? = JsonHelper.jsonToObject(
                    imageData,
                    CloudImageInfo::class.java
                )
                 // Duplicates are found with containsDocument, not the document-map lookup used by
                 // the other handlers. This path never puts the view into the map or the container
                 // itself; only attachDocument and the download callback receive it.
                 if (it.containsDocument(info!!.fileId)) {
                    //在白板区域找到对应的本地图片
                     it.exitMinimizedState()
                } else {
                    // The drawing state, pen color, pen size and text size are copied from the
                    // controller, so the new window starts with the tool settings in use on the
                    // board.
                    val documentView: HomeworkDocumentView = HomeworkDocumentView(it.context)
                    documentView.setDocumentType(16)
                    documentView.setCurrentDrawState(it.currentDrawState)
                    documentView.setDrawPenColor(it.penColor)
                    documentView.setDrawPenSize(it.drawPenSize)
                    documentView.setDrawTextSize(it.textSize)
                    documentView.setCid(it.classId)
                    documentView.setLoginId(it.loginId)

                    // The id is the prefix plus the file id, e.g. file id "f1" gives
                    // "WhiteBoard-Image-f1". It is stored in the image info that becomes the
                    // window's photo list.
                    var homeworkId = "WhiteBoard-Image-" + info.fileId

                    val imageInfo = HomeWorkPhotoEditImageInfo(
                        info.fileId,
                        info.viewSrc, homeworkId
                    )
                    // The photo list is a single HomeWorkPhotoEditImageInfo serialized to JSON,
                    // holding the file id, the view URL and the id built above.
                    documentView.setHomeworkPhotos(
                        (JsonHelper.objectToJson(
                            imageInfo
                        ))
                    )
                    val offsetDocument: Int = it.nextDocumentOffset()
                    val offsetDown: Int = it.computeStackOffset()
                    // Example: with scaleX = scaleY = 1.5 the window is attached at 900x540, while
                    // the server size stays 600x360. The aspect ratio is a fixed 600/360 ≈ 1.667,
                    // without the topOffset subtraction that the PDF and text windows use.
                    val width = ((600 * it.scaleX).toInt())
                    val height = ((360 * it.scaleY).toInt())
                    documentView.serverOWidth = 600
                    documentView.serverOHeight = 360
                    documentView.setAspectRatio(600 / 360.0f)
                    documentView.setMinimumSize(
                        it.scaleX,
                        it.scaleY
                    )
                    // The download starts before the window is attached. The callback gets the
                    // controller, the view and the parsed info, so it can act on the view once the
                    // image arrives, whenever that is.
                    ClassInMedialLoader.getInstance().downloadImage(
                        it.context,
                        info.viewSrc, 0, 0,
                        CloudImageCallback(
                            it,
                            documentView,
                            info
                        )
                    )
                    // Both offsets were taken from the controller just above, before this attach.
                    it.attachDocument(
                        documentView,
                        info.fileId,
                        info.fileName,
                        offsetDocument,
                        offsetDown,
                        width,
                        height
                    )
                }
            }
        }
    }

    /**
     * Opens a text file in a code-editor window. A second open of the same file id only leaves the
     * minimized state.
     */
    override fun onOpenText(fileId: String, fileName: String, fileUrl: String) {
        activity.logger.info("open text $fileId $fileName $fileUrl")
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.cloudWindow?.closeIndicator()
            activity.chatController?.let { controller ->
                if (controller.getDocumentMap()[fileId] != null) {
                    controller.exitMinimizedState()
                } else {
                    // The listener and file URL are set before loadEditor, so the editor has its
                    // URL when loading starts; the title, ids, identity, nickname and type are set
                    // afterwards.
                    val documentView = DocumentCoderView(controller.context)
                    documentView.setListener(controller)
                    documentView.setFileUrl(fileUrl)
                    documentView.loadEditor()
                    documentView.setOpenModeSelf(true)
                    documentView.titleText = fileName
                    documentView.titleTextView.text = fileName
                    documentView.setFileID(fileId)
                    documentView.setLoginId(controller.loginId)
                    documentView.setIdentity(controller.identity.toInt())
                    documentView.setNickName(controller.nickName)
                    documentView.setDocumentType(5)
                    // The view is registered under its file id before it is sized or attached, so
                    // a later open of the same id takes the exitMinimizedState branch.
                    controller.getDocumentMap().put(fileId, documentView)
                    val offsetDocument = controller.nextDocumentOffset()
                    val offsetDown = controller.computeStackOffset()
                    //Width height init
                    val width = (600 * controller.scaleX).toInt()
                    // Example: with scaleY = 1.5 the attach height is 636. With topOffset = 24 the
                    // aspect ratio is 600 / (424 − 24) = 1.5, so topOffset is kept out of the
                    // ratio's height.
                    var height = (424 * controller.scaleY).toInt()
                    documentView.serverOWidth = 600
                    documentView.serverOHeight = 424
                    documentView.setAspectRatio(600f / (424 - controller.topOffset))
                    //end
                    documentView.setMinimumSize(
                        controller.scaleX,
                        controller.scaleY
                    )
                    // The attach height comes from 424, but the bounds announced after the view is
                    // added come from 449. With scaleY = 1.5 that is 636 for attach and 673 for
                    // the sync.
                    controller.attachDocument(
                        documentView, fileId, fileName,
                        offsetDocument, offsetDown, width, height
                    )
                    // Text documents are announced with a 449-high frame through
                    // syncDocumentBounds, not relayoutDocument.
                    controller.container.addView(documentView)
                    //发送文档add信令
                    controller.syncDocumentBounds(
                        documentView, offsetDocument, offsetDown,
                        width, (449 * controller.scaleY).toInt()
                    )
                }
            }
        }
    }

    /**
     * Opens a web-app file. path is loaded as the web-app URL, fileSrc as the file URL, and
     * resolution decides the server size and, if it has a second entry, the minimum size.
     */
    override fun onOpenThirdPartyFile(
        fileId: String,
        fileName: String,
        path: String,
        fileSrc: String,
        resolution: String
    ) {
        activity.logger.info("open third $fileId $fileName")
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.cloudWindow?.closeIndicator()
            activity.chatController?.let { controller ->
                EOLogger.d(controller.tag, "add WEB APP........$resolution")
                if (controller.getDocumentMap()[fileId] != null) {
                    controller.exitMinimizedState()
                } else {
                    // The window is the initiating side, and the controller is its web-app
                    // listener.
                    val webApp = DocumentWebApp(controller.context)
                    webApp.setLoginId(controller.loginId)
                    webApp.setNickName(controller.nickName)
                    webApp.setWebAppListener(controller)
                    webApp.setWebAppUrl(path)
                    webApp.setFileUrl(fileSrc)
                    webApp.setInitiativeSide(true)
                    webApp.setResolution(resolution)
                    webApp.setDocumentType(6)
                    // Registered under the file id before sizing, so the duplicate check above
                    // finds it on a second open.
                    controller.getDocumentMap().put(fileId, webApp)
                    val offsetDocument = controller.nextDocumentOffset()
                    val offsetDown = controller.computeStackOffset()
                    // Each branch below sets both values. If parsing fails, the catch sets them to
                    // the 600x400 fallback.
                    var width = 0
                    var height = 0
                    // Resolution is "WxH" for the server size, optionally followed by ",WxH" for the minimum size;
                    // missing or malformed values fall back to 600x400
                    try {
                        if (resolution.isNotEmpty()) {
                            // Split on commas; dropLastWhile removes trailing empty pieces, so
                            // "800x600," yields one entry and only the server size is set.
                            val sizes = resolution.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            for (index in sizes.indices) {
                                // Width and height may be split by "x", the multiplication sign or
                                // "*", so "800x600", "800×600" and "800*600" all give ["800",
                                // "600"].
                                val size = sizes[index].split("x|\u00d7|\\*".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                if (index == 0) {
                                    // Example: "800x600,400x300" with scale 1.5 gives a 1200x900
                                    // window and a server size of 800x600. The second entry gives
                                    // a minimum width of 600 and a minimum height of 450 plus
                                    // dip2Px(25).
                                    width = (size[0].toInt() * controller.scaleX).toInt()
                                    height = (size[1].toInt() * controller.scaleY).toInt()
                                    webApp.serverOWidth = size[0].toInt()
                                    webApp.serverOHeight = size[1].toInt()
                                } else if (index == 1) {
                                    // Entries after the second are read but ignored, because only
                                    // indices 0 and 1 are handled.
                                    webApp.setDocumentViewMinimumWidth((size[0].toInt() * controller.scaleX).toInt())
                                    webApp.setDocumentViewMinimumHeight(
                                        (size[1].toInt() * controller.scaleY).toInt() + ScreenUtil.dip2Px(25)
                                    )
                                }
                            }
                        } else {
                            // An empty resolution uses the 600x400 server size, scaled the same
                            // way as a parsed one.
                            width = (controller.scaleX * 600f).toInt()
                            height = (controller.scaleY * 400f).toInt()
                            webApp.serverOWidth = 600
                            webApp.serverOHeight = 400
                        }
                    } catch (e: Exception) {
                        // Any exception lands here: a missing height such as "800", a non-numeric
                        // part, or a missing dimension. Width, height and server size are reset to
                        // 600x400, but a minimum width already set from the second entry, as with
                        // "800x600,400", stays.
                        width = (controller.scaleX * 600f).toInt()
                        height = (controller.scaleY * 400f).toInt()
                        webApp.serverOWidth = 600
                        webApp.serverOHeight = 400
                    }
                    controller.attachDocument(
                        webApp, fileId, fileName,
                        offsetDocument, offsetDown, width, height
                    )
                    // Attach, add and relayout run in this order, as in the other document
                    // handlers.
                    controller.container.addView(webApp)
                    controller.relayoutDocument(webApp)
                }
            }
        }
    }

    /**
     * Opens a PDF from the cloud drive in a PDF window, with the controller as its document-view
     * listener.
     */
    override fun onOpenDoc(fileId: String, fileName: String, pdfUrl: String) {
        activity.logger.info("open pdf $fileId $fileName $pdfUrl")
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.cloudWindow?.closeIndicator()
            activity.chatController?.let { controller ->
                if (controller.getDocumentMap()[fileId] != null) {
                    controller.exitMinimizedState()
                } else {
                    val documentView = DocumentPdfView(controller.context)
                    documentView.setOnDocumentViewListener(controller)
                    documentView.setPDFUrl(pdfUrl)
                    documentView.titleText = fileName
                    /*Document Title */documentView.titleTextView.text = fileName
                    documentView.setFileID(fileId)
                    documentView.setLoginId(controller.loginId)
                    documentView.setIdentity(controller.identity.toInt())
                    // Registered before the window is sized and attached, so a repeat open of this
                    // file id only leaves the minimized state.
                    controller.getDocumentMap().put(fileId, documentView)
                    val offsetDocument = controller.nextDocumentOffset()
                    val offsetDown = controller.computeStackOffset()
                    //Width height Init
                    val width = (600 * controller.scaleX).toInt()
                    // Same sizing as the text window: 600x424 server size, the aspect ratio
                    // computed with topOffset removed from 424, and with scale 1.5 a 900x636
                    // window.
                    var height = (424 * controller.scaleY).toInt()
                    documentView.serverOWidth = 600
                    documentView.serverOHeight = 424
                    documentView.setAspectRatio(
                        600f /
                                (424 - controller.topOffset)
                    )
                    //end
                    documentView.setMinimumSize(
                        controller.scaleX,
                        controller.scaleY
                    )
                    controller.attachDocument(
                        documentView,
                        fileId,
                        fileName,
                        offsetDocument,
                        offsetDown,
                        width,
                        height
                    )
                    controller.container.addView(documentView)
                    controller.relayoutDocument((documentView))
                }
            }
        }
    }

    /**
     * Opens the EDT page under a fixed id, so only one EDT window can exist. A second call,
     * whatever its URL, only leaves the minimized state. Unlike the cloud-file handlers, it does
     * not close the cloud window's indicator.
     */
    override fun onOpenEdt(fileUrl: String) {
        activity.logger.info("open edt $fileUrl")
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.chatController?.let { chatController ->
                if (chatController.getDocumentMap()[Consts.DOCUMENT_CLASS_EDT_ID] != null) {
                    chatController.exitMinimizedState()
                } else {
                    // The EDT page is a web document: the web-app window loads it and syncs it.
                    val documentEdtView = DocumentWebApp(chatController.context)
                    documentEdtView.setLoginId(chatController.loginId)
                    documentEdtView.setNickName(chatController.nickName)
                    documentEdtView.setWebAppListener(chatController)
                    documentEdtView.setInitiativeSide(true)
                    documentEdtView.setFileID(Consts.DOCUMENT_CLASS_EDT_ID)
                    // The same URL is set as both the web-app URL and the file URL. The title
                    // comes from the fixed EDT name, not from the request.
                    documentEdtView.setWebAppUrl(fileUrl)
                    documentEdtView.setFileUrl(fileUrl)
                    documentEdtView.titleText = Consts.DOCUMENT_CLASS_EDT_NAME
                    documentEdtView.titleTextView.text = Consts.DOCUMENT_CLASS_EDT_NAME
                    val offsetDocument: Int = chatController.nextDocumentOffset()
                    val offsetDown: Int = chatController.computeStackOffset()
                    // Example: with scale 1.5 the window is 1425x1105 from the 950x737 server
                    // size. With topOffset = 37 the aspect ratio is 950 / 700 ≈ 1.357.
                    val width = ((950 * chatController.scaleX).toInt())
                    val height = ((737 * chatController.scaleY).toInt())
                    documentEdtView.serverOWidth = 950
                    documentEdtView.serverOHeight = 737
                    documentEdtView.setAspectRatio(950 / (737 - chatController.topOffset).toFloat())
                    // Registered under the fixed EDT id after sizing and before attach. The attach
                    // uses the same id and the fixed name.
                    chatController.getDocumentMap().put(
                        Consts.DOCUMENT_CLASS_EDT_ID,
                        documentEdtView
                    )
                    chatController.attachDocument(
                        documentEdtView, Consts.DOCUMENT_CLASS_EDT_ID, Consts.DOCUMENT_CLASS_EDT_NAME,
                        offsetDocument, offsetDown, width, height
                    )
                    chatController.container.addView(documentEdtView)
                    chatController.relayoutDocument(documentEdtView)
                }
            }
        }
    }

    /**
     * This overload only logs; the posted block is empty.
     */
    override fun onOpenEdb(fileId: String, fileUrl: String) {
        activity.logger.info("open edb $fileId")
        ClassRoomActivity.getDocumentLayout(activity).post {
        }
    }

    /**
     * Opens the EDB homework window under a fixed id. The JSON is passed unchanged as the window's
     * photo list, so its format is whatever HomeworkDocumentView expects.
     */
    override fun onOpenEdb(edbInfoJson: String) {
        activity.logger.info("open edb $edbInfoJson")
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.chatController?.let { chatController ->
                if (chatController.getDocumentMap()[Consts.DOCUMENT_CLASS_EDB_ID] != null) {
                    chatController.exitMinimizedState()
                } else {
                    val homeworkView = HomeworkDocumentView(chatController.context)
                    homeworkView.setDocumentType(EEODocumentType.EDB)
                    // Tool state is copied from the controller, as for the local image window.
                    homeworkView.setCurrentDrawState(chatController.currentDrawState)
                    homeworkView.setDrawPenColor(chatController.penColor)
                    homeworkView.setDrawPenSize(chatController.drawPenSize)
                    homeworkView.setDrawTextSize(chatController.textSize)
                    homeworkView.setCid(chatController.classId)
                    homeworkView.setLoginId(chatController.loginId)
                    homeworkView.setHomeworkPhotos(edbInfoJson)
                    val offsetDocument = chatController.nextDocumentOffset()
                    val offsetDown = chatController.computeStackOffset()
                    // Example: with scale 1.5 the window is 900x802 from 600x535. The aspect ratio
                    // is a fixed 600/535 ≈ 1.121, with no topOffset.
                    val width = ((600 * chatController.scaleX).toInt())
                    val height = ((535 * chatController.scaleY).toInt())
                    homeworkView.serverOWidth = 600
                    homeworkView.serverOHeight = 535
                    homeworkView.setAspectRatio(600 / 535.0f)
                    homeworkView.setMinimumSize(
                        chatController.scaleX,
                        chatController.scaleY
                    )
                    // Registered under the fixed EDB id, so any later onOpenEdb(String), whatever
                    // its JSON, only leaves the minimized state while this window is in the map.
                    chatController.getDocumentMap().put(
                        Consts.DOCUMENT_CLASS_EDB_ID, homeworkView
                    )
                    chatController.attachDocument(
                        homeworkView, Consts.DOCUMENT_CLASS_EDB_ID, Consts.DOCUMENT_CLASS_EDB_NAME,
                        offsetDocument,
                        offsetDown, width, height
                    )
                    chatController.container.addView(homeworkView)
                    chatController.relayoutDocument(homeworkView)
                }
            }
        }
    }

    /**
     * Opens an EDU widget file. fileContent is JSON for WidgetStudentAnswer.EOEdu. This handler
     * does not close the cloud window's indicator.
     */
    override fun onOpenEdu(fileId: String, fileName: String, fileContent: String) {
        activity.logger.info("open edu $fileId $fileName")
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.chatController?.let { chatController ->
                if (chatController.getDocumentMap()[fileId] != null) {
                    chatController.exitMinimizedState()
                } else {
                    val documentView =
                        EduDocumentView(chatController.context)
                    documentView.setLoginId(chatController.loginId)
                    documentView.setNickName(chatController.nickName)
                    // The course id and the class id, the latter passed as the lesson id, are
                    // taken from the controller at the moment the block runs.
                    documentView.setCourseId(chatController.courseId)
                    documentView.setLessonId(chatController.classId)
                    // Registered before sizing, so in this handler the parsed widget is set after
                    // the map entry exists. onOpenEdv sets it before registering.
                    chatController.getDocumentMap().put(fileId, documentView)
                    val offsetDocument = chatController.nextDocumentOffset()
                    val offsetDown = chatController.computeStackOffset()
                    val width = ((600 * chatController.scaleX).toInt())
                    val height = ((424 * chatController.scaleY).toInt())
                    documentView.serverOWidth = 600
                    documentView.serverOHeight = 424
                    // With topOffset = 24 the ratio is 600 / 400 = 1.5. With scale 1.5 the window
                    // is 900x636.
                    documentView.setAspectRatio(600 / (424 - chatController.topOffset).toFloat())
                    // The file content is the EDU widget (its page and the user fields it asks for).
                    documentView.setUrl(JsonHelper.jsonToObject(fileContent, WidgetStudentAnswer.EOEdu::class.java))
                    documentView.setMinimumSize(
                        chatController.scaleX,
                        chatController.scaleY
                    )
                    chatController.attachDocument(documentView, fileId, fileName, offsetDocument, offsetDown, width, height)
                    chatController.container.addView(documentView)
                    chatController.relayoutDocument(documentView)
                }
            }
        }
    }

    /**
     * Handles an EDV file the same way as onOpenEdu, but logs nothing and does not close the cloud
     * window's indicator.
     */
    override fun onOpenEdv(fileId: String, fileName: String, fileContent: String) {
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.chatController?.let { chatController ->
                if (chatController.getDocumentMap()[fileId] != null) {
                    chatController.exitMinimizedState()
                } else {
                    // An EDV file is an EDU widget too, shown in the EDU window. It gets its user
                    // fields and JSON before it is registered, so all are in place when it is placed.
                    val documentView =
                        EduDocumentView(chatController.context)
                    documentView.setLoginId(chatController.loginId)
                    documentView.setNickName(chatController.nickName)
                    documentView.setCourseId(chatController.courseId)
                    documentView.setLessonId(chatController.classId)
                    // fileContent is parsed as WidgetStudentAnswer.EOEdu, the same type onOpenEdu
                    // uses.
                    documentView.setUrl(JsonHelper.jsonToObject(fileContent, WidgetStudentAnswer.EOEdu::class.java))
                    chatController.getDocumentMap().put(fileId, documentView)
                    val offsetDocument = chatController.nextDocumentOffset()
                    val offsetDown = chatController.computeStackOffset()
                    val width = ((600 * chatController.scaleX).toInt())
                    val height = ((424 * chatController.scaleY).toInt())
                    documentView.serverOWidth = 600
                    documentView.serverOHeight = 424
                    // The size and ratio match onOpenEdu: 600x424 server size, with topOffset
                    // removed from the ratio's height.
                    documentView.setAspectRatio(600 / (424 - chatController.topOffset).toFloat())
                    documentView.setMinimumSize(
                        chatController.scaleX,
                        chatController.scaleY
                    )
                    chatController.attachDocument(documentView, fileId, fileName, offsetDocument, offsetDown, width, height)
                    chatController.container.addView(documentView)
                    chatController.relayoutDocument(documentView)
                }
            }
        }
    }

    // Excel
    override fun onOpenExcel(fileId: String, fileName: String, fileUrl: String) {
        // Opens a spreadsheet window. The view gets no listener, title or login id here; it only
        // gets its size, its type and the file URL.
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.cloudWindow?.closeIndicator()
            activity.chatController?.let { chatController ->
                if (chatController.getDocumentMap()[fileId] != null) {
                    chatController.exitMinimizedState()
                } else {
                    val documentView = DocumentExcelView(chatController.context)
                    // Registered under the file id before sizing, so a second open only leaves the
                    // minimized state.
                    chatController.getDocumentMap().put(fileId, documentView)
                    val offsetDocument = chatController.nextDocumentOffset()
                    val offsetDown = chatController.computeStackOffset()
                    val width = ((600 * chatController.scaleX).toInt())
                    var height = ((360 * chatController.scaleY).toInt())
                    documentView.serverOWidth = 600
                    documentView.serverOHeight = 360
                    // The ratio is a fixed 600/360 ≈ 1.667. It ignores topOffset, although the
                    // height is 360 scaled (540 at scale 1.5).
                    documentView.setAspectRatio(
                        600f /
                                (360)
                    )
                    documentView.setMinimumSize(
                        chatController.scaleX,
                        chatController.scaleY
                    )
                    documentView.setDocumentType(17)
                    chatController.attachDocument(
                        documentView, fileId, fileName,
                        offsetDocument, offsetDown, width, height
                    )
                    chatController.container.addView(documentView)
                    // The file URL is assigned after the view is in the container and before
                    // relayoutDocument, the last step before layout.
                    documentView.fileUrl = fileUrl
                    chatController.relayoutDocument((documentView))
                }
            }
        }
    }

    /**
     * Opens an H5 PPT. The width, height and pageNumber arguments are only logged; the window
     * always uses the 600x424 server size.
     */
    override fun onH5OpenPpt(
        fileId: String,
        fileName: String,
        width: Int,
        height: Int,
        pageNumber: Int,
        fileUrl: String
    ) {
        activity.logger.info("open  h5 ppt " + fileId + " " + fileName + " " + width + " " + height + " " + pageNumber + " " + fileUrl);
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.chatController?.let {
                /* PPT */
                if (it.getDocumentMap()[fileId] != null) {
                    it.exitMinimizedState()
                } else {
                    // The PPT view gets its file id, type, login id and URL, but no title and no
                    // document-view listener in this code.
                    val documentView = PptDocumentView(it.context)
                    documentView.setFileID(fileId)
                    documentView.setDocumentType(EEODocumentType.H5_PPT)
                    documentView.setLoginId(it.loginId)
                    documentView.setPPtUrl(fileUrl)
                    // Registered before sizing, so a repeat open of the same file id only leaves
                    // the minimized state.
                    it.getDocumentMap().put(fileId, documentView);

                    val offsetDocument: Int = it.nextDocumentOffset()
                    val offsetDown: Int = it.computeStackOffset()
                    val viewWidth = ((600 * it.scaleX).toInt())
                    var viewHeight = ((424 * it.scaleY).toInt())
                    documentView.serverOWidth = 600
                    documentView.serverOHeight = 424
                    // With topOffset = 24 the ratio is 1.5. With scale 1.5 the window is 900x636.
                    documentView.setAspectRatio(
                        600f /
                                (424 - it.topOffset)
                    )
                    documentView.setMinimumSize(
                        it.scaleX,
                        it.scaleY
                    )
                    it.attachDocument(
                        documentView, fileId, fileName,
                        offsetDocument, offsetDown, viewWidth, viewHeight
                    )
                    it.container.addView(documentView)
                    it.relayoutDocument(documentView)
                }
            }
        }
    }

    /**
     * Builds the same PDF window as onOpenDoc, but does not close the cloud window's indicator.
     */
    override fun onH5OpenPdf(fileId: String, fileName: String, pdfUrl: String) {
        activity.logger.info("open h5pdf " + fileId + " " + fileName + " " + pdfUrl)
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.chatController?.let {
                if (it.getDocumentMap()[fileId] != null) {
                    it.exitMinimizedState()
                } else {
                    val documentView = DocumentPdfView(it.context)
                    // Here the title text view is set before the PDF URL. onOpenDoc sets the URL
                    // first; both set the same fields before registering.
                    documentView.setOnDocumentViewListener(it)
                    /* Document Title */documentView.titleTextView.text = fileName
                    documentView.setPDFUrl(pdfUrl)
                    /*基本属性设置*/
                    documentView.setFileID(fileId)
                    documentView.titleText = fileName
                    documentView.setLoginId(it.loginId)
                    documentView.setIdentity(it.identity.toInt())
                    // Registered under the file id before sizing, as in onOpenDoc.
                    it.getDocumentMap().put(fileId, documentView);

                    val offsetDocument: Int = it.nextDocumentOffset()
                    val offsetDown: Int = it.computeStackOffset()
                    val width = ((600 * it.scaleX).toInt())
                    var height = ((424 * it.scaleY).toInt())
                    documentView.serverOWidth = 600
                    documentView.serverOHeight = 424
                    documentView.setAspectRatio(
                        600f /
                                (424 - it.topOffset)
                    )
                    documentView.setMinimumSize(
                        it.scaleX,
                        it.scaleY
                    )
                    it.attachDocument(
                        documentView, fileId, fileName,
                        offsetDocument, offsetDown, width, height
                    )
                    it.container.addView(documentView)
                    it.relayoutDocument(documentView)
                }
            }
        }
    }

    /**
     * Opens an H5 video. The duration and resolution arguments are only logged; the window always
     * uses the 600x424 server size.
     */
    override fun onH5OpenVideo(
        fileId: String,
        fileName: String,
        serverDataPathDataFileInfoPath: String,
        duration: String,
        dataFileInfoResolution: String
    ) {
        activity.logger.info("open video " + fileId + " " + fileName + " " + serverDataPathDataFileInfoPath + " " + duration + " " + dataFileInfoResolution)
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.chatController?.let {
                if (it.getDocumentMap()[fileId] != null) {
                    it.exitMinimizedState()
                } else {
                    // The video URL is the server data path argument. The view gets identity and
                    // type but no login id here.
                    val documentView = DocumentVideoView(it.context)
                    documentView.setOnDocumentViewListener(it)
                    /*Document Title */documentView.titleTextView.text = fileName
                    documentView.setVideoUrl(serverDataPathDataFileInfoPath)
                    /*基本属性设置*/
                    documentView.setFileID(fileId)
                    documentView.titleText = fileName
                    documentView.setIdentity(it.identity.toInt())
                    documentView.setDocumentType(EEODocumentType.H5_VIDEO)
                    // Registered before sizing; a repeat open of the file id only leaves the
                    // minimized state.
                    it.getDocumentMap().put(fileId, documentView);

                    val offsetDocument: Int = it.nextDocumentOffset()
                    val offsetDown: Int = it.computeStackOffset()
                    // With scale 1.5 the window is 900x636. The ratio uses 424 − topOffset, as the
                    // PDF windows do.
                    val width = ((600 * it.scaleX).toInt())
                    var height = ((424 * it.scaleY).toInt())
                    documentView.serverOWidth = 600
                    documentView.serverOHeight = 424
                    documentView.setAspectRatio(
                        600f /
                                (424 - it.topOffset)
                    )
                    documentView.setMinimumSize(
                        it.scaleX,
                        it.scaleY
                    )
                    it.attachDocument(
                        documentView, fileId, fileName,
                        offsetDocument, offsetDown, width, height
                    )
                    it.container.addView(documentView)
                    it.relayoutDocument(documentView)
                }
            }
        }
    }

    /**
     * Opens an audio window. duration and dataInfoResolution are only logged, and the window size
     * is always 400x120 scaled.
     */
    override fun onOpenAudioFile(
        fileId: String,
        fileName: String,
        path: String,
        duration: String,
        dataInfoResolution: String
    ) {
        activity.logger.info("open audio $fileId $fileName $path $duration $dataInfoResolution")
        ClassRoomActivity.getDocumentLayout(activity).post {
            activity.cloudWindow?.closeIndicator()
            // Audio opens in the board's audio window (type 3), like an audio file the room opens.
            activity.chatController?.let {
                if (it.getDocumentMap()[fileId] != null) {
                    it.exitMinimizedState()
                } else {
                    val documentView = AudioDocumentView(it.context)
                    documentView.setAudioUrl(path)
                    documentView.setFileID(fileId)
                    documentView.documentType = 3
                    // Registered under the file id before attach, so the duplicate check above
                    // catches a second open.
                    it.getDocumentMap().put(fileId, documentView)
                    val offsetDocument: Int = it.nextDocumentOffset()
                    val offsetDown: Int = it.computeStackOffset()
                    // No aspect ratio is set for audio. Only the server size and the minimum-size
                    // scale are set, and the attach size at scale 1.5 is 600x180.
                    documentView.serverOWidth = 400
                    documentView.serverOHeight = 120
                    documentView.setMinimumSize(it.scaleX, it.scaleY)
                    it.attachDocument(
                        documentView, fileId, fileName, offsetDocument, offsetDown,
                        (400 * it.scaleX).toInt(), (120 * it.scaleY).toInt()
                    )
                    it.container.addView(documentView)
                    it.relayoutDocument(documentView)
                }
            }
        }
    }

    /**
     * The body is empty, so a V8 PPT request is ignored here.
     */
    override fun onOpenV8PPT(
        fileId: String,
        fileName: String,
        width: Int,
        height: Int,
        pageNumber: Int,
        byClick: Boolean
    ) {
    }

    companion object {
        /**
         * JvmStatic lets Java callers call this as a static method. Being in the companion, it can
         * read the listener's private activity to log.
         */
        @JvmStatic
        fun sendEdbInfo(
            listener: ClassRoomCloudListener,
            fileId: String,
            fileName: String,
            fileUrl: String
        ) {
            listener.activity.logger.info("send edb info $fileId $fileName $fileUrl")
            // The list carries exactly one palette built from the buffer below.
            val list: MutableList<Palette> = ArrayList()
            // An empty URL is sent as the literal "None", so the URL field is never zero length.
            val url = if (TextUtils.isEmpty(fileUrl)) "None" else fileUrl
            // Allocation: 20 bytes for five 4-byte ints, plus the UTF-16BE sizes of the three
            // strings. Example: fileId "ab", url "None" and fileName "x" give 20 + 4 + 8 + 2 = 34
            // bytes.
            val buffer = ByteBuffer.allocate(
                20 + fileId.toByteArray(Charsets.UTF_16BE).size + url.toByteArray(Charsets.UTF_16BE).size + fileName.toByteArray(Charsets.UTF_16BE).size
            )
            // ByteBuffer is big-endian by default, so each int below is written high byte first.
            buffer.putInt(1)
            buffer.putInt(1)
            val fileIdBytes: ByteArray = fileId.toByteArray(Charsets.UTF_16BE)
            val urlBytes: ByteArray = url.toByteArray(Charsets.UTF_16BE)
            val fileNameBytes: ByteArray = fileName.toByteArray(Charsets.UTF_16BE)
            // Each string is written as its byte length followed by its UTF-16BE bytes, in the
            // order file id, URL, file name. The allocation above must stay in step with these
            // writes, or put throws BufferOverflowException.
            buffer.putInt(fileIdBytes.size)
            buffer.put(fileIdBytes)
            buffer.putInt(urlBytes.size)
            buffer.put(urlBytes)
            buffer.putInt(fileNameBytes.size)
            buffer.put(fileNameBytes)
            // The buffer was sized exactly, so array() is the whole payload with no unused tail.
            list.add(Palette("EdbInfo", 0, 0.toShort(), buffer.array()))
            // The one-palette list is handed to the room controller's sendPalette through
            // RoomBasicCompat.withController.
            RoomBasicCompat.withController { liveRoomController ->
                liveRoomController.sendPalette(
                    list,
                    0
                )
            }
        }
    }
}
