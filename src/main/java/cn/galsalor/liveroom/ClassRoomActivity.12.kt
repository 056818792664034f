package cn.galsalor.liveroom

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.classroom.video.AwardAnimationView
import app.classroom.video.BlackBoardController
import app.classroom.video.GifHideOnEndListener
import app.classroom.video.GifHideOnEndListenerAlt
import app.classroom.video.VideoController
import app.event.setting.MemberSettingEvent
import app.live.ui.LiveStreamView
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.widget.DragLayer
import cn.galsalor.liveroom.widget.WaterMarkLayer
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.Awards
import cn.galsalor.protocol.liveroom.MemberSettingsType
import cn.galsalor.protocol.liveroom.MoleFootPath
import cn.galsalor.protocol.liveroom.MolePalette
import cn.galsalor.protocol.liveroom.MultiUpdateRoomMemberSettingsNotify
import cn.galsalor.protocol.liveroom.OperationType
import cn.galsalor.protocol.liveroom.UpdatePrivateCourseWareNotify
import cn.galsalor.protocol.liveroom.UpdatePublicCourseWareNotify
import cn.galsalor.protocol.liveroom.UpdateRoomMemberSettingsNotify
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.DelayDistinctExecutor
import com.afollestad.materialdialogs.MaterialDialog
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener, ClassRoomQuestionFragment.RoomSendQuestionListener, QuestionWindow.QuestionWindowListener, LiveRoomController.OnLiveRoomStateListener, LiveRoomController.OnMoleReceiver, LiveRoomController.OnLaserPenReceiver,
    OnMessageDragListener {

    var roomBasicCompat: RoomBasicCompat? = null
    val liveRoomController = ControlFactory.newLiveRoomInstance()

    var videoController: VideoController? = null

    var blackBoardController: BlackBoardController? = null

    var awardsEnabled: Boolean = false
    var classCancelled = false

    var handledOptOut = false

    var userId = 0L

    var waterMarkLayer: WaterMarkLayer? = null
    var dragLayer: DragLayer? = null

    var classInRoomLayout: FrameLayout? = null
    var boardContainer: FrameLayout? = null
    var documentLayout: FrameLayout? = null
    var drawingAreaLayout: RelativeLayout? = null
    var videoAreaLayout: FrameLayout? = null
    var rightLayout: RelativeLayout? = null
    var menuFrameLayout: RelativeLayout? = null
    var forbiddenBox: FrameLayout? = null
    var laserPenLayout: FrameLayout? = null
    var toolsAreaLayout: FrameLayout? = null

    var awardAnimator: AwardAnimationView? = null

    var authBoardGranted = false

    override fun onPublicCourseWareNotify(notify: UpdatePublicCourseWareNotify) {
    }

    override fun onPrivateCourseWareNotify(notify: UpdatePrivateCourseWareNotify) {
    }

    override fun onMemberSettingsNotify(sourceId: Long, notify: UpdateRoomMemberSettingsNotify) {
        if (isDestroyedOrFinishing()) {
            return
        }
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
            return
        }

        runOnUiThread {
            // The activity can finish between posting and running this block, so the state is
            // checked again on the UI thread. Notifies for another group are dropped here, before
            // any flag is read.
            if (isDestroyedOrFinishing() || notify.groupId != liveRoomController.groupId) {
                return@runOnUiThread
            }
            // Flags is a bit mask, but this else-if chain handles only the first set bit, in the
            // order MUTE, BANNED, AUTHBOARD, ONSTAGE, KICKOUT. A notify carrying several types
            // acts on just one of them.
            if (MemberSettingsType.MUTE.value and notify.flags != 0L) {

                videoController?.onMuteChanged(notify.targetUid, notify.operation)
            } else if ((MemberSettingsType.BANNED.value) and notify.flags != 0L) {

                if (notify.groupId == liveRoomController.groupId) {
                    EventBus.getDefault().post(MemberSettingEvent(sourceId, notify.targetUid, MemberSettingsType.BANNED, notify.operation, true))
                }
            } else if (MemberSettingsType.AUTHBOARD.value and notify.flags != 0L) {

                if (notify.targetUid == AccountUtils.getCurrentLoginId()) {
                    // Only SETTING grants board rights. Any other operation revokes them, and
                    // permissions are recomputed at once.
                    authBoardGranted = notify.operation == OperationType.SETTING

                    setPermissions(authBoardGranted)
                }

                videoController?.onAuthorizedChanged(notify.targetUid, notify.operation)
            } else if ((MemberSettingsType.ONSTAGE.value) and notify.flags != 0L) {

                videoController?.onStageStateChanged(notify.targetUid, notify.operation)

                if (AppUtils.isMeeting() && notify.targetUid == userId) {
                    val t: RoomMemberEntity? = roomBasicCompat?.liveRoomController?.getRoomMember(notify.targetUid)
                    // In meeting mode, going on stage keeps board rights only if the member record
                    // already has isAuthBoard. CANCEL, or an unknown member, drops them.
                    setPermissions(notify.operation != OperationType.CANCEL && (t?.isAuthBoard ?: false))
                }
            } else if ((MemberSettingsType.KICKOUT.value) and notify.flags != 0L) {

                if (notify.operation == OperationType.SETTING && (userId == notify.targetUid)) {

                    logger.info("#quitClassRoom#用户被踢出教室 ${notify.targetUid} ${notify.operation}")

                    // The drawing is cleared before the room is quit, so no board content is left
                    // over from the channel.
                    blackBoardController?.drawingView?.clearByChannelDestroy()
                    liveRoomController.quitRoom(3)

                    val s = System.currentTimeMillis()
                    val msg: String

                    // allowEnterTime is compared with seconds since the epoch, and -1 marks a
                    // permanent removal.
                    if (notify.memberSettings.allowEnterTime == -1) {
                        msg = getString(R.string.class_room_remove_forever_hint)
                    } else {
                        val t = notify.memberSettings.allowEnterTime - (s / 1000)

                        // Less than 20 seconds left, or a time already past, is shown as a
                        // one-time removal rather than a countdown.
                        if (t < 20) {
                            msg = getString(R.string.class_room_remove_one_times_hint)
                        } else {
                            // Splits the remaining seconds into hours, minutes and seconds, for
                            // example 3725 gives "01:02:05". Hours are not capped, so 100 hours or
                            // more prints three digits.
                            val time = String.format(Locale.CHINA, "%02d:%02d:%02d", t / 3600, t % 3600 / 60, t % 3600 % 60)
                            msg = getString(R.string.class_room_remove_hint, time)
                        }
                    }

                    // The controller is released before the dialog is shown. The dialog cannot be
                    // cancelled, so OK is the only way out, and it flags the class as cancelled
                    // before exiting.
                    liveRoomController.release()

                    MaterialDialog(this).show {
                        title(R.string.class_room_remove_title)
                        message(text = msg)
                        positiveButton(R.string.ok) {
                            classCancelled = true
                            exitRoom(105)
                        }
                        cancelable(false)
                    }
                }
            }
        }
    }

    override fun onMultiMemberSettingsNotify(sourceId: Long, notify: MultiUpdateRoomMemberSettingsNotify) {
        if (isDestroyedOrFinishing()) {
            return
        }
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
            return
        }

        runOnUiThread {
            if (isDestroyedOrFinishing() || notify.groupId != liveRoomController.groupId) {
                return@runOnUiThread
            }

            // Flags and operation are shared by every affected user, so each user goes through the
            // same branch as the single-user notify.
            for (i in 0 until notify.affectedUsers.size) {
                val muid = notify.affectedUsers[i].component1()

                if (MemberSettingsType.MUTE.value and notify.flags != 0L) {

                    videoController?.onMuteChanged(muid, notify.operation)
                } else if ((MemberSettingsType.BANNED.value) and notify.flags != 0L) {

                    if (notify.groupId == liveRoomController.groupId) {
                        EventBus.getDefault().post(MemberSettingEvent(sourceId, muid, MemberSettingsType.BANNED, notify.operation, true))
                    }
                } else if (MemberSettingsType.AUTHBOARD.value and notify.flags != 0L) {

                    if (muid == AccountUtils.getCurrentLoginId()) {

                        authBoardGranted = notify.operation == OperationType.SETTING

                        setPermissions(authBoardGranted)
                    }

                    videoController?.onAuthorizedChanged(muid, notify.operation)

                } else if ((MemberSettingsType.ONSTAGE.value) and notify.flags != 0L) {

                    videoController?.onStageStateChanged(muid, notify.operation)

                    if (AppUtils.isMeeting() && muid == userId) {
                        val t: RoomMemberEntity? = roomBasicCompat?.liveRoomController?.getRoomMember(muid)
                        setPermissions(notify.operation != OperationType.CANCEL && (t?.isAuthBoard ?: false))
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Each new intent clears the opt-out flag. An "opt-out-room" action then exits with code
        // 120.
        handledOptOut = false

        if (intent.action?.toString() == "opt-out-room") {
            exitRoom(120)
        }
    }

    override fun onMoleFootPath(sourceId: Long, footpath: MoleFootPath) {
        runOnUiThread { ClassRoomActivity.handleAntMoveList(this, footpath.footpaths) }
    }


    override fun onMolePalette(sourceId: Long, palette: MolePalette) {
        runOnUiThread { ClassRoomActivity.sendPalettesForLesson(this, sourceId, palette.palettes) }
    }


    override fun onMolePaletteAwards(awards: List<Awards>) {
        if (!awardsEnabled) {
            return
        }
        //防止其他地方重复调用
        DelayDistinctExecutor.submit(awards.hashCode(), 0L) {
            runOnUiThread {
                for (awards in awards) {
                    // Entries without a member are skipped, and the rest of the list is still
                    // processed.
                    val ele = awards.member ?: continue

                    logger.info("收到奖杯变化-> " + awards.times + " member = " + ele.titleName)

                    videoController?.let { video ->
                        awardAnimator?.let { animator ->

                            val userId = userId
                            val targetId = ele.memberUid

                            // A width of -1 means the target has no video view. Together with a
                            // null position, it stops any animation or toast for that member.
                            var width = -1
                            if (video.videoViews.containsKey(targetId)) {
                                width = video.videoViews[targetId]!!.width
                            }

                            val position = if (video.videoViews.containsKey(targetId)) {
                                val temp = video.videoViews[targetId] as LiveStreamView
                                intArrayOf(temp.left, temp.top)
                            } else {
                                null
                            }

                            val enabled = awardsEnabled

                            // isAdd() yields 1 for a gain and -1 for a loss. Any other value does
                            // nothing.
                            val t = awards.isAdd()
                            if (position != null && width != -1 && enabled) {
                                if (t == 1) {
                                    val message = if (ele.memberUid == userId) {
                                        animator.context.getString(R.string.class_room_award_me)
                                    } else {
                                        animator.context.getString(R.string.class_room_award_he, ele.titleName)
                                    }

                                    // Gain icons cycle through pool keys 1000 to 1029, so up to 30
                                    // can animate at once before a view is reused.
                                    if (animator.gifIndex > 1029) {
                                        animator.gifIndex = 1000
                                    }
                                    val view = animator.gifViews[animator.gifIndex]
                                    animator.gifIndex++

                                    animator.playSound(true)

                                    animator.playAwardAnimation(view, true)

                                    view.visibility = View.VISIBLE

                                    val params = view.layoutParams as FrameLayout.LayoutParams
                                    params.gravity = Gravity.CENTER
                                    view.layoutParams = params

                                    // The icon moves from the canvas centre to the middle of the
                                    // target tile. For example, left 400, canvasLeft 100, width
                                    // 200 and iconSize 80 give 400 - 100 + 60 = 360. For Y,
                                    // bounds[3] is used in place of the tile width, and 10 dp is
                                    // added.
                                    val endPositionX = (position!![0] - animator.canvasLeft + (width - animator.iconSize) / 2) + 0f
                                    val endPositionY = (position[1] - animator.canvasTop + (animator.bounds[3] - animator.iconSize) / 2 + ScreenUtil.dip2Px(10)) + 0f

                                    val animationX = ObjectAnimator.ofFloat(view, "translationX", 0f, endPositionX)
                                    val animationY = ObjectAnimator.ofFloat(view, "translationY", 0f, endPositionY)

                                    // The icon pops to twice its size, settles, then shrinks to
                                    // half as it lands on the tile.
                                    val animationYY = ObjectAnimator.ofFloat(view, "scaleX", 1f, 2f, 1f, 0.5f)
                                    val animationZZ = ObjectAnimator.ofFloat(view, "scaleY", 1f, 2f, 1f, 0.5f)

                                    val animatorSet = AnimatorSet()
                                    animatorSet.play(animationX)
                                        .with(animationY)
                                        .with(animationYY)
                                        .with(animationZZ)

                                    // All four animators share this 2300 ms duration. The listener
                                    // hides the view when the set ends.
                                    animatorSet.duration = 2300

                                    animatorSet.addListener(GifHideOnEndListener(animator, view))
                                    animatorSet.start()

                                    ToastUtils.normal(message, animator.context.resources.getDrawable(R.drawable.class_room_roster_reward_normal))

                                } else if (t == -1) {
                                    // Loss icons use their own pool, keys 2000 to 2029, so they
                                    // never reuse a gain view.
                                    if (animator.reduceGifIndex > 2029) {
                                        animator.reduceGifIndex = 2000
                                    }
                                    val view = animator.reduceGifViews[animator.reduceGifIndex]
                                    animator.reduceGifIndex++

                                    animator.playAwardAnimation(view, false)

                                    view.visibility = View.VISIBLE

                                    // The 80 dp view is placed by margins at the tile centre, and
                                    // it starts from there.
                                    val params = FrameLayout.LayoutParams(ScreenUtil.dip2Px(80), ScreenUtil.dip2Px(80))
                                    params.setMargins(position[0] + (width - animator.iconSize) / 2, position[1] + (width - animator.iconSize)/2, 0, 0)
                                    view.layoutParams = params

                                    val endPositionX = (position[0] - animator.canvasLeft + (width - animator.iconSize) / 2) + 0f
                                    val endPositionY = (position[1] - animator.canvasTop + (animator.bounds[3] - animator.iconSize) / 2 + ScreenUtil.dip2Px(10)) + 0f

                                    // The offsets are negated, so the icon runs the gain path in
                                    // reverse, away from the tile. Its scale also runs the reverse
                                    // way, growing from half size.
                                    val animationX = ObjectAnimator.ofFloat(view, "translationX", 0f, -endPositionX)
                                    val animationY = ObjectAnimator.ofFloat(view, "translationY", 0f, -endPositionY)

                                    val animationYY = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f, 2f, 1f)
                                    val animationZZ = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f, 2f, 1f)

                                    val animatorSet = AnimatorSet()
                                    animatorSet.play(animationX)
                                        .with(animationY)
                                        .with(animationYY)
                                        .with(animationZZ)

                                    animatorSet.duration = 2300

                                    animatorSet.addListener(GifHideOnEndListenerAlt(animator, view))
                                    animatorSet.start()

                                    animator.playSound(false)

                                    val showMessage = if (ele.memberUid == userId) {
                                        animator.context.getString(R.string.class_room__lost_award_me)
                                    } else {
                                        animator.context.getString(R.string.class_room_lost_award_he, ele.titleName)
                                    }
                                    ToastUtils.show(showMessage)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
