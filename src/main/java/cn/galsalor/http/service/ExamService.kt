/*
 * Declares the exam-paper endpoints as a Retrofit interface. Each method posts form fields, always
 * including uid, to a path under api/exam and returns an unexecuted Call of the ApiResponse
 * envelope. Folder ids link the calls: getRootFolderId supplies a starting id, and the list,
 * create, rename, batch and save methods take folder ids.
 */
package cn.galsalor.http.service

import cn.galsalor.entity.CourseMessageCardResult
import cn.galsalor.entity.CreateFolderResult
import cn.galsalor.entity.ExamFolderAndFileList
import cn.galsalor.entity.RootFolderId
import cn.galsalor.entity.ShareFile
import cn.galsalor.http.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The exam-paper web services of the cloud-disk repository (the user's exam folders and files). */
interface ExamService {
    /**
     * folderStr and fileStr carry the selected folders and files as two strings. folderId is where
     * they sit now and targetFolderId is where the copies go.
     */
    @FormUrlEncoded
    @POST("api/exam/batchCopy")
    fun batchCopy(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("targetFolderId") targetFolderId: Long, @Field("folderStr") folderStr: String, @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    /**
     * Takes the same selection strings as batchCopy but has no target folder.
     */
    @FormUrlEncoded
    @POST("api/exam/batchDelete")
    fun batchDelete(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderStr") folderStr: String, @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    /**
     * Same fields as batchCopy; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/exam/batchMove")
    fun batchMove(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("targetFolderId") targetFolderId: Long, @Field("folderStr") folderStr: String, @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/exam/createFolder")
    fun createFolder(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderName") folderName: String): Call<ApiResponse<CreateFolderResult>>

    @FormUrlEncoded
    @POST("api/exam/getCourseMessageCards")
    fun getCourseMessageCards(@Field("uid") uid: Long, @Field("shareId") shareId: String, @Field("folder") folder: String): Call<ApiResponse<CourseMessageCardResult>>

    @FormUrlEncoded
    @POST("api/exam/getExamFolderAndFileList")
    fun getExamFolderAndFileList(@Field("uid") uid: Long, @Field("folderId") folderId: Long): Call<ApiResponse<ExamFolderAndFileList>>

    @FormUrlEncoded
    @POST("api/exam/getRootFolderId")
    fun getRootFolderId(@Field("uid") uid: Long): Call<ApiResponse<RootFolderId>>

    /**
     * option is sent as an Int beside the new filename, unchanged.
     */
    @FormUrlEncoded
    @POST("api/exam/renameFile")
    fun renameFile(@Field("uid") uid: Long, @Field("fileId") fileId: Long, @Field("option") option: Int, @Field("filename") filename: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/exam/renameFolder")
    fun renameFolder(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderName") folderName: String): Call<ApiResponse<Any>>

    /**
     * Here shareId is a Long and folder an Int, whereas getCourseMessageCards takes both as
     * strings.
     */
    @FormUrlEncoded
    @POST("api/exam/saveShareExamResource")
    fun saveShareExamResource(@Field("uid") uid: Long, @Field("shareId") shareId: Long, @Field("folder") folder: Int, @Field("folderId") folderId: Long): Call<ApiResponse<Any>>

    /**
     * The reply's ShareFile holds the new shareId along with the file name, extension and size.
     */
    @FormUrlEncoded
    @POST("api/exam/shareFile")
    fun shareFile(@Field("uid") uid: Long, @Field("shareType") shareType: Int, @Field("fileId") fileId: Long): Call<ApiResponse<ShareFile>>
}
