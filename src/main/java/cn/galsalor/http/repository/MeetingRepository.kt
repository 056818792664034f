/*
 * Exposes one suspending meeting query, which asks the meeting API for a list of longs for a
 * school and meeting id through the base class's enqueueCall.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.http.api.MeetingApi
import cn.galsalor.http.api.StudentApi
import cn.galsalor.http.api.TeacherApi

class MeetingRepository internal constructor (teacherApi: TeacherApi,studentApi: StudentApi, private val meetingApi: MeetingApi): BaseRepository(){

    suspend fun getMeetingMinutesClass(sid: Long,meetingId: String): CallbackResult<List<Long>>{
        logger.debug { "getMeetingMinutesClass" }
        return enqueueCall(meetingApi.getMeetingMinutes(sid, meetingId))
    }

}
