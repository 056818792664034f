/*
 * Deferred log text with the group id, read when invoked rather than when built.
 */
package cn.galsalor.liveroom

internal class RestoreRoomLambda(val activity: ClassRoomActivity) : () -> String {
    override fun invoke(): String = "restoreRoom->${activity.liveRoomController.groupId}"
}
