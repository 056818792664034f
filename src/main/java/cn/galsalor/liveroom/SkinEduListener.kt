/*
 * Receives configuration callbacks from SkinController and applies each setting to the classroom
 * activity's controllers and views. Most callbacks act only when the matching controller exists
 * and otherwise do nothing. Two callbacks post sticky RoomEventMessage events on the default
 * EventBus, told apart by eventType. onSendEdu forwards raw data to the room as a single palette.
 * The only state kept here is the once-only guard for the question tab.
 */
package cn.galsalor.liveroom

import app.classroom.core.message.RoomEventMessage
import android.view.View
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.entity.SkinAwardAnimationConfig
import cn.galsalor.liveroom.controllers.SkinController
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.TabPager
import cn.galsalor.liveroom.widget.WaterMarkLayer
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.utils.AccountUtils
import org.greenrobot.eventbus.EventBus

internal class SkinEduListener constructor(
    entity: RoomMemberEntity,
    private val activity: ClassRoomActivity
) : SkinController.SendEduListener {

  /**
   * Set on the first isVisibleQuestion call, so every later call returns at once, even if the
   * first call removed nothing.
   */
  private var questionHandled = false

  override fun cloudDiskDefaultShow(defaultValue: String) {
    activity.logger.debug(DefaultValueLog(defaultValue))
    /// 设置默认显示的盘
    activity.pendingText = defaultValue
  }

  /**
   * Logs and stores the hand-up permission, then refreshes the hand button so it reflects the new
   * flag; nothing happens without a right menu controller.
   */
  override fun handsUpWindow(isCanHandsUp: Boolean) {
    activity.rightMenuController?.apply {
      EOLogger.i(javaClass.simpleName, "setHandVisibility->$isCanHandsUp")
      handEnabled = isCanHandsUp
      refreshHandButton()
    }
  }

  /**
   * Redraws the whole roster list so every row picks up the new manage permission; nothing happens
   * when the roster window is absent.
   */
  override fun isMoveStudentOut(isMoveStudentOut: Boolean) {
    activity.rosterWindow?.let {
      it.rosterAdapter.apply {
        canManageRoster = isMoveStudentOut
        notifyDataSetChanged()
      }
    }
  }

  override fun isShowChat(isShowChat: Boolean) {
    if (!isShowChat) {
      activity.rightMenuController?.apply { roomChatLayout.visibility = View.GONE }
    } else activity.rightMenuController?.apply { roomChatLayout.visibility = View.VISIBLE }
  }

  override fun isVisibleQuestion(isQuestion: Boolean) {
    if (questionHandled) {
      return
    }
    questionHandled = true
    // Requires tabPager to be set; because questionHandled is already true, a throw here would
    // still block every later call.
    val viewPager = activity.tabPager!!.itemViewPagers
    val adapter = viewPager.adapter as TabPager.PageAdapter?
    // 如果不显示问答功能
    if (!isQuestion && adapter != null && adapter.items.size == 2) {
      // The removal is posted to run later on the room view, so the item count is checked again
      // inside the posted block.
      activity.classInRoom.post {
        val fragments = adapter.items
        if (fragments.size > 1) {
          // 移除问答的tab页面
          fragments.removeAt(1)
          adapter.notifyDataSetChanged()
          // Keeps the fragment holder's list in step with the adapter: pages.size - 1 >= 1 means
          // at least two pages, so two pages become one.
          val pages = adapter.fragmentHolder.getFragments()
          if (pages != null && pages.size - 1 >= 1) {
            pages.removeAt(1)
          }
          // With only one tab left, the indicator is hidden.
          activity.tabPager?.indicatorView?.visibility = View.GONE
        }
      }
    }
  }

  override fun isVisibleRoaster(isRoaster: Boolean) {
    // 是否显示名单
    activity.rightMenuController?.apply {
      EOLogger.i(javaClass.simpleName, "setRosterVisibility->$isRoaster")
      canManageRoster = isRoaster
      refreshRosterButton()
    }
  }

  /**
   * One flag drives three controllers: the chat close warning, the lottery close warning and the
   * teaching timer's started state; each is skipped if its controller is null.
   */
  override fun limitStudentsCloseCourseWare(isAllow: Boolean) {
    activity.chatController?.closeWarnEnabled = isAllow
    activity.teachingLotteryController?.closeWarningEnabled = isAllow
    activity.teachingTimeController?.started = isAllow
  }

  override fun limitStudentsScroll(isScroll: Boolean) {
    activity.blackBoardController?.drawingView?.apply {
      setLimitStudentsScroll(isScroll)
    }
  }

  override fun onAwardConfig(awardConfig: SkinAwardAnimationConfig) {
    activity.awardAnimator?.apply {
      this.awardConfig = awardConfig
    }
  }

  override fun onDragAuthorization(isDragAuthority: Boolean, isDragCancelAuthority: Boolean) {
    activity.videoController?.apply {
      dragAuthorizeEnabled = isDragAuthority
      dragRevokeEnabled = isDragCancelAuthority
    }
  }

  override fun onExtendClassTime(isExtendClassTime: Boolean) {
    activity.stateViewController?.apply {
      extendable = isExtendClassTime
    }
  }

  /**
   * Stores the mirror setting, then applies shouldMirror() at once to the local user's live
   * recorder if that video view has one; other users' views are untouched.
   */
  override fun onPushMirror(isPushMirror: Boolean) {
    activity.videoController?.apply {
      mirrorConfigured = isPushMirror
      logger.info("set push mirror : $isPushMirror")
      if (videoViews.containsKey(loginUid)) {
        videoViews[loginUid]?.apply {
          if (liveRecorder != null) {
            liveRecorder.setEnableMirror(shouldMirror())
          }
        }
      }
    }
  }

  /**
   * Shows the watermark only when open is true and the current login's room member is found with
   * an identity other than 3 or 4. Its label joins the member's title name and the current user's
   * login mobile. Every other case hides the layer and clears its drawable.
   */
  override fun onScreenMarkConfigChanged(open: Boolean) {
    val ins = RoomBasicCompat.getInstance()?.let {
      it.liveRoomController.getRoomMember(AccountUtils.getCurrentLoginId())
    }
    if (open && ins != null && ins.identity.toByte() != 3.toByte() && ins.identity.toByte() != 4.toByte()) {
      val labels = mutableListOf<String>()
      labels.add("${ins.titleName} ${AccountUtils.getCurrentUser()?.loginMobile}")
      val layer = ClassRoomActivity.getWaterMarkLayer(this.activity)
      layer?.apply {
        val drawable = WaterMarkLayer.LabelDrawable(context, labels, 0F, 45F)
        this.drawable = drawable
        setBackgroundDrawable(drawable)
        visibility = View.VISIBLE
      }
    } else {
      val layer = ClassRoomActivity.getWaterMarkLayer(this.activity)
      layer?.apply {
        visibility = View.GONE
        this.drawable = null
      }
    }
  }

  override fun onSendEdu(data: ByteArray) {
    // Wraps the raw data in one Palette named ChangeTheme with zero numeric fields and sends it as
    // a one-element list.
    val padding = Palette("ChangeTheme", 0L, 0, data)
    val list = mutableListOf<Palette>()
    list.add(padding)
    activity.liveRoomController.sendPalette(list, 0)
  }

  /**
   * eventType 1 marks a snapshot message; posting it sticky lets a subscriber that registers later
   * still receive the latest one.
   */
  override fun isSnapshot(isShot: Boolean) {
    val message = RoomEventMessage()
    message.eventType = 1
    message.isSnapshot = isShot
    EventBus.getDefault().postSticky(message)
  }

  /**
   * eventType 0 marks a minimum time span message, also posted sticky.
   */
  override fun onSetMinTimeSpan(minTime: Int) {
    val message = RoomEventMessage()
    message.eventType = 0
    message.minTimeSpan = minTime
    EventBus.getDefault().postSticky(message)
  }
}
