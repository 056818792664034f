/*
 * Applies a teacher's group-media permission for one member: it looks up the member by uid, stores
 * allowAny and the uid on the video controller, and outside the main room adds or removes that
 * member's stage view.
 */
package cn.galsalor.liveroom

internal class GroupTeacherMediaRunnable(private val activity: ClassRoomActivity, private val uid: Long, private val allowAny: Boolean) : Runnable {
    override fun run() {
        activity.logger.debug { "onGroupTeacherMediaReceiver uid = $uid allowAny = $allowAny" }
        val roomMember = activity.liveRoomController.getRoomMember(uid)
        // An unknown uid leaves everything unchanged, including the controller's flag and pending
        // uid.
        if (roomMember != null) {
            if (allowAny) {
                // This step and the stage update are skipped when there is no video controller.
                activity.videoController?.run {
                    this.allowAnyGroup = true
                    this.pendingUid = uid
                }
                if (!activity.liveRoomController.isMainRoom) {
                    // Outside the main room the teacher's stage view is shown
                    activity.videoController?.onMemberEnter(roomMember, true)

                }
            } else {
                activity.videoController?.run {
                    this.allowAnyGroup = false
                    this.pendingUid = uid
                }
                if (!activity.liveRoomController.isMainRoom) {
                    // Outside the main room the teacher's stage view is removed
                    activity.videoController?.removeStageView(roomMember.memberUid)

                }
            }
        }
    }

}
