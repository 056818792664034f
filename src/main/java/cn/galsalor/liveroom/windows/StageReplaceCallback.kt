package cn.galsalor.liveroom.windows

import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.protocol.liveroom.UpdateMemberSettingsReceived

//替换最早上台成员的结果回调：成员设置通知会更新名单，这里只记录结果
internal object StageReplaceCallback : (UpdateMemberSettingsReceived) -> Unit {
    override fun invoke(received: UpdateMemberSettingsReceived) {
        EOLogger.i("ClassRoomRosterWindow", "replace earliest on-stage member: $received")
    }
}
