/*
 * Applies a classroom skin and a shared background image to the room's layout views. A
 * background-image message is parsed by setBackgroundImage, which shows the image and picks
 * fallback title and seat colours through applyThemeColors. loadSkin asks the live-room controller
 * for the default skin and, in its callback, applySkin forwards the skin's feature flags to the
 * listener. applySkin then queues four view items through postSkinItem. Once a skin is applied,
 * the skinApplied flag stops the fallback colours from overwriting the skin's own colours.
 */
package cn.galsalor.liveroom.controllers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import app.classroom.video.ViewHost

import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.control.LiveRoomController
import cn.galsalor.entity.Skin
import cn.galsalor.entity.SkinAwardAnimationConfig
import cn.galsalor.entity.SkinImageItem
import cn.galsalor.liveroom.ClassRoomActivity
import cn.galsalor.liveroom.LoadSkinInfoCallback
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.loader.ClassInMedialLoader
import cn.galsalor.loader.IClassInCallback
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.utils.AccountUtils

import ezy.sdk3rd.social.share.image.ImageTool

import java.nio.ByteBuffer

class SkinController(
    private var context2: Context
    , private var liveRoomController: LiveRoomController
    , private var roomId: Long
    , private var sessionId: Long
    , backgroundLayer: FrameLayout
    , titleLayer: RelativeLayout
    , private var outBackgroundLayer: RelativeLayout
    , private var seatView: View
    , private var backgroundImageLayer: FrameLayout
)  : ViewHost(){

    /**
     * Receives the non-visual skin settings that applySkin reads from the skin, one call per
     * setting.
     */
    interface SendEduListener {
        fun onSendEdu(data:ByteArray)

        fun isSnapshot(snapshot: Boolean)

        fun onSetMinTimeSpan(sec:Int)

        fun isVisibleQuestion(isVisibleQuestion: Boolean)

        fun cloudDiskDefaultShow(showTabIndex: String)

        fun isShowChat(isShowChat: Boolean)

        fun isVisibleRoaster(visibleRoaster:Boolean)

        fun limitStudentsCloseCourseWare(isLimitCloseCourseWware:Boolean)

        fun limitStudentsScroll(isLimitStudentScroll:Boolean)

        fun handsUpWindow(isHandsUpWindow:Boolean)

        fun onExtendClassTime(isExtendClassTime:Boolean)

        fun onPushMirror(isPushMirror:Boolean)

        fun isMoveStudentOut(isMoveStudentOut:Boolean)

        fun onScreenMarkConfigChanged(isOnScreenMarkConfigChanged:Boolean)

        fun onDragAuthorization(isDragAuthorization:Boolean, isDragCancelAuthorization:Boolean)

        fun onAwardConfig(config: SkinAwardAnimationConfig)
    }

    /**
     * Only notified when it is set before applySkin runs; with no listener, the flags are skipped
     * but the view items are still applied.
     */
    var listener:SendEduListener? = null

    companion object{
        /**
         * Reference size of the background material, used to pick the download size for the outer
         * background.
         */
        private var BG_MATERIAL_WIDTH = 1280
        private var BG_MATERIAL_HEIGHT = 720
    }

    /**
     * Set by applySkin before anything is styled; from then on, applyThemeColors does nothing.
     */
    var skinApplied:Boolean = false
    var commentWindowVisible = true

    /**
     * A null or empty message removes the background image and restores the opaque fallback
     * colours.
     */
    fun setBackgroundImage(bgData:ByteArray?) {
        if(bgData!= null &&bgData.isNotEmpty()){
            // layout: 1 byte, int length + sender bytes, int length + image bytes
            val buffer = ByteBuffer.wrap(bgData)
            // 5 bytes is the leading byte plus the sender length int; anything shorter is dropped.
            if (buffer.remaining() < 5) {
                return
            }
            buffer.get()
            val fromUserIdLength = buffer.getInt()
            // The check keeps 4 bytes after the sender for the image length int, so the next
            // getInt cannot underflow.
            if (fromUserIdLength < 0 || fromUserIdLength > buffer.remaining() - 4) {
                return
            }
            val fromUserIdByte = ByteArray(fromUserIdLength)
            buffer.get(fromUserIdByte)
            //背景
            val backgroundImgLength = buffer.getInt()
            if (backgroundImgLength < 0 || backgroundImgLength > buffer.remaining()) {
                return
            }
            val backgroundImgData = ByteArray(backgroundImgLength)
            // Source offset is 1 marker byte + 4 length bytes + sender bytes + 4 length bytes;
            // e.g. a 3-byte sender puts the image at offset 12, and a 10-byte image makes a
            // 22-byte message.
            System.arraycopy(
                bgData,
                fromUserIdByte.size + 5 + 4,
                backgroundImgData,
                0,
                backgroundImgData.size
            )
            val bm = ImageTool.toBitmap(backgroundImgData)

            backgroundImageLayer.visibility = View.VISIBLE
            backgroundImageLayer.background = BitmapDrawable(bm)
            applyThemeColors(true)
        }else{
            //去掉背景图
            applyThemeColors(false)
            backgroundImageLayer.visibility = View.GONE
        }
    }
    /**
     * With a background image showing, the colours with an alpha prefix are used so the image
     * shows through.
     */
    fun applyThemeColors(isBackgroundLoaded:Boolean) {
        if(!skinApplied) {
            if (isBackgroundLoaded) {
                titleLayer.setBackgroundColor(Color.parseColor("#cc21222b"))
                seatView.setBackgroundColor(Color.parseColor("#dd213037"))
            } else {
                titleLayer.setBackgroundColor(Color.parseColor("#2e3037"))
                seatView.setBackgroundColor(Color.parseColor("#21222b"))
            }
        }
    }

    /**
     * The skin arrives later through the LoadSkinInfoCallback; nothing happens if RoomBasicCompat
     * or its controller is missing.
     */
    fun loadSkin() {
        val callBack: (Skin) -> Unit = { applySkin(it) }
        RoomBasicCompat.getInstance()?.liveRoomController?.getDefaultSkin(roomId, sessionId, LoadSkinInfoCallback(roomId, callBack))
    }

    private fun applySkin(skin: Skin) {
        commentWindowVisible = skin.commentWindow.isVisible

        // Set before styling so that later background-image messages keep the skin's colours.
        skinApplied = true
        listener?.let { ol ->
            ol.onSetMinTimeSpan(skin.chatWindow.minTimeSpan)
            ol.isSnapshot(skin.chatWindow.enableSnapshot)
            ol.isVisibleQuestion(skin.chatWindow.questionVisible)
            ol.isVisibleRoaster(skin.boardToolbar.student.isRosterVisible)
            ol.cloudDiskDefaultShow(skin.cloudDisk.teacherDefaultTab)
            ol.limitStudentsCloseCourseWare(skin.cloudDisk.isLimitStudentsClose)
            ol.limitStudentsScroll(skin.blackboard.isLimitStudentsScroll)

            ol.handsUpWindow(skin.upHandWindow.isVisible)

            ol.onExtendClassTime(skin.classroomWindow.teacher.extendClassTime)
            ol.onPushMirror(skin.classroomWindow.teacher.cameraMirroring)
            ol.isMoveStudentOut(skin.classroomWindow.teacher.isMoveStudentOut)
            ol.onScreenMarkConfigChanged(skin.classroomWindow.student.screenMark)

            // Lecturers and assistants count as teachers; an unknown member is treated as a
            // student for the chat flag.
            val member = liveRoomController.getRoomMember(AccountUtils.getCurrentLoginId())
            val isTeacher = member?.run {
                identity == RoomIdentity.ASSISTANT.value || identity == RoomIdentity.LECTURER.value
            }?:false

            ol.isShowChat(if(isTeacher) skin.boardToolbar.teacher.isChat else skin.boardToolbar.student.isChat)
            ol.onDragAuthorization(skin.dropAuthority,skin.dropCancelAuthority)
            // Falls back to the controller's default award config when the skin has none; if both
            // are null, onAwardConfig is not called.
            var which:SkinAwardAnimationConfig? = skin.awardAnimation
            if(which == null){
                which = liveRoomController.defaultAwardConfig
            }
            which?.run {
                ol.onAwardConfig(this)
            }
        }


        // Each item is posted rather than applied inline, so view changes run on the UI thread
        // after the current layout pass.
        postSkinItem("title", skin.title)
        postSkinItem("seat", skin.seat)
        postSkinItem("background", skin.background)
        postSkinItem("outBackground", skin.outBackground)
    }

    private var backgroundLayer: FrameLayout = backgroundLayer
    private var titleLayer: RelativeLayout = titleLayer

    /**
     * Picks the target view and a download size in pixels for the item, then sets either a solid
     * colour or an image downloaded at that size.
     */
    private fun applySkinItem(item: SkinImageItem, viewName: String) {
        if (TextUtils.isEmpty(item.color) && TextUtils.isEmpty(item.img)) {
            // neither colour nor image set: nothing to apply
        } else {
            // Unknown view names fall back to backgroundLayer with only its alpha changed, and a
            // download size of 0×0.
            var view = backgroundLayer as View
            var srcW = 0//全角宽度
            var srcH = 0//全角高度
            when (viewName) {
                "title" -> {
                    view = titleLayer
                    // For the title, alpha goes on the background drawable rather than the view,
                    // so the title's children stay opaque.
                    view.background.alpha = (255f * item.alpha).toInt()
                    srcW = 1280
                    srcH = 24
                }
                "seat" -> {
                    view = seatView
                    view.alpha =item.alpha
                    srcW = 1280
                    srcH = 106
                }
                "background"->{
                    view = backgroundLayer
                    view.alpha =item.alpha
                    srcW = 1280
                    srcH = 720
                }

                "outBackground"->{
                    view = outBackgroundLayer
                    view.alpha =item.alpha
                    val width = ScreenUtil.getScreenWidth()
                    val height = ScreenUtil.getScreenHeight()
                    val max = Math.max(width, height)
                    val min = Math.min(height, width)

                    // Scale factors from the 1280×720 material to the screen, taken in landscape.
                    // Example: a 2340×1080 screen gives h=1.5 and w≈1.83, so the else branch
                    // requests 1560×720 and keeps the screen's aspect ratio.
                    val h = min.toFloat() / BG_MATERIAL_HEIGHT //背景的缩放比例(横屏时)
                    val w = max.toFloat() / BG_MATERIAL_WIDTH

                    // Example: a 1280×1024 screen gives h≈1.42 and w=1.0, so the request is
                    // 1280×1024.
                    if (h > w) {
                        srcW = BG_MATERIAL_WIDTH
                        srcH = (min.toFloat() / w).toInt()//背景图高度
                    } else {
                        srcH = BG_MATERIAL_HEIGHT //背景图高度
                        srcW = (max.toFloat() / h).toInt()
                    }
                }
                else -> {
                    view.alpha = item.alpha
                }
            }
            // A colour is used only when there is no image; if parsing the colour fails, the error
            // is swallowed and the view is left unchanged.
            if(TextUtils.isEmpty(item.img)) {
                try {
                    if (!TextUtils.isEmpty(item.color)) {
                        val bgColor = Color.parseColor(item.color)
                        view.setBackgroundColor(bgColor)
                        if (viewName == "title") {
                            // setBackgroundColor replaces the drawable, so the title alpha set
                            // above must be applied again to the new one.
                            view.background.alpha = (255f * item.alpha).toInt()
                        }
                    }
                } catch (e: Exception) {
                }
            }else{
                // Images load only when the context is a live ClassRoomActivity; otherwise the
                // item is silently skipped.
                if(context2 is ClassRoomActivity){
                    val act = context2 as ClassRoomActivity
                    if (!act.isDestroyedOrFinishing()){
                        val finalView = view
                        ClassInMedialLoader.getInstance().downloadImage(context2, item.img, srcW, srcH, object : IClassInCallback {
                            override fun onSuccess(drawable: Drawable) {
                                finalView.post{
                                    // Checked again after the download, because the activity may
                                    // have finished while it ran.
                                    if(!act.isDestroyedOrFinishing()){
                                        finalView.background = drawable
                                    }
                                }
                            }

                            // A failed download leaves the view's current background in place.
                            override fun onFail(throwable: Throwable) {
                            }
                        })
                    }
                }
            }
        }
    }

    fun postSkinItem(viewName: String, item: SkinImageItem) {
        backgroundLayer.post { applySkinItem(item, viewName) }
    }

}
