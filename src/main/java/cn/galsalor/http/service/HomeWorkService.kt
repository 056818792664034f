package cn.galsalor.http.service

import cn.galsalor.entity.HomeWorkArrayInfo
import cn.galsalor.entity.HomeWorkFile
import cn.galsalor.entity.NoticeHomeworkList
import cn.galsalor.entity.NoticeThNum
import cn.galsalor.entity.SaveCloudFile
import cn.galsalor.entity.ShareCloudFile
import cn.galsalor.entity.SourceFileId
import cn.galsalor.entity.UploadFileResult
import cn.galsalor.entity.CreateFolderResult
import cn.galsalor.entity.HomeWorkFolderListResponse
import cn.galsalor.entity.RootFolderId
import cn.galsalor.entity.ShareFile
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

/** The homework web services of the school repository. */
interface HomeWorkService {
    @FormUrlEncoded
    @POST("api/homework/clearStudentUnreadHomeworkCount")
    fun clearStudentUnreadHomeworkCount(@Field("uid") uid: Long, @Field("courseId") courseId: Long, @Field("studentUid") studentUid: Long): Call<ApiResponse<NoticeThNum>>

    @FormUrlEncoded
    @POST("api/homework/getCloudFileInfo")
    fun getCloudFileInfo(@Field("uid") uid: Long, @Field("userFileIds") userFileIds: String): Call<ApiResponse<List<HomeWorkFile>>>

    @FormUrlEncoded
    @POST("api/homework/getHomeWorkMessageList")
    fun getHomeWorkMessageList(@Field("uid") uid: Long, @Field("studentCourseIds") studentCourseIds: String, @Field("teacherCourseIds") teacherCourseIds: String): Call<ApiResponse<NoticeHomeworkList>>

    @FormUrlEncoded
    @POST("api/homework/getPendingHomeworkCount")
    fun getPendingHomeworkCount(@Field("uid") uid: Long, @Field("courseId") courseId: Long): Call<ApiResponse<NoticeThNum>>

    @FormUrlEncoded
    @POST("api/homework/getSourceFileIds")
    fun getSourceFileIds(@Field("uid") uid: Long, @Field("userFileIds") userFileIds: String): Call<ApiResponse<List<SourceFileId>>>

    @FormUrlEncoded
    @POST("api/homework/getUserHomeWorkList")
    fun getUserHomeWorkList(@Field("uid") uid: Long, @Field("page") page: Int, @Field("perpage") perpage: Int): Call<ApiResponse<HomeWorkArrayInfo>>

    @FormUrlEncoded
    @POST("api/homework/saveCloudFileToMine")
    fun saveCloudFileToMine(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("fileId") fileId: Long): Call<ApiResponse<SaveCloudFile>>

    @FormUrlEncoded
    @POST("api/homework/shareCloudFile")
    fun shareCloudFile(@Field("uid") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<ShareCloudFile>>

    @Multipart
    @POST("api/homework/uploadFile")
    fun uploadFile(@Part("uid") uid: Long, @Part body: MultipartBody.Part): Call<ApiResponse<UploadFileResult>>

    @FormUrlEncoded
    @POST("api/homework/batchCopy")
    fun batchCopy(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderStr") folderStr: String, @Field("fileStr") fileStr: String, @Field("targetFolderId") targetFolderId: Long): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/homework/batchDelete")
    fun batchDelete(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderStr") folderStr: String, @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/homework/batchMove")
    fun batchMove(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderStr") folderStr: String, @Field("fileStr") fileStr: String, @Field("targetFolderId") targetFolderId: Long): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/homework/createFolder")
    fun createFolder(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderName") folderName: String): Call<ApiResponse<CreateFolderResult>>

    @FormUrlEncoded
    @POST("api/homework/getHomeWorkTemplateList")
    fun getHomeWorkTemplateList(@Field("uid") uid: Long, @Field("folderId") folderId: Long): Call<ApiResponse<HomeWorkFolderListResponse>>

    @FormUrlEncoded
    @POST("api/homework/getRootFolderId")
    fun getRootFolderId(@Field("uid") uid: Long): Call<ApiResponse<RootFolderId>>

    @FormUrlEncoded
    @POST("api/homework/renameFile")
    fun renameFile(@Field("uid") uid: Long, @Field("filename") filename: String, @Field("fileId") fileId: Long): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/homework/renameFolder")
    fun renameFolder(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderName") folderName: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/homework/saveHomeWorkTemplate")
    fun saveHomeWorkTemplate(@Field("uid") uid: Long, @Field("shareId") shareId: Long, @Field("sourceId") sourceId: Long, @Field("folderType") folderType: Int, @Field("folderId") folderId: Long): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/homework/shareHomeWorkFile")
    fun shareHomeWorkFile(@Field("uid") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<ShareFile>>
}
