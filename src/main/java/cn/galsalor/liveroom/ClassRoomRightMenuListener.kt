/*
 * Carries out the actions of the classroom's right-hand menu by answering RightMenuController
 * callbacks and changing state that lives on the wrapped ClassRoomActivity. Most callbacks create
 * a popup window once, store it in an activity field and show it anchored on the menu layout, so
 * later presses reuse it; the settings window is the exception and is rebuilt on each opening.
 * Drawing-mode and delete actions go both to the blackboard controller and to every IDrawingData
 * document in the chat controller's document map, and do nothing unless both controllers exist.
 * initTabPager stores the tab pager and chat layout that onSession later reads and toggles.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.RoomIdentity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.interfaces.IDrawingData
import cn.galsalor.liveroom.widget.TabPager
import cn.galsalor.liveroom.windows.ClassRoomCloudWindow
import cn.galsalor.liveroom.windows.ClassRoomRosterWindow
import cn.galsalor.liveroom.windows.ClassRoomSaveEdbWindow
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow
import cn.galsalor.liveroom.windows.ClassRoomToolMenuWindow
import cn.galsalor.utils.AppUtils
import app.classroom.share.RosterRecoverListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Keeps no fields beyond the activity, so every window, counter and controller it touches is
 * shared with the activity and any other code using it.
 */
class ClassRoomRightMenuListener(private val activity: ClassRoomActivity) : RightMenuController.RightMenuListener {
    override fun onScaleReset() {
        // Puts the detector, the scale helper, the target view and the move helper back to scale
        // 1, then tells the scale listener. This happens only after every value is reset, so the
        // listener sees the reset state. It does nothing when no gesture controller exists.
        activity.gestureController?.let { gestureController ->
            gestureController.scaleDetector.baseScale = 1f
            gestureController.scaleDetector.currentScale = 1f
            gestureController.scaleHelper.scale = 1f
            gestureController.scaleHelper.targetView.scaleX = 1f
            gestureController.scaleHelper.targetView.scaleY = 1f
            // scale was just set to 1, so baseScale also becomes 1.
            gestureController.scaleHelper.baseScale = gestureController.scaleHelper.scale
            gestureController.moveHelper.applyScale(1f)
            gestureController.scaleListener?.onScale(1f)
            gestureController.scaleListener?.onScaleReset()
        }
    }

    /**
     * The share button: while this device shares its screen the press stops the share, otherwise
     * it starts one (ScreenSharedLambda).
     */
    override fun onScreenShared() {
        activity.deskScreenSharedController?.let { controller ->
            val onSharingState: (Boolean) -> Unit = ScreenSharedLambda(controller, activity)
            onSharingState(controller.sharing)
        }
    }

    override fun onHideColorWindow() {
        val smallBlackBoardWindow = activity.smallBlackBoardWindow
        // Dismisses only a visible window, so pressing while the color window is hidden has no
        // effect.
        if (smallBlackBoardWindow.isShowing) {
            smallBlackBoardWindow.dismiss()
        }
    }

    override fun onIsPen(isPen: Boolean) {
        activity.smallBlackBoardWindow.setColorPanelVisible(isPen)
    }

    /**
     * The panel visibility is set before the toggle, so the window already matches the pen state
     * when it opens.
     */
    override fun onColor(isPen: Boolean) {
        activity.smallBlackBoardWindow.setColorPanelVisible(isPen)
        if (activity.smallBlackBoardWindow.isShowing) {
            activity.smallBlackBoardWindow.dismiss()
        } else {
            activity.smallBlackBoardWindow.showAt(
                ClassRoomActivity.getMenuLayout(activity),
                4,
                4,
                -ScreenUtil.dip2Px(48),
                -ScreenUtil.dip2Px(25)
            )
            // Opening the color window closes the tool menu, so the two popups are never shown
            // together from here.
            activity.rightMenuController?.let { rightMenuController ->
                if (rightMenuController.toolMenuWindow.isShowing) {
                    rightMenuController.toolMenuWindow.dismiss()
                }
            }
        }
    }

    /**
     * Maps the chosen tool to a draw state: PEN 1, SELECT 2, CLICK 3, TEXT 4. Each drawing
     * document gets that state and the matching operation. Any other type only updates roomRole
     * and closes the cloud window.
     */
    override fun onCurrentOperate(classRoomToolMenuDrawingType: ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType) {
        if (activity.blackBoardController != null && activity.chatController != null) {
            // Stores the enum ordinal, so the value depends on the declaration order of
            // ClassRoomToolMenuDrawingType.
            activity.roomRole = classRoomToolMenuDrawingType.ordinal
            if (ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN == classRoomToolMenuDrawingType) {
                activity.blackBoardController?.refreshCurrentLayout()
                activity.chatController?.run {
                    currentDrawState = 1
                    getDocumentMap().values.forEach {
                        if (it is IDrawingData) {
                            it.penOperation()
                            it.setCurrentDrawState(currentDrawState)
                        }
                    }
                }

            } else if (ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.SELECT == classRoomToolMenuDrawingType) {
                activity.blackBoardController?.run {
                    // Any handling in progress is cancelled before the view switches to editing,
                    // and the same holds for click mode below.
                    drawingView.cancelHandling()
                    drawingView.enableEditing()
                }

                activity.chatController?.run {
                    currentDrawState = 2
                    getDocumentMap().values.forEach {
                        if (it is IDrawingData) {
                            it.editOperation()
                            it.setCurrentDrawState(currentDrawState)
                        }
                    }
                }

            } else if (ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.CLICK == classRoomToolMenuDrawingType) {
                activity.blackBoardController?.run {
                    drawingView.cancelHandling()
                    drawingView.enableClick()
                }

                activity.chatController?.run {
                    currentDrawState = 3
                    getDocumentMap().values.forEach {
                        if (it is IDrawingData) {
                            it.documentOperation()
                            it.setCurrentDrawState(currentDrawState)
                        }
                    }
                }

            } else if (ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.TEXT == classRoomToolMenuDrawingType) {
                activity.blackBoardController?.refreshAltLayout()
                activity.chatController?.run {
                    currentDrawState = 4
                    getDocumentMap().values.forEach {
                        if (it is IDrawingData) {
                            it.textOperation()
                            it.setCurrentDrawState(currentDrawState)
                        }
                    }
                }
            }
            // Runs for every tool type, so any mode change closes an open cloud window.
            if (activity.cloudWindow != null && activity.cloudWindow!!.isShowing) {
                activity.cloudWindow?.dismiss()
            }
            // Makes sure the color window has been created
            if (activity.smallBlackBoardWindowCache == null) {
                activity.smallBlackBoardWindow
            }
        }
    }

    /**
     * Clears the blackboard drawing and then asks each drawing document to delete its own content.
     * Both steps are skipped unless both controllers exist.
     */
    override fun onDelete() {
        if (activity.blackBoardController != null && activity.chatController != null) {
            activity.blackBoardController?.let {
                it.drawingView.clearDrawing()
            }
            activity.chatController?.let {
                it.getDocumentMap().values.forEach {
                    if (it is IDrawingData) {
                        it.deleteOperation()
                    }
                }
            }
        }

    }

    override fun onCamera() {
        // The request code lets the activity tell this picker result apart from its other results.
        activity.openPhotoPicker(REQUEST_SHARE_CAMERA)
    }

    /**
     * Has three outcomes. An empty board shows a dialog. A board taller than 25 times canvasLeft
     * shows a toast. Otherwise the save window is shown.
     */
    override fun onOpenSaveEdbWindow() {
        if (activity.blackBoardController != null) {
            if (!activity.blackBoardController!!.drawingView.hasLayerViews()) {
                //无内容提示
                val materialDialog = MaterialDialog(activity)
                materialDialog.message(R.string.cm_content_empty)
                materialDialog.positiveButton(R.string.cm_black_board_yes, click = { it.dismiss() })
                // Binding the dialog to the activity's lifecycle closes it when the activity is
                // destroyed.
                materialDialog.lifecycleOwner(activity)
                materialDialog.show()
            } else {
                // For example, with canvasLeft 800 the limit is 20000: a height of 20001 is
                // refused, and a height of 20000 opens the window.
                if (activity.blackBoardController!!.drawingView.effectiveDrawingHeight > activity.blackBoardController!!.canvasLeft * 25) {
                    //超过最大有效页数25页
                    ToastUtils.show(activity.getString(R.string.cm_page_too_many))
                } else {
                    // The window is built once with the screen size from the first call. Later
                    // calls reuse it even if that size changes, and its listener is also set only
                    // here.
                    if (activity.saveEdbWindow == null && activity.blackBoardController != null) {
                        val blackboard = activity.blackBoardController!!
                        activity.saveEdbWindow = ClassRoomSaveEdbWindow(activity, blackboard, activity.finalScreenSize[0], activity.finalScreenSize[1])
                        activity.saveEdbWindow!!.listener = ShowSaveEdbWindowAction(activity)
                    }
                    val saveEdbWindow = activity.saveEdbWindow
                    if (saveEdbWindow != null) {
                        val windowLayout = ClassRoomActivity.getMenuLayout(activity)
                        saveEdbWindow.showAt(windowLayout, 0, 0, 0, 0)
                        // Dispatchers.Main queues this block instead of running it at once, so
                        // showOnAnchor runs after showAt has returned and the window is on screen.
                        GlobalScope.launch(Dispatchers.Main) {
                            saveEdbWindow.showOnAnchor()
                        }
                    }
                }
            }
        }
    }


    /**
     * refreshViews runs on every press. A window is created and shown only when the box is checked
     * and the activity is still alive.
     */
    override fun onSetting(settingView: CheckBox) {
        ClassRoomActivity.refreshViews(activity)
        if (settingView.isChecked) {
            if (!activity.isDestroyedOrFinishing()) {
                // A new window replaces the stored one on each opening, so it takes the current
                // room identity and settings listener each time.
                activity.settingWindow = ClassRoomSettingWindow(activity, activity.roomIdentity.value.toByte())
                activity.settingWindow?.settingListener = activity.settingListener
                activity.settingWindow?.showAt(
                    activity.menuFrameLayout,
                    3,
                    4,
                    -ScreenUtil.dip2Px(66), 0
                )
            }
        }
    }

    /**
     * Checking the box resets baseUnreadCount and shows the chat layout. The unread badge is
     * hidden when lastUnreadCount is 0 and otherwise shows that count, so 3 becomes "3".
     * Unchecking returns the pager to its first tab when there is more than one tab.
     */
    override fun onSession(chatView: CheckBox) {
        ClassRoomActivity.refreshViews(activity)
        if (chatView.isChecked) {
            val chatLayout: LinearLayout?
            val classRoomChatFragment: ClassRoomChatFragment
            if (activity.lastUnreadCount == 0) {
                activity.baseUnreadCount = 0
                activity.rightMenuController?.unreadText?.visibility = View.GONE
                chatLayout = activity.chatLayout
                chatLayout?.let {
                    it.visibility = View.VISIBLE
                }
            } else {
                activity.baseUnreadCount = 0
                activity.rightMenuController?.unreadText?.visibility = View.VISIBLE
                activity.rightMenuController?.unreadText?.text = "" + activity.lastUnreadCount
                chatLayout = activity.chatLayout
                chatLayout?.let {
                    it.visibility = View.VISIBLE
                }
            }
            classRoomChatFragment = activity.tabPager?.adapter?.fragments?.get(0) as ClassRoomChatFragment
        } else {
            activity.tabPager?.let {
                // Reads the tab count through the adapter, which must be a TabPager.PageAdapter.
                val tabPagerAdapter = it.itemViewPagers?.adapter as TabPager.PageAdapter
                if (tabPagerAdapter.items.size > 1) {
                    activity.tabPager?.itemViewPagers?.currentItem = 0
                }
            }
        }
    }

    /**
     * Returns early while room info is missing. Other popups are closed before the checked state
     * is tested, so unchecking the box also closes them.
     */
    override fun onRoster(rosterView: CheckBox) {
        if (activity.roomBasicInfo == null) {
            return
        }
        activity.dismissPopupWindows()
        if (!rosterView.isChecked || activity.isDestroyedOrFinishing())
            return
        // Built once from the room's identity, role and the classInfo of RoomBasicCompat, which
        // may be null. Later presses reuse it with those first values.
        if (activity.rosterWindow == null) {
            val instance = RoomBasicCompat.getInstance()
            activity.rosterWindow = ClassRoomRosterWindow(
                activity, activity.muteCount, activity.menuWidth,
                activity.classId, activity.schoolId, activity.courseId,
                activity.roomIdentity.value, activity.memberRole, activity.userId, instance?.classInfo
            )
            activity.rosterWindow!!.recoverPosListener = RosterRecoverListener(activity)
        }
        activity.rosterWindow?.showAt(
            ClassRoomActivity.getMenuLayout(activity),
            3,
            4,
            -(ScreenUtil.dip2Px(20) + ScreenUtil.dip2Px(46)), 0
        )
    }

    /**
     * Built once. classType falls back to 0 without a class entity, and the last argument is true
     * only for the LECTURER identity. The window is shown on every call, with no checkbox to test.
     */
    override fun onCloud() {
        if (activity.cloudWindow == null) {
            val classType = if (activity.classEntity != null) activity.classEntity!!.type else 0

            activity.cloudWindow = ClassRoomCloudWindow(
                activity, activity.scaledBaseSize, activity.menuWidth,
                activity.classId, classType, activity.roomIdentity.value.toByte(),
                activity.cloudOperatorListener, activity.pendingText, activity.schoolId, activity.roomIdentity == RoomIdentity.LECTURER
            )
        }
        activity.cloudWindow?.showAt(
            ClassRoomActivity.getMenuLayout(activity),
            3,
            4,
            -(ScreenUtil.dip2Px(20) + ScreenUtil.dip2Px(46)), 0
        )
    }

    override fun onClickMenu() {
        // Only refreshes the activity's views; no window is opened or closed.
        ClassRoomActivity.refreshViews(activity)
    }

    /**
     * Stores the chat layout and builds the two tabs. Chat sits at index 0 and question at index
     * 1, and onSession depends on that order. The chat bundle carries the lesson, course and
     * school ids, while the question bundle carries only the talk flag, login id and role.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initTabPager(chatSessionLayout: LinearLayout) {
        activity.chatLayout = chatSessionLayout
        val classRoomChatBundle = Bundle()
        classRoomChatBundle.putBoolean("istalk", activity.isTalk)
        classRoomChatBundle.putLong("lessonId", activity.classId)
        classRoomChatBundle.putLong("courseId", activity.courseId)
        classRoomChatBundle.putLong("schoolId", activity.schoolId)
        classRoomChatBundle.putLong("loginId", activity.userId)
        classRoomChatBundle.putByte("byteRole", activity.roomIdentity.value.toByte())
        val classRoomQuestionBundle = Bundle()
        classRoomQuestionBundle.putBoolean("istalk", activity.isTalk)
        classRoomQuestionBundle.putLong("loginId", activity.userId)
        classRoomQuestionBundle.putByte("byteRole", activity.roomIdentity.value.toByte())
        val layoutParams = chatSessionLayout.layoutParams
        // For example, a muteCount of 1080 gives the panel a width of 540. Its height is
        // menuWidth, used as it stands.
        layoutParams.width = activity.muteCount.div(2)
        layoutParams.height = activity.menuWidth
        chatSessionLayout.layoutParams = layoutParams
        activity.tabPager = chatSessionLayout.findViewById(R.id.tab_pager)

        activity.tabPager?.let { it ->
            val adapterBuilder = TabPager.TabItemList()
            // TabItem expects Class<Fragment>, so the fragment class is cast here; the suppression
            // above covers that cast.
            adapterBuilder.items.add(TabPager.TabItem(activity.getString(R.string.chat), ClassRoomChatFragment::class.java as Class<Fragment>, classRoomChatBundle))
            adapterBuilder.items.add(TabPager.TabItem(activity.getString(R.string.class_room_question), ClassRoomQuestionFragment::class.java as Class<Fragment>, classRoomQuestionBundle))
            it.setItems(adapterBuilder)
        }
        // In meeting mode the tabs stay in place, but their bar is hidden.
        if (AppUtils.isMeeting()) {
            activity.tabPager?.let {
                it.tabBar?.visibility = View.GONE
            }
        }
        activity.logger.debug("=========init1==========")
        // Posts each stored question on the default EventBus, so subscribers registered by now
        // receive them. An empty list posts nothing.
        if (activity.questionInfoList.size != 0) {
            for (questionInfo in activity.questionInfoList) {
                EventBus.getDefault().post(questionInfo)
            }
        }
    }

    override fun onHand(handView: View, isHand: Boolean) {
        // Only the isHand flag is forwarded; the pressed view is not used.
        activity.liveRoomController.sendOnHandUp(isHand)
    }

    override fun onAddMeetingMember(type: String) {
        // Passes the type string unchanged to the activity's share routine.
        ClassRoomActivity.shareToPlatform(activity, type)
    }

    companion object {
        /**
         * Matches the camera picker result to the request made in onCamera.
         */
        private const val REQUEST_SHARE_CAMERA = 1025
    }
}
