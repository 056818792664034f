/*
 * Receives the integer result of the whole-room mute request and writes it to the info log.
 */
package cn.galsalor.liveroom.windows

import cn.galsalor.classin.logger.EOLogger

//全体禁言结果回调：房间的默认设置通知会更新界面，这里只记录结果码
internal object AllMuteCallback : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        EOLogger.i("ClassRoomRosterWindow", "set all mute result %d", resultCode)
    }
}
