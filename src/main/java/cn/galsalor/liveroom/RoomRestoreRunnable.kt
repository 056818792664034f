/*
 * Applies one restored class-room frame to ClassRoomActivity and finishes the restore after the
 * last frame. Every run advances the activity's shared playState counter, even when the frame
 * itself is skipped. The run that brings the counter to frameCount dismisses the progress, reports
 * the device check and may show a short-lived entry tip to an off-stage student.
 */
package cn.galsalor.liveroom

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.widget.CountDownButton
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.RoomRestoreInfo

/**
 * 房间恢复后执行的代码
 */
internal class RoomRestoreRunnable(private val activity: ClassRoomActivity, private val info: RoomRestoreInfo) :
    Runnable {
    override fun run() {
        // The counter is advanced before the checks, so frames for a destroyed activity or for
        // another class still count toward frameCount. For example, with frameCount 3 only the
        // third run passes the equality check below.
        activity.playState = activity.playState + 1
        if (!activity.isDestroyedOrFinishing() && info.cid == activity.classId) {
            // The drawing view's message interval is 0 while this frame's palettes and footpaths
            // are handed over, and it is set to 20 afterwards.
            activity.blackBoardController?.drawingView?.setDealMessageInterval(0)
            activity.showProgress()
            if (info.palettes.isNotEmpty()) {
                activity.handlePalettes(0, info.palettes)
            }
            if (info.footpaths.isNotEmpty()) {
                activity.handleFootPaths(info.footpaths.toMutableList())
            }
            activity.blackBoardController?.drawingView?.setDealMessageInterval(20)
        }
        activity.logger.info("onLiveRoomRestore->" + activity.playState + "  " + info.frameCount)
        // This is an exact equality check, so if playState ever passes frameCount this block never
        // runs again.
        if (activity.playState == info.frameCount) {
            // 所有恢复帧已处理完毕
            activity.dismissProgress()
            if (activity.isDestroyedOrFinishing()) {
                return
            }
            activity.saveUserScorePerByPass = true
            activity.reportDeviceAutoCheck(4, null)
            // With no roomBasicCompat, the flag and the report above still take effect but no tip
            // is shown.
            val basic = activity.roomBasicCompat ?: return
            val selfUserId = activity.userId
            val member = basic.liveRoomController.getRoomMember(selfUserId)
            if (member != null) {
                if (activity.roomIdentity == RoomIdentity.STUDENT && !member.isOnStage) {
                    val tvTip = CountDownButton(activity)
                    tvTip.setBackgroundColor(activity.getColor(R.color.class_room_enter_toast_bg))
                    tvTip.text = activity.getString(R.string.user_enter_class_room)
                    tvTip.setPadding(
                        ScreenUtil.dip2Px(10),
                        ScreenUtil.dip2Px(5),
                        ScreenUtil.dip2Px(10),
                        ScreenUtil.dip2Px(5)
                    )
                    tvTip.setTextColor(-0x1)
                    tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    tvTip.gravity = Gravity.CENTER
                    // Without the right menu's hand button, the tip is built but never added to
                    // the layout.
                    if (activity.rightMenuController != null && activity.rightMenuController!!.handButton != null) {
                        val params =
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        params.setMargins(0, ScreenUtil.dip2Px(122), ScreenUtil.dip2Px(48), 0)
                        tvTip.layoutParams = params
                        ClassRoomActivity.getMenuLayout(activity).addView(tvTip)
                        // After 3000 ms, HideEnterToastRunnable is run with the tip and this
                        // runnable.
                        tvTip.postDelayed(HideEnterToastRunnable(tvTip, this@RoomRestoreRunnable), 3000)
                    }
                }
            }
        }
    }
}
