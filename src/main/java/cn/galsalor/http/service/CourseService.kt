/*
 * Declares the course endpoints as a Retrofit interface. Each method builds one POST to a path
 * under api/course and returns an unexecuted Call, whose body is the ApiResponse envelope around
 * the typed data. Most methods send form-encoded fields. The create and edit methods for courses
 * and open classes send multipart parts instead, with their variable fields passed in as a map of
 * RequestBody. Nothing goes over the network until a caller enqueues or executes the Call.
 * CourseRepository does this for the message-card method and passes the result to its callback or
 * returns it.
 */
package cn.galsalor.http.service

import cn.galsalor.entity.AddClassResult
import cn.galsalor.entity.AddCourseResult
import cn.galsalor.entity.ClassCloudName
import cn.galsalor.entity.ClassPlaybackInfo
import cn.galsalor.entity.ClassStudentAttendInfo
import cn.galsalor.entity.CourseMessageCardResult
import cn.galsalor.entity.CourseStudentNum
import cn.galsalor.entity.CourseTeacher
import cn.galsalor.entity.CreateOpenClassResult
import cn.galsalor.entity.EditClassResult
import cn.galsalor.entity.EditOpenClassResult
import cn.galsalor.entity.LearnReportUrl
import cn.galsalor.entity.LessonPlaybackData
import cn.galsalor.entity.MeetingClassUrl
import cn.galsalor.entity.OpenClassUrl
import cn.galsalor.entity.OpenCourseInfo
import cn.galsalor.entity.OpenCourseUrl
import cn.galsalor.entity.RecordClassInfo
import cn.galsalor.entity.ReportClassInfo
import cn.galsalor.entity.ReportRecordClassInfo
import cn.galsalor.entity.WebcastUrl
import cn.galsalor.http.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/** The course web services of the school repository. */
interface CourseService {
    /**
     * The class is named only by courseId and className. The data comes back as a list of
     * AddClassResult, not a single object.
     */
    @FormUrlEncoded
    @POST("api/course/addClass")
    fun addClass(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("className") className: String): Call<ApiResponse<List<AddClassResult>>>

    @Multipart
    @POST("api/course/createCourse")
    fun createCourse(@Part("sid") sid: Long, @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>): Call<ApiResponse<AddCourseResult>>

    /**
     * Has the same shape as createCourse: sid is a fixed part and the rest of the open class goes
     * in the map.
     */
    @Multipart
    @POST("api/course/createOpenClass")
    fun createOpenClass(@Part("sid") sid: Long, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): Call<ApiResponse<CreateOpenClassResult>>

    /**
     * Deletes by courseId and className rather than by cid. The data is a plain String.
     */
    @FormUrlEncoded
    @POST("api/course/deleteClass")
    fun deleteClass(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("className") className: String): Call<ApiResponse<String>>

    /**
     * The data is typed Any, so no reply field is mapped to a class, and success shows only in the
     * status.
     */
    @FormUrlEncoded
    @POST("api/course/deleteCourseTeacher")
    fun deleteCourseTeacher(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("teacherUid") teacherUid: Long): Call<ApiResponse<Any>>

    /**
     * Sends the same three fields as addClass. The reply is likewise a list.
     */
    @FormUrlEncoded
    @POST("api/course/editClass")
    fun editClass(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("className") className: String): Call<ApiResponse<List<EditClassResult>>>

    /**
     * Both sid and courseId are fixed parts. Every other field being changed rides in data.
     */
    @Multipart
    @POST("api/course/editCourse")
    fun editCourse(@Part("sid") sid: Long, @Part("courseId") courseId: Long, @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>): Call<ApiResponse<String>>

    @Multipart
    @POST("api/course/editOpenClass")
    fun editOpenClass(@Part("sid") sid: Long, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): Call<ApiResponse<List<EditOpenClassResult>>>

    @FormUrlEncoded
    @POST("api/course/endCourse")
    fun endCourse(@Field("sid") sid: Long, @Field("courseId") courseId: Long): Call<ApiResponse<String>>

    /**
     * This method and the other cid-keyed lookups name a class by cid, while course-level calls
     * stop at courseId.
     */
    @FormUrlEncoded
    @POST("api/course/getClassCloudName")
    fun getClassCloudName(@Field("sid") sid: Long, @Field("cid") cid: Long): Call<ApiResponse<ClassCloudName>>

    @FormUrlEncoded
    @POST("api/course/getClassStudentAttendance")
    fun getClassStudentAttendance(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("cid") cid: Long): Call<ApiResponse<List<ClassStudentAttendInfo>>>

    @FormUrlEncoded
    @POST("api/course/getCourseMaxStudentCount")
    fun getCourseMaxStudentCount(@Field("sid") sid: Long, @Field("courseId") courseId: Long): Call<ApiResponse<CourseStudentNum>>

    @FormUrlEncoded
    @POST("api/course/getCourseTeachers")
    fun getCourseTeachers(@Field("sid") sid: Long, @Field("courseId") courseId: Long): Call<ApiResponse<List<CourseTeacher>>>

    /**
     * reportParam is sent unchanged as one string field, and identity as an Int.
     */
    @FormUrlEncoded
    @POST("api/course/getLearnReportUrl")
    fun getLearnReportUrl(@Field("sid") sid: Long, @Field("cid") cid: Long, @Field("uid") uid: Long, @Field("identity") identity: Int, @Field("reportParam") reportParam: String): Call<ApiResponse<LearnReportUrl>>

    /**
     * The key comes back as a bare String in data, with no wrapper class.
     */
    @FormUrlEncoded
    @POST("api/course/getLessonPlaybackKey")
    fun getLessonPlaybackKey(@Field("sid") sid: Long, @Field("cid") cid: Long): Call<ApiResponse<String>>

    /**
     * courseIds and classIds each go as a single string field, so the caller must encode the lists
     * before the call.
     */
    @FormUrlEncoded
    @POST("api/course/getLessonPlaybackProgressByCourse")
    fun getLessonPlaybackProgressByCourse(@Field("sid") sid: Long, @Field("courseIds") courseIds: String, @Field("classIds") classIds: String, @Field("uid") uid: Long): Call<ApiResponse<List<LessonPlaybackData>>>

    /**
     * Unlike the by-course variant, this call sends no sid or courseIds, only uid and the class
     * ids.
     */
    @FormUrlEncoded
    @POST("api/course/getLessonPlaybackProgressByUid")
    fun getLessonPlaybackProgressByUid(@Field("uid") uid: Long, @Field("classIds") classIds: String): Call<ApiResponse<List<LessonPlaybackData>>>

    /**
     * memberUid picks whose playback addresses are asked for within the class.
     */
    @FormUrlEncoded
    @POST("api/course/getLivePlaybackUrl")
    fun getLivePlaybackUrl(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("cid") cid: Long, @Field("memberUid") memberUid: Long): Call<ApiResponse<ClassPlaybackInfo>>

    @FormUrlEncoded
    @POST("api/course/getMeetingUrl")
    fun getMeetingUrl(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("cid") cid: Long): Call<ApiResponse<MeetingClassUrl>>

    @FormUrlEncoded
    @POST("api/course/getOpenClassDetail")
    fun getOpenClassDetail(@Field("sid") sid: Long, @Field("courseId") courseId: Long): Call<ApiResponse<OpenCourseInfo>>

    @FormUrlEncoded
    @POST("api/course/getOpenClassUrl")
    fun getOpenClassUrl(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("cid") cid: Long): Call<ApiResponse<OpenClassUrl>>

    @FormUrlEncoded
    @POST("api/course/getOpenCourseUrl")
    fun getOpenCourseUrl(@Field("sid") sid: Long, @Field("courseId") courseId: Long): Call<ApiResponse<OpenCourseUrl>>

    /**
     * This one and getUserReportClassList are keyed by uid plus courseId and cid, without sid.
     */
    @FormUrlEncoded
    @POST("api/course/getRecordClassList")
    fun getRecordClassList(@Field("uid") uid: Long, @Field("courseId") courseId: Long, @Field("cid") cid: Long): Call<ApiResponse<RecordClassInfo>>

    @FormUrlEncoded
    @POST("api/course/getReportRecordClassInfo")
    fun getReportRecordClassInfo(@Field("uid") uid: Long): Call<ApiResponse<ReportRecordClassInfo>>

    @FormUrlEncoded
    @POST("api/course/getUserReportClassList")
    fun getUserReportClassList(@Field("uid") uid: Long, @Field("courseId") courseId: Long, @Field("cid") cid: Long): Call<ApiResponse<ReportClassInfo>>

    @FormUrlEncoded
    @POST("api/course/getWebcastUrl")
    fun getWebcastUrl(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("cid") cid: Long): Call<ApiResponse<WebcastUrl>>

    /**
     * Each argument is sent as its own form field under the name shown: process and time as Int,
     * newTime as a String, and sum as a Long. The Any data means only the status is meaningful.
     */
    @FormUrlEncoded
    @POST("api/course/saveReplayWatchData")
    fun saveReplayWatchData(@Field("sid") sid: Long, @Field("classId") classId: Long, @Field("memberId") memberId: Long, @Field("process") process: Int, @Field("time") time: Int, @Field("newTime") newTime: String, @Field("sum") sum: Long): Call<ApiResponse<Any>>

    /**
     * Moves a course member from student to teacher. teacherBecomeStudent below does the reverse
     * with teacherUid.
     */
    @FormUrlEncoded
    @POST("api/course/studentBecomeTeacher")
    fun studentBecomeTeacher(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("studentUid") studentUid: Long): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/course/teacherBecomeStudent")
    fun teacherBecomeStudent(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("teacherUid") teacherUid: Long): Call<ApiResponse<String>>

    /**
     * Each entry of data is added as an extra form field beside sid, courseId and cid. Retrofit
     * rejects a field map with a null key or value.
     */
    @FormUrlEncoded
    @POST("api/course/updateCourseSeatCount")
    fun updateCourseSeatCount(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("cid") cid: Long, @FieldMap data: Map<String, String>): Call<ApiResponse<String>>

    /**
     * CourseRepository calls this with JSON id lists as strings for the student and teacher
     * courses of uid.
     */
    @FormUrlEncoded
    @POST("api/course/getCourseMessageCardExam")
    fun getCourseMessageCardExam(@Field("uid") uid: Long, @Field("studentCourseIds") studentCourseIds: String,
            @Field("teacherCourseIds") teacherCourseIds: String): Call<ApiResponse<CourseMessageCardResult>>
}
