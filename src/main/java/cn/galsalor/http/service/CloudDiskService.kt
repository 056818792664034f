/*
 * Declares the cloud-disk endpoints. These cover listing and inspecting folders and files;
 * creating, renaming, copying, moving and deleting them; sharing files and opening shares;
 * download addresses and conversion state; and uploads. All are form-encoded POSTs except
 * uploadFile and uploadImFile, which are multipart. Every reply comes in the ApiResponse envelope.
 * For the operations typed Any, Gson parses the data without a target class.
 */
package cn.galsalor.http.service

import cn.galsalor.entity.AuthorizedResource
import cn.galsalor.entity.CloudClassResource
import cn.galsalor.entity.CloudDiskUsedVolume
import cn.galsalor.entity.CloudFileListResult
import cn.galsalor.entity.CloudFolder
import cn.galsalor.entity.CloudSchoolResource
import cn.galsalor.entity.CreateFolderResult
import cn.galsalor.entity.FilesTransitionState
import cn.galsalor.entity.FolderBasicInfo
import cn.galsalor.entity.OpenShareFileResult
import cn.galsalor.entity.PubResSchoolUid
import cn.galsalor.entity.RootFolderId
import cn.galsalor.entity.ShareFile
import cn.galsalor.entity.SourceFile
import cn.galsalor.entity.TransFile
import cn.galsalor.entity.UploadFileResult
import cn.galsalor.entity.UploadImFileResult
import cn.galsalor.http.ApiResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The cloud-disk web services of the cloud-disk repository (a user's folders and files, shares, school and class resources). */
interface CloudDiskService {
    /**
     * folderStr and fileStr each carry their ids as one text field; their format is not built
     * here. Because the data is typed Any, Gson turns a JSON object into a map, an array into a
     * list and every number into a Double, so 12 becomes 12.0.
     */
    @FormUrlEncoded
    @POST("api/cloud/batchCopy")
    fun batchCopy(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("targetFolderId") targetFolderId: Long, @Field("folderStr") folderStr: String, @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    /**
     * Takes the same folderStr and fileStr pair as batchCopy and batchMove, but no targetFolderId.
     */
    @FormUrlEncoded
    @POST("api/cloud/batchDelete")
    fun batchDelete(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderStr") folderStr: String, @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/cloud/batchMove")
    fun batchMove(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("targetFolderId") targetFolderId: Long, @Field("folderStr") folderStr: String, @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/cloud/checkEdaFile")
    fun checkEdaFile(@Field("uid") uid: Long, @Field("edaId") edaId: Long, @Field("checkSum") checkSum: String): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/cloud/createFolder")
    fun createFolder(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderName") folderName: String): Call<ApiResponse<CreateFolderResult>>

    /**
     * The data part is parsed as a String; this call returns nothing else beyond the envelope.
     */
    @FormUrlEncoded
    @POST("api/cloud/downloadFile")
    fun downloadFile(@Field("uid") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/cloud/downloadShareFile")
    fun downloadShareFile(@Field("uid") uid: Long, @Field("shareId") shareId: Long, @Field("shareUid") shareUid: Long): Call<ApiResponse<String>>

    /**
     * Here and in getFileTransitionState, userFileId is a String, while the other file calls take
     * a Long fileId. The whole new text goes in one content field, so a large text makes a large
     * form body.
     */
    @FormUrlEncoded
    @POST("api/cloud/editOnlineTextFile")
    fun editOnlineTextFile(@Field("uid") uid: Long, @Field("userFileId") userFileId: String, @Field("content") content: String): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/cloud/getAuthorizedResource")
    fun getAuthorizedResource(@Field("uid") uid: Long): Call<ApiResponse<AuthorizedResource>>

    @FormUrlEncoded
    @POST("api/cloud/getClassCloudResource")
    fun getClassCloudResource(@Field("uid") uid: Long, @Field("cid") cid: Long): Call<ApiResponse<CloudClassResource>>

    @FormUrlEncoded
    @POST("api/cloud/getCloudDiskUsedVolume")
    fun getCloudDiskUsedVolume(@Field("uid") uid: Long): Call<ApiResponse<CloudDiskUsedVolume>>

    @FormUrlEncoded
    @POST("api/cloud/getCourseCloudResource")
    fun getCourseCloudResource(@Field("sid") sid: Long, @Field("courseId") courseId: Long): Call<ApiResponse<FolderBasicInfo>>

    @FormUrlEncoded
    @POST("api/cloud/getFileList")
    fun getFileList(@Field("uid") uid: Long, @Field("folderId") folderId: Long): Call<ApiResponse<CloudFileListResult>>

    /**
     * The call takes one userFileId, yet the data is parsed as a list of FilesTransitionState.
     */
    @FormUrlEncoded
    @POST("api/cloud/getFileTransitionState")
    fun getFileTransitionState(@Field("uid") uid: Long, @Field("userFileId") userFileId: String): Call<ApiResponse<List<FilesTransitionState>>>

    @FormUrlEncoded
    @POST("api/cloud/getFolderInfo")
    fun getFolderInfo(@Field("uid") uid: Long, @Field("folderId") folderId: Long): Call<ApiResponse<FolderBasicInfo>>

    @FormUrlEncoded
    @POST("api/cloud/getFolderList")
    fun getFolderList(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("type") type: Int, @Field("sub") sub: Int): Call<ApiResponse<List<CloudFolder>>>

    @FormUrlEncoded
    @POST("api/cloud/getPublicSchoolUid")
    fun getPublicSchoolUid(@Field("uid") uid: Long): Call<ApiResponse<PubResSchoolUid>>

    @FormUrlEncoded
    @POST("api/cloud/getRootFolderId")
    fun getRootFolderId(@Field("uid") uid: Long): Call<ApiResponse<RootFolderId>>

    @FormUrlEncoded
    @POST("api/cloud/getSchoolCloudResource")
    fun getSchoolCloudResource(@Field("uid") uid: Long): Call<ApiResponse<CloudSchoolResource>>

    @FormUrlEncoded
    @POST("api/cloud/getSourceFileUrl")
    fun getSourceFileUrl(@Field("uid") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<SourceFile>>

    @FormUrlEncoded
    @POST("api/cloud/getTransformedFile")
    fun getTransformedFile(@Field("uid") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<TransFile>>

    @FormUrlEncoded
    @POST("api/cloud/openShareFile")
    fun openShareFile(@Field("uid") uid: Long, @Field("shareId") shareId: Long, @Field("shareUid") shareUid: Long): Call<ApiResponse<OpenShareFileResult>>

    @FormUrlEncoded
    @POST("api/cloud/renameFile")
    fun renameFile(@Field("uid") uid: Long, @Field("fileId") fileId: Long, @Field("filename") filename: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/cloud/renameFolder")
    fun renameFolder(@Field("uid") uid: Long, @Field("folderId") folderId: Long, @Field("folderName") folderName: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/cloud/savePublicFile")
    fun savePublicFile(@Field("uid") uid: Long, @Field("shareId") shareId: Long, @Field("folderType") folderType: Int, @Field("folderId") folderId: Long): Call<ApiResponse<Any>>

    /**
     * shareCloudFile takes fileId and shareDiskFile takes fid; both answers are parsed as a
     * ShareFile.
     */
    @FormUrlEncoded
    @POST("api/cloud/shareCloudFile")
    fun shareCloudFile(@Field("uid") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<ShareFile>>

    @FormUrlEncoded
    @POST("api/cloud/shareDiskFile")
    fun shareDiskFile(@Field("uid") uid: Long, @Field("fid") fid: Long): Call<ApiResponse<ShareFile>>

    /**
     * clusterType is a Short and goes out as decimal text, like the other numbers; option is
     * passed through as given.
     */
    @FormUrlEncoded
    @POST("api/cloud/uploadFileMessage")
    fun uploadFileMessage(@Field("uid") uid: Long, @Field("clusterId") clusterId: Long, @Field("clusterType") clusterType: Short, @Field("msgId") msgId: Long, @Field("shareId") shareId: Long, @Field("option") option: String): Call<ApiResponse<Any>>

    /**
     * Named values become parts through the Gson converter, so each is a JSON body. The file part
     * must have no name in its annotation because MultipartBody.Part carries its own; otherwise
     * Retrofit throws when building this call.
     */
    @Multipart
    @POST("api/cloud/uploadFile")
    fun uploadFile(@Part("uid") uid: Long, @Part("folderId") folderId: Long, @Part body: MultipartBody.Part): Call<ApiResponse<UploadFileResult>>

    /**
     * Same layout without folderId. The answer's data gives the new file's id; because of the
     * Kotlin default, fileId stays 0 when that key is missing.
     */
    @Multipart
    @POST("api/cloud/uploadImFile")
    fun uploadImFile(@Part("uid") uid: Long, @Part body: MultipartBody.Part): Call<ApiResponse<UploadImFileResult>>
}
