package cn.galsalor.http.api

import cn.galsalor.http.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The meeting web services of the meeting repository. */
interface MeetingApi {
    /** The lessons (ids) of a meeting's minutes. */
    @FormUrlEncoded
    @POST("api/meeting/getMeetingMinutes")
    fun getMeetingMinutes(@Field("sid") sid: Long, @Field("meetingId") meetingId: String): Call<ApiResponse<List<Long>>>
}
