/*
 * Drives a Go board overlay in the live room from blackboard state messages. applyBlackboardState
 * switches the board between states 0, 1 and 2, attaches it to the container on first display,
 * moves it afterwards, and picks whose web view to show. Positions arrive in a 1280x720 space and
 * are scaled by screenWidth and screenHeight, so both must be set before placement. Incoming foot
 * paths are decoded into strings for the board. Local moves return through onFootPath and go to
 * the room controller. clearBoard detaches everything and resets initialized, so the next state
 * message adds the board again.
 */
package cn.galsalor.liveroom.controllers

import app.classroom.core.protocol.state.GameOfGoBlackboard
import app.classroom.video.ViewHost
import app.protocol.message.GameSmallQuestion

import android.view.View
import android.widget.FrameLayout

import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.common.util.StringUtil
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.EoGameSmallBlackBoardRl
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.RoomIdentity

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 围棋
 */
class GameOfGoController : ViewHost(), EoGameSmallBlackBoardRl.OnGameFootPathListener {

    /**
     * Compared with each participator's userId to decide whether the local user is playing.
     */
    var currentUserId: Long = 0
    var blackboard: EoGameSmallBlackBoardRl? = null
    /**
     * Highest z level applied so far. Starting at -1 lets the first message with a level of 0 or
     * more take effect.
     */
    var zLevel = -1

    // whether the board view has already been added to the container
    var initialized: Boolean = false

    var teacherInfo: GameOfGoBlackboard.Participator? = null

    var userParticipating: Boolean = false

    /**
     * Target size for scaling the 1280x720 coordinates. If this is left at 0, the board gets zero
     * size.
     */
    var screenWidth: Int = 0

    var screenHeight: Int = 0

    var roomIdentity: RoomIdentity? = null

    /**
     * Only states 0, 1 and 2 are handled; any other state skips straight to the z level check.
     */
    fun applyBlackboardState(gameOfGoBlackboard: GameOfGoBlackboard, isNewProtocol: Boolean) {
        val board = blackboard
        board?.newProtocol = isNewProtocol
        when (gameOfGoBlackboard.state) {
            0 -> {
                board?.setCurrentState(0)
            }

            1 -> {
                board?.apply {
                    // Reset before the scan so a participant list without the current user falls
                    // back to showing the teacher.
                    userParticipating = false
                    setCurrentState(1)

                    if (initialized) {
                        updateBoardLayout(this, gameOfGoBlackboard.x, gameOfGoBlackboard.y, gameOfGoBlackboard.width, gameOfGoBlackboard.height)
                    } else {
                        initialized = true
                        addBoardView(this, gameOfGoBlackboard.x, gameOfGoBlackboard.y, gameOfGoBlackboard.width, gameOfGoBlackboard.height)
                    }

                    val iterator = gameOfGoBlackboard.participatorList.iterator()
                    while (iterator.hasNext()) {
                        val p = iterator.next()
                        // The last lecturer found in the list becomes the teacher.
                        if (p.role == RoomIdentity.LECTURER.value) {
                            teacherInfo = p
                            mTeacherName = p.name
                        }
                        if (currentUserId == p.userId) {
                            userParticipating = true
                            isTouch = false
                            // A participating user sees their own board and touch is turned off.
                            createUserWebView(p.userId, p.name)
                            setCurrentShowUser(p.userId)
                            nameView.visibility = View.GONE
                        } else if (!userParticipating) {
                            userParticipating = false

                        }
                    }

                    // A non-participant watches the teacher's board; an assistant also loses
                    // touch.
                    if (!userParticipating && teacherInfo != null) {
                        //如果不是参与者,就显示老师
                        createUserWebView(teacherInfo!!.userId, teacherInfo!!.name)
                        if(roomIdentity == RoomIdentity.ASSISTANT) {
                            isTouch = false
                        }
                        setCurrentShowUser(teacherInfo!!.userId)
                        nameView.visibility = View.GONE
                        setCurrentUserName(teacherInfo!!.name)
                    }
                }
            }

            2 -> {
                board?.apply {
                    setCurrentState(2)
                    if (initialized) {
                        updateBoardLayout(this, gameOfGoBlackboard.x, gameOfGoBlackboard.y, gameOfGoBlackboard.width, gameOfGoBlackboard.height)
                    } else {
                        initialized = true
                        addBoardView(this, gameOfGoBlackboard.x, gameOfGoBlackboard.y, gameOfGoBlackboard.width, gameOfGoBlackboard.height)
                    }
                    // In state 2 touch is enabled, and only the participator whose id matches
                    // showUserId is displayed.
                    isTouch = true
                    gameOfGoBlackboard.participatorList.iterator().forEach ss@{ p ->


                        if (gameOfGoBlackboard.showUserId == p.userId) {
                            createUserWebView(p.userId, p.name)
                            setCurrentShowUser(p.userId)
                            setCurrentUserName(p.name)
                        }
                    }
                }
            }
        }

        // The z level only rises. For example, a current level of 3 ignores an incoming 2 but
        // applies an incoming 5.
        if (zLevel < gameOfGoBlackboard.zLevel) {
            zLevel = gameOfGoBlackboard.zLevel
            blackboard?.z = zLevel.toFloat()

            container.requestLayout()
        }
    }

    /**
     * Must run before updateBoardLayout, which casts the existing layoutParams to
     * FrameLayout.LayoutParams. Integer division truncates: x=640 on a 1920-wide screen gives a
     * leftMargin of 960, and y=100 on a 1080-high screen gives 150 plus 3dp.
     */
    fun addBoardView(board: EoGameSmallBlackBoardRl, x: Int, y: Int, width: Int, height: Int) {
        val lp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(0, 0)
        lp.leftMargin = x * screenWidth / 1280
        lp.topMargin = (y * screenHeight / 720) + ScreenUtil.dip2Px(3)
        lp.width = width * screenWidth / 1280
        lp.height = height * screenHeight / 720
        // The right and bottom margins are set only here; updateBoardLayout leaves them as they
        // are.
        lp.rightMargin = -Integer.MAX_VALUE
        lp.bottomMargin = -Integer.MAX_VALUE
        board.layoutParams = lp
        container.addView(board)
    }

    fun clearBoard() {
        val board = blackboard
        if (board != null) {
            // Each user board's web view stops loading and is released, and its foot path list is
            // emptied before the map itself is cleared.
            board.userBoards.iterator().forEach {
                val boardInfo = it.value
                if (boardInfo.roomEoWebView != null) {
                    boardInfo.roomEoWebView?.stopLoading()
                    boardInfo.roomEoWebView = null
                }
                boardInfo.gameFootPath.clear()
            }
            board.userBoards.clear()
            board.contentLayout.removeAllViews()
            container.removeView(board)
        }
        initialized = false
        userParticipating = false
    }

    fun setGameSmallQuestion(gameSmallQuestion: GameSmallQuestion) {
        blackboard?.gameSmallQuestion = gameSmallQuestion
    }

    /**
     * Each foot print becomes one string handed to the board for gameUid; if there is no board,
     * the strings are dropped.
     */
    fun dispatchFootPath(gameUid: String, footPath: FootPath) {
        val fpIterator = footPath.footPrints.iterator()
        while (fpIterator.hasNext()) {
            val footPrint = fpIterator.next()
            val buffer = ByteBuffer.wrap(footPrint.data)
            var length = StringUtil.getStringLength(footPrint.data, 0)
            // When getStringLength returns 0, the whole byte array is read instead.
            if (length == 0) {
                length = footPrint.data.size
            }
            val content = StringUtil.readString(buffer, length)
            blackboard?.addGameContent(gameUid, content)
        }
    }

    fun loadFileContent(gameUid: String, fileContent: String) {
        blackboard?.setGameFileContent(gameUid, fileContent)
    }

    fun updateBoardLayout(board: EoGameSmallBlackBoardRl, x: Int, y: Int, width: Int, height: Int) {
        val lp: FrameLayout.LayoutParams = board.layoutParams as FrameLayout.LayoutParams
        lp.leftMargin = x * screenWidth / 1280
        lp.topMargin = (y * screenHeight / 720) + ScreenUtil.dip2Px(3)
        lp.width = width * screenWidth / 1280
        lp.height = height * screenHeight / 720
        board.layoutParams = lp
    }

    override fun onFootPath(userId: Long, syncJSON: String, sendBack: Boolean) {
        val byteData = StringUtil.getStringToBytes(syncJSON)
        // One extra byte is reserved for a trailing zero after the JSON bytes. Little-endian order
        // has no effect here because only single bytes are put.
        val buffer = ByteBuffer.allocate(byteData.size + 1)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(byteData)
        buffer.put(0.toByte())
        RoomBasicCompat.withController {
            // The send flag is 1 when sendBack is true and 0 otherwise.
            it.sendFootpath(listOf(FootPath.create(0,
                    "fstandalonepbbs" + userId, 0, buffer.array())), if (sendBack) 1 else 0)
        }
    }
}
