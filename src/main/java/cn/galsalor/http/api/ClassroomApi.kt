/*
 * Declares the classroom endpoints for temporary classrooms and free meetings, skins, help
 * questions and the ratings between teacher and student. All but getClientAwards are form-encoded
 * POSTs answered in the ApiResponse envelope. A skin takes two calls: getClassroomDefaultSkin
 * yields the course's skin id, and getClassroomSkin fetches the full skin for that id.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.AddMemberAccountResult
import cn.galsalor.entity.ClientAward
import cn.galsalor.entity.CreateTempClassroomResult
import cn.galsalor.entity.QuestionInfo
import cn.galsalor.entity.SkinInfo
import cn.galsalor.entity.SkinLiteInfo
import cn.galsalor.entity.StudentCommentResult
import cn.galsalor.entity.TeacherCommentInfo
import cn.galsalor.entity.TempClassroomSettings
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

/** The classroomapi web services of the school repository. */
interface ClassroomApi {
    @FormUrlEncoded
    @POST("api/classroom/addFreeMeetingMembers")
    fun addFreeMeetingMembers(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("teacherUid") teacherUid: Long, @Field("members") members: String): Call<ApiResponse<List<AddMemberAccountResult>>>

    @FormUrlEncoded
    @POST("api/classroom/addTempClassroomMembers")
    fun addTempClassroomMembers(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("teacherUid") teacherUid: Long, @Field("members") members: String): Call<ApiResponse<List<AddMemberAccountResult>>>

    /**
     * Besides the named fields, each entry of ids becomes one more form field, with the key as the
     * name and the Long as the value. A key equal to a named field, such as sid, is sent twice.
     */
    @FormUrlEncoded
    @POST("api/classroom/answerFeedback")
    fun answerFeedback(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("content") content: String, @Field("questionId") questionId: Long, @FieldMap ids: Map<String, Long>): Call<ApiResponse<QuestionInfo>>

    @FormUrlEncoded
    @POST("api/classroom/createTempClassroom")
    fun createTempClassroom(@Field("sid") sid: Long, @Field("type") type: Int, @Field("classType") classType: Int, @Field("courseId") courseId: Long, @Field("teacherUid") teacherUid: Long, @Field("name") name: String, @Field("capacity") capacity: Int, @Field("members") members: String): Call<ApiResponse<CreateTempClassroomResult>>

    @FormUrlEncoded
    @POST("api/classroom/getClassroomDefaultSkin")
    fun getClassroomDefaultSkin(@Field("sid") sid: Long, @Field("courseId") courseId: Long): Call<ApiResponse<SkinLiteInfo>>

    /**
     * Every parameter of Skin and its nested classes has a default, so Kotlin gives them
     * no-argument constructors. Gson builds from those, so a key missing from the reply keeps its
     * default, such as isVisible true.
     */
    @FormUrlEncoded
    @POST("api/classroom/getClassroomSkin")
    fun getClassroomSkin(@Field("sid") sid: Long, @Field("skinId") skinId: Int): Call<ApiResponse<SkinInfo>>

    /**
     * This call has no fields: the POST goes out with an empty body, and the reply is read
     * straight into ClientAward, outside the ApiResponse envelope, so there is no errno to check.
     */
    @POST("api/classroom/getClientAwards")
    fun getClientAwards(): Call<ClientAward>

    @FormUrlEncoded
    @POST("api/classroom/getHelpFeedback")
    fun getHelpFeedback(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("studentUid") studentUid: Long, @Field("teacherUid") teacherUid: Long): Call<ApiResponse<QuestionInfo>>

    @FormUrlEncoded
    @POST("api/classroom/getStudentCommentOnTeacher")
    fun getStudentCommentOnTeacher(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("studentUid") studentUid: Long): Call<ApiResponse<TeacherCommentInfo>>

    /**
     * All rated students of the lesson arrive in one StudentCommentResult, whose list may be null.
     */
    @FormUrlEncoded
    @POST("api/classroom/getTeacherCommentOnStudent")
    fun getTeacherCommentOnStudent(@Field("sid") sid: Long, @Field("courseId") courseId: Long): Call<ApiResponse<StudentCommentResult>>

    @FormUrlEncoded
    @POST("api/classroom/getTempClassroomSettings")
    fun getTempClassroomSettings(@Field("sid") sid: Long): Call<ApiResponse<TempClassroomSettings>>

    @FormUrlEncoded
    @POST("api/classroom/queryMethodDescription")
    fun queryMethodDescription(@Field("methodName") methodName: String): Call<ApiResponse<String>>

    /**
     * Only star and comment are sent for the student; the awardNum, online and isChecked fields of
     * StudentCommentInfo are not.
     */
    @FormUrlEncoded
    @POST("api/classroom/updateStudentComment")
    fun updateStudentComment(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("studentUid") studentUid: Long, @Field("star") star: Int, @Field("comment") comment: String): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/classroom/updateTeacherComment")
    fun updateTeacherComment(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("comment") comment: String): Call<ApiResponse<String>>
}
