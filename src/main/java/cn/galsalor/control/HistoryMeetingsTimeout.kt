/*
 * Runs as a no-argument action, taking its controller, school id, user id and callback from the
 * given HistoryMeetingsSuspend.
 */
package cn.galsalor.control

/**
 * 历史会议超时：回调本地已存的历史会议
 */
internal class HistoryMeetingsTimeout constructor(
    private val meetings: HistoryMeetingsSuspend
) : () -> Unit {
    override fun invoke() {
        meetings.controller.log("<= 历史会议 超时")
        // The answer comes from the controller's schoolDao, not from a reply.
        meetings.callback(meetings.controller.schoolDao.getHistoryMeetings(meetings.schoolId, meetings.uid))
    }
}
