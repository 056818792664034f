/*
 * Declares callbacks for whiteboard scene and member state, join outcome, board size changes, and
 * toggles for input, device input and camera transform.
 */
package io.agora.edu.classroom.widget.whiteboard

import com.herewhite.sdk.domain.MemberState
import com.herewhite.sdk.domain.SDKError
import com.herewhite.sdk.domain.SceneState

interface WhiteBoardEventListener {
    /**
     * State may arrive null, so implementations must handle null.
     */
    fun onSceneStateChanged(state: SceneState?)
    fun onMemberStateChanged(state: MemberState?)
    fun onBoardSizeChangedFollowBroadcaster(full: Boolean)
    fun onBoardSizeChanged(full: Boolean)
    fun onWhiteBoardJoinSuccess()
    fun onWhiteBoardJoinFail(error:SDKError)
    fun onBoardInputEnable(enable: Boolean)
    fun onDisableDeviceInput(disable: Boolean)
    fun onDisableCameraTransform(disable: Boolean)
}
