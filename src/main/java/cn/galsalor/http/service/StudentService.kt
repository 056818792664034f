package cn.galsalor.http.service

import cn.galsalor.entity.AddClassStudentResult
import cn.galsalor.entity.AddCourseStudentResult
import cn.galsalor.entity.DelClassStudentResult
import cn.galsalor.entity.DelCourseAuditResult
import cn.galsalor.entity.DelCourseStudentResult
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

/** The student web services of the school repository. */
interface StudentService {
    @FormUrlEncoded
    @POST("api/student/addClassStudents")
    fun addClassStudents(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("cid") cid: Long, @Field("students") students: String): Call<ApiResponse<List<AddClassStudentResult>>>

    @FormUrlEncoded
    @POST("api/student/addCourseStudents")
    fun addCourseStudents(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("students") students: String): Call<ApiResponse<List<AddCourseStudentResult>>>

    @FormUrlEncoded
    @POST("api/student/deleteClassStudents")
    fun deleteClassStudents(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("cid") cid: Long, @Field("students") students: String): Call<ApiResponse<List<DelClassStudentResult>>>

    @FormUrlEncoded
    @POST("api/student/deleteCourseAudit")
    fun deleteCourseAudit(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("students") students: String): Call<ApiResponse<List<DelCourseAuditResult>>>

    @FormUrlEncoded
    @POST("api/student/deleteCourseStudents")
    fun deleteCourseStudents(@Field("sid") sid: Long, @Field("courseId") courseId: Long, @Field("students") students: String): Call<ApiResponse<List<DelCourseStudentResult>>>
}
