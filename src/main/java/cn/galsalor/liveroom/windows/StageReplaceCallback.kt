/*
 * Receives whether replacing the earliest on-stage member was agreed and writes it to the info
 * log.
 */
package cn.galsalor.liveroom.windows

import cn.galsalor.classin.logger.EOLogger

//替换最早上台成员的结果回调：成员设置通知会更新名单，这里只记录结果
internal object StageReplaceCallback : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        EOLogger.i("ClassRoomRosterWindow", "replace earliest on-stage member: $agreed")
    }
}
