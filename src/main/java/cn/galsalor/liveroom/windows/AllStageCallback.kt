/*
 * Receives the integer result of the whole-room stage request and writes it to the info log.
 */
package cn.galsalor.liveroom.windows

import cn.galsalor.classin.logger.EOLogger

//全员上下台结果回调：房间的默认设置通知会更新名单，这里只记录结果码
internal object AllStageCallback : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        EOLogger.i("ClassRoomRosterWindow", "set all stage result %d", resultCode)
    }
}
