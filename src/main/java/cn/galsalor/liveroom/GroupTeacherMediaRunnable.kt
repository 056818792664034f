package cn.galsalor.liveroom

internal class GroupTeacherMediaRunnable(private  val outer : GroupTeacherMediaReceiverAnon) : Runnable {
    override fun run() {
        outer.activity.logger.debug(GroupTeacherMediaDebugMessage(this))
        val roomMember = outer.activity.liveRoomController.getRoomMember(outer.uid)
        if (roomMember != null) {
            if (outer.allowAny) {
                outer.activity.videoController?.run {
                    this.allowAnyGroup = true
                    this.pendingUid = outer.uid
                }
                if (!outer.activity.liveRoomController.isMainRoom) {
                    // Outside the main room the teacher's stage view is shown
                    outer.activity.videoController?.onMemberEnter(roomMember, true)

                }
            } else {
                outer.activity.videoController?.run {
                    this.allowAnyGroup = false
                    this.pendingUid = outer.uid
                }
                if (!outer.activity.liveRoomController.isMainRoom) {
                    // Outside the main room the teacher's stage view is removed
                    outer.activity.videoController?.removeStageView(roomMember.memberUid)

                }
            }
        }
    }

}
