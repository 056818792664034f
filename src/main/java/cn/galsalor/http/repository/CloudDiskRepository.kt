/*
 * Exposes cloud-disk, homework and exam file operations through one repository, sending each
 * request to one of three injected service objects. Nearly every operation comes in two forms. The
 * callback form builds the service call and passes it, with the caller's function, to enqueueCall.
 * The suspend form builds the same call and returns awaitResult(call). Operations that span the
 * three areas take an Int type: 1 selects cloudDiskService, 2 homeWorkService and 3 examService,
 * and any other value yields CallbackResult(-100, ...) without building a call. The class keeps no
 * state beyond the three services, so its methods need no particular call order.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.AuthorizedResource
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CloudClassResource
import cn.galsalor.entity.CloudDiskUsedVolume
import cn.galsalor.entity.CloudFileListResult
import cn.galsalor.entity.CloudFolder
import cn.galsalor.entity.CloudSchoolResource
import cn.galsalor.entity.CourseMessageCardResult
import cn.galsalor.entity.CreateFolderResult
import cn.galsalor.entity.ExamFolderAndFileList
import cn.galsalor.entity.FilesTransitionState
import cn.galsalor.entity.FolderBasicInfo
import cn.galsalor.entity.HomeWorkFolderListResponse
import cn.galsalor.entity.OpenShareFileResult
import cn.galsalor.entity.PubResSchoolUid
import cn.galsalor.entity.RootFolderId
import cn.galsalor.entity.ShareFile
import cn.galsalor.entity.SourceFile
import cn.galsalor.entity.TransFile
import cn.galsalor.entity.UploadFileResult
import cn.galsalor.entity.UploadImFileResult
import cn.galsalor.http.service.CloudDiskService
import cn.galsalor.http.service.ExamService
import cn.galsalor.http.service.HomeWorkService
import cn.galsalor.utils.Cancelable
import cn.galsalor.utils.FileUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/**
 * Holds only the three services passed in; the log and logger calls and the enqueueCall and
 * awaitResult helpers used throughout come from BaseRepository. Each callback and suspend pair
 * builds its call separately. A change to one form, such as a new type branch or a reordered
 * argument, must be repeated in the other.
 */
class CloudDiskRepository(
        private val cloudDiskService: CloudDiskService,
        private val homeWorkService: HomeWorkService,
        private val examService: ExamService
) : BaseRepository() {


    //上传文件(阻塞)
    fun uploadFile(
            uid: Long,
            folderId: Long,
            mimeType: String,
            file: File,
            progress: IProgress,
            function: (CallbackResult<UploadFileResult>) -> Unit
    ): Cancelable {
        // Logs the file name only, not the folderId. This callback form and the suspend uploadFile
        // further down build the request the same way.
        logger.info("上传文件 -> uid:$uid mimeType:$mimeType file:${file.name}")
        // toMediaTypeOrNull returns null when mimeType is not a well-formed media type such as
        // "image/png", so a malformed string does not throw here. The progress listener is handed
        // to FileUtils together with the file.
        val progressRequestBody = FileUtils.asProgressRequestBody(file, mimeType.toMediaTypeOrNull(), progress)
        // The part is sent under the form field name "Filedata", with the file's own name as the
        // part filename; changing either changes the multipart body the request carries.
        val multipartBody = MultipartBody.Part.createFormData("Filedata", file.name, progressRequestBody)
        // The call is kept in a local so that the Cancelable returned below can still reach it
        // after enqueueCall has been given it.
        val call = cloudDiskService.uploadFile(uid, folderId, multipartBody)
        enqueueCall(call, function)
        // Returning a Cancelable rather than the call lets the caller abort the upload without
        // depending on the service's call type; cancel() only forwards to call.cancel().
        return object : Cancelable {
            override fun cancel() {
                call.cancel()
            }
        }
    }

    //上传IM文件(阻塞)
    fun uploadImFile(
            uid: Long,
            mimeType: String,
            file: File,
            function: (CallbackResult<UploadImFileResult>) -> Unit
    ): Cancelable {
        // Unlike uploadFile, there is no folderId and no progress listener:
        // FileUtils.asProgressRequestBody receives only the file and the media type.
        logger.info("上传IM文件 uid:$uid mimeType:$mimeType file:${file.name}")
        val progressRequestBody = FileUtils.asProgressRequestBody(file, mimeType.toMediaTypeOrNull())
        val multipartBody = MultipartBody.Part.createFormData("Filedata", file.name, progressRequestBody)
        // Same "Filedata" part as uploadFile, but sent through cloudDiskService.uploadImFile with
        // only the uid, and the result is an UploadImFileResult.
        val call = cloudDiskService.uploadImFile(uid, multipartBody)
        enqueueCall(call, function)
        // Cancellation works as in uploadFile, by forwarding to the captured call.
        return object : Cancelable {
            override fun cancel() {
                call.cancel()
            }
        }
    }

    //获取用户根目录id(阻塞)
    fun getRootFolderId(uid: Long, type: Int, function: (CallbackResult<RootFolderId>) -> Unit) {
        logger.info("获取用户根目录id ->type:$type uid:$uid")
        // type chooses the area whose root folder is wanted. All three services take just the uid
        // here, so the branches differ only in which service receives the request.
        val call = when (type) {
            1 -> cloudDiskService.getRootFolderId(uid)
            2 -> homeWorkService.getRootFolderId(uid)
            3 -> examService.getRootFolderId(uid)
            else -> {
                // For an unknown type, e.g. 4, the callback is invoked directly, before this
                // method returns, with code -100. No call is built or enqueued, so callers must be
                // ready to receive this result synchronously.
                function.invoke(CallbackResult(-100, "不支持的类型"))
                return
            }
        }
        enqueueCall(call, function)
    }

    //获取用户根目录id(挂起)
    suspend fun getRootFolderId(uid: Long, type: Int): CallbackResult<RootFolderId> {
        logger.info("获取用户根目录id ->type:$type uid:$uid")
        // Same dispatch as the callback form; an unknown type returns the -100 result directly
        // instead of invoking a callback.
        val call = when (type) {
            1 -> cloudDiskService.getRootFolderId(uid)
            2 -> homeWorkService.getRootFolderId(uid)
            3 -> examService.getRootFolderId(uid)
            else -> return CallbackResult(-100, "不支持的类型")
        }
        return awaitResult(call)
    }

    //获取用户集合某一模块中的文件夹列表(阻塞)
    fun getFolderList(uid: Long, folderId: Long, type: Int, sub: Int, function: (CallbackResult<List<CloudFolder>>) -> Unit) {
        logger.info("获取文件夹列表 -> uid:$uid folderId:$folderId type:$type sub:$sub")
        // Unlike the type-dispatching methods, type and sub are forwarded straight to
        // cloudDiskService.getFolderList. No -100 check happens here, so any value reaches the
        // service.
        enqueueCall(cloudDiskService.getFolderList(uid, folderId, type, sub), function)
    }


    //获取文件夹列表(挂起)
    suspend fun getFolderList(uid: Long, folderId: Long, type: Int, sub: Int): CallbackResult<List<CloudFolder>> {
        logger.info("获取文件夹列表 -> uid:$uid folderId:$folderId type:$type sub:$sub")
        // Same request as the callback form; type and sub are forwarded unchecked here too.
        return awaitResult(cloudDiskService.getFolderList(uid, folderId, type, sub))
    }


    //保存文件(阻塞)
    fun savePublicFile(uid: Long, shareId: Long, folderType: Int, folderId: Long, function: (CallbackResult<Any>) -> Unit) {
        logger.info("保存文件的文件 -> uid:$uid shareId:$shareId folderType:$folderType folderId:$folderId")
        // folderType is forwarded as a value rather than used to choose a service the way type is
        // elsewhere in this class, so every folderType reaches cloudDiskService.
        enqueueCall(cloudDiskService.savePublicFile(uid, shareId, folderType, folderId), function)
    }

    //保存文件(挂起)
    suspend fun savePublicFile(uid: Long, shareId: Long, folderType: Int, folderId: Long): CallbackResult<Any> {
        logger.info("保存文件的文件 -> uid:$uid shareId:$shareId folderType:$folderType folderId:$folderId")
        return awaitResult(cloudDiskService.savePublicFile(uid, shareId, folderType, folderId))
    }


    //保存分享的试题资源(阻塞)
    fun saveShareExamResource(uid: Long, shareId: Long, folder: Int, folderId: Long, function: (CallbackResult<Any>) -> Unit) {
        // Logs through log rather than logger.info, as uploadFileMessage and getCourseMessageCards
        // do. The request always goes to examService, whatever value folder holds.
        log("保存分享的试题资源 uid:$uid shareId:$shareId folder:$folder folderId:$folderId")
        enqueueCall(examService.saveShareExamResource(uid, shareId, folder, folderId), function)
    }

    //保存分享的试题资源(挂起)
    suspend fun saveShareExamResource(uid: Long, shareId: Long, folder: Int, folderId: Long): CallbackResult<Any> {
        log("保存分享的试题资源 uid:$uid shareId:$shareId folder:$folder folderId:$folderId")
        return awaitResult(examService.saveShareExamResource(uid, shareId, folder, folderId))
    }


    //分享试题
    fun shareExamFile(uid: Long, fileId: Long, shareType: Int, function: (CallbackResult<ShareFile>) -> Unit) {
        logger.info("分享文件 -> uid:$uid fileId:$fileId shareType:$shareType")
        // This method takes fileId before shareType, but examService.shareFile receives shareType
        // before fileId, so the two are swapped on the way through. For example,
        // shareExamFile(uid, 7, 1, f) calls examService.shareFile(uid, 1, 7). Keep this swap in
        // step if either signature changes.
        enqueueCall(examService.shareFile(uid, shareType, fileId), function)
    }

    //分享试题(挂起)
    suspend fun shareExamFile(uid: Long, fileId: Long, shareType: Int): CallbackResult<ShareFile> {
        logger.info("分享文件 -> uid:$uid fileId:$fileId shareType:$shareType")
        // Same swap of shareType and fileId as the callback form.
        return awaitResult(examService.shareFile(uid, shareType, fileId))
    }

    //保存作业模板
    fun saveHomeWorkTemplate(uid: Long, shareId: Long, sourceId: Long, folderType: Int, folderId: Long, function: (CallbackResult<Any>) -> Unit) {
        // sourceId is sent to the service but is not part of the log line.
        logger.info("保存作业模板 -> uid:$uid shareId:$shareId folderType:$folderType folderId:$folderId")
        // Always routed to homeWorkService; folderType is a plain argument here, not a selector.
        enqueueCall(homeWorkService.saveHomeWorkTemplate(uid, shareId, sourceId, folderType, folderId),function)
    }

    //保存作业模板(挂起)
    suspend fun saveHomeWorkTemplate(uid: Long, shareId: Long, sourceId: Long, folderType: Int, folderId: Long): CallbackResult<Any> {
        logger.info("保存作业模板 -> uid:$uid shareId:$shareId folderType:$folderType folderId:$folderId")
        return awaitResult(homeWorkService.saveHomeWorkTemplate(uid, shareId, sourceId, folderType, folderId))
    }


    //批量复制(阻塞)
    fun batchCopy(uid: Long, folderId: Long, targetFolderId: Long, folderStr: String, fileStr: String, type: Int, function: (CallbackResult<Any>) -> Unit) {
        // folderStr and fileStr are passed through exactly as given. This method neither parses
        // nor checks their format.
        logger.info("批量复制 -> uid:$uid folderId:$folderId targetFolderId:$targetFolderId folderStr:$folderStr fileStr:$fileStr type:$type")
        val call = when (type) {
            1 -> cloudDiskService.batchCopy(uid, folderId, targetFolderId, folderStr, fileStr)
            // homeWorkService.batchCopy takes targetFolderId last, after folderStr and fileStr,
            // while the cloud and exam services take it third. For example, batchCopy(uid, 10, 20,
            // "a", "b", 2) calls homeWorkService.batchCopy(uid, 10, "a", "b", 20).
            2 -> homeWorkService.batchCopy(uid, folderId, folderStr, fileStr, targetFolderId)
            3 -> examService.batchCopy(uid, folderId, targetFolderId, folderStr, fileStr)
            else -> {
                // An unknown type is reported through the callback immediately with -100, and
                // nothing is enqueued.
                function.invoke(CallbackResult(-100, "不支持的类型"))
                return
            }
        }
        enqueueCall(call, function)
    }

    //批量复制(挂起)
    suspend fun batchCopy(
            uid: Long, folderId: Long, targetFolderId: Long, folderStr: String, fileStr: String, type: Int
    ): CallbackResult<Any> {
        logger.info("批量复制 -> uid:$uid folderId:$folderId targetFolderId:$targetFolderId folderStr:$folderStr fileStr:$fileStr type:$type")
        val call = when (type) {
            1 -> cloudDiskService.batchCopy(uid, folderId, targetFolderId, folderStr, fileStr)
            // Same homework argument order as the callback form: targetFolderId moves to the end.
            2 -> homeWorkService.batchCopy(uid, folderId, folderStr, fileStr, targetFolderId)
            3 -> examService.batchCopy(uid, folderId, targetFolderId, folderStr, fileStr)
            else -> return CallbackResult(-100, "不支持的类型")
        }
        return awaitResult(call)

    }


    //批量移动(阻塞)
    fun batchMove(uid: Long, folderId: Long, targetFolderId: Long, folderStr: String, fileStr: String, type: Int, function: (CallbackResult<Any>) -> Unit) {
        logger.info("批量移动 -> uid:$uid folderId:$folderId targetFolderId:$targetFolderId folderStr:$folderStr fileStr:$fileStr type:$type")
        val call = when (type) {
            1 -> cloudDiskService.batchMove(uid, folderId, targetFolderId, folderStr, fileStr)
            // As in batchCopy, homeWorkService receives targetFolderId after the two strings,
            // while the other two services take it third.
            2 -> homeWorkService.batchMove(uid, folderId, folderStr, fileStr, targetFolderId)
            3 -> examService.batchMove(uid, folderId, targetFolderId, folderStr, fileStr)
            else -> {
                function.invoke(CallbackResult(-100, "不支持的类型"))
                return
            }
        }
        enqueueCall(call, function)
    }

    //批量移动(挂起)
    suspend fun batchMove(
            uid: Long, folderId: Long, targetFolderId: Long, folderStr: String, fileStr: String, type: Int
    ): CallbackResult<Any> {
        logger.info("批量移动 -> uid:$uid folderId:$folderId targetFolderId:$targetFolderId folderStr:$folderStr fileStr:$fileStr type:$type")
        val call = when (type) {
            1 -> cloudDiskService.batchMove(uid, folderId, targetFolderId, folderStr, fileStr)
            // Same reordering for homeWorkService as in the callback batchMove.
            2 -> homeWorkService.batchMove(uid, folderId, folderStr, fileStr, targetFolderId)
            3 -> examService.batchMove(uid, folderId, targetFolderId, folderStr, fileStr)
            else -> return CallbackResult(-100, "不支持的类型")
        }
        return awaitResult(call)
    }


    //打开分享的文件(阻塞)
    fun openShareFile(uid: Long, shareId: Long, shareUid: Long, function: (CallbackResult<OpenShareFileResult>) -> Unit) {
        logger.info("打开分享的文件 -> uid:$uid shareId:$shareId shareUid:$shareUid")
        // Always served by cloudDiskService; shared files have no type dispatch. shareUid is sent
        // alongside shareId.
        enqueueCall(cloudDiskService.openShareFile(uid, shareId, shareUid), function)
    }

    //打开分享的文件(挂起)
    suspend fun openShareFile(uid: Long, shareId: Long, shareUid: Long): CallbackResult<OpenShareFileResult> {
        logger.info("打开分享的文件 -> uid:$uid shareId:$shareId shareUid:$shareUid")
        return awaitResult(cloudDiskService.openShareFile(uid, shareId, shareUid))

    }


    //下载分享的文件(阻塞)
    fun downloadShareFile(uid: Long, shareId: Long, shareUid: Long, function: (CallbackResult<String>) -> Unit) {
        // This operation has only a callback form in this class, and its result is typed as a
        // String.
        logger.info("下载分享的文件 uid:$uid shareId:$shareId shareUid:$shareUid")
        enqueueCall(cloudDiskService.downloadShareFile(uid, shareId, shareUid), function)
    }


    //重命名文件(阻塞)
    fun renameFile(uid: Long, fileId: Long, filename: String, type: Int, option: Int, function: (CallbackResult<Any>) -> Unit) {
        logger.info("重命名文件 ->type:$type uid:$uid fileId:$fileId fileName:$filename")
        // option is used only when type is 3, where examService.renameFile takes it before the
        // filename. For types 1 and 2 it is ignored.
        val call = when (type) {
            1 -> cloudDiskService.renameFile(uid, fileId, filename)
            // homeWorkService.renameFile takes filename before fileId, the reverse of the cloud
            // and exam services. For example, renameFile(uid, 5, "x", 2, 0) sends
            // homeWorkService.renameFile(uid, "x", 5).
            2 -> homeWorkService.renameFile(uid, filename, fileId)
            3 -> examService.renameFile(uid, fileId, option, filename)
            else -> {
                function.invoke(CallbackResult(-100, "不支持的类型"))
                return
            }
        }
        enqueueCall(call, function)
    }


    //重命名文件(挂起)
    suspend fun renameFile(uid: Long, fileId: Long, filename: String, type: Int, option: Int): CallbackResult<Any> {
        logger.info("重命名文件 ->type:$type uid:$uid fileId:$fileId fileName:$filename")
        val call = when (type) {
            1 -> cloudDiskService.renameFile(uid, fileId, filename)
            // Same per-service argument order as the callback form: the homework order is swapped,
            // and option is passed only to the exam service.
            2 -> homeWorkService.renameFile(uid, filename, fileId)
            3 -> examService.renameFile(uid, fileId, option, filename)
            else -> return CallbackResult(-100, "不支持的类型")
        }
        return awaitResult(call)
    }

    //重命名文件夹(阻塞)
    fun renameFolder(uid: Long, folderId: Long, folderName: String, type: Int, function: (CallbackResult<Any>) -> Unit) {
        logger.info("重命名文件夹 -> uid:$uid folderId:$folderId folderName:$folderName type:$type")
        // All three services take (uid, folderId, folderName) in the same order, so only the
        // receiving service changes with type.
        val call = when (type) {
            1 -> cloudDiskService.renameFolder(uid, folderId, folderName)
            2 -> homeWorkService.renameFolder(uid, folderId, folderName)
            3 -> examService.renameFolder(uid, folderId, folderName)
            else -> {
                function.invoke(CallbackResult(-100, "不支持的类型"))
                return
            }
        }
        enqueueCall(call, function)
    }

    //重命名文件夹(挂起)
    suspend fun renameFolder(uid: Long, folderId: Long, folderName: String, type: Int): CallbackResult<Any> {
        logger.info("重命名文件夹 -> uid:$uid folderId:$folderId folderName:$folderName type:$type")
        val call = when (type) {
            1 -> cloudDiskService.renameFolder(uid, folderId, folderName)
            2 -> homeWorkService.renameFolder(uid, folderId, folderName)
            3 -> examService.renameFolder(uid, folderId, folderName)
            else -> return CallbackResult(-100, "不支持的类型")
        }
        return awaitResult(call)
    }

    //创建文件夹(阻塞)
    fun createFolder(uid: Long, folderId: Long, folderName: String, type: Int, function: (CallbackResult<CreateFolderResult>) -> Unit) {
        logger.info("创建文件夹 -> uid:$uid folderId:$folderId folderName:$folderName type:$type")
        // Uses the same uniform argument order as renameFolder. CreateFolderResult is the result
        // type for all three branches.
        val call = when (type) {
            1 -> cloudDiskService.createFolder(uid, folderId, folderName)
            2 -> homeWorkService.createFolder(uid, folderId, folderName)
            3 -> examService.createFolder(uid, folderId, folderName)
            else -> {
                function.invoke(CallbackResult(-100, "不支持的类型"))
                return
            }
        }
        enqueueCall(call, function)
    }

    //创建文件夹(挂起)
    suspend fun createFolder(uid: Long, folderId: Long, folderName: String, type: Int): CallbackResult<CreateFolderResult> {
        logger.info("创建文件夹 -> uid:$uid folderId:$folderId folderName:$folderName type:$type")
        val call = when (type) {
            1 -> cloudDiskService.createFolder(uid, folderId, folderName)
            2 -> homeWorkService.createFolder(uid, folderId, folderName)
            3 -> examService.createFolder(uid, folderId, folderName)
            else -> return CallbackResult(-100, "不支持的类型")
        }
        return awaitResult(call)
    }

    //上传文件(挂起)
    suspend fun uploadFile(uid: Long, folderId: Long, mimeType: String, file: File, progress: IProgress): CallbackResult<UploadFileResult> {
        // Builds the same "Filedata" part as the callback uploadFile but returns no Cancelable, so
        // this class offers no handle to cancel this request.
        logger.info("上传文件 -> uid:$uid mimeType:$mimeType file:${file.name}")
        val progressRequestBody = FileUtils.asProgressRequestBody(file, mimeType.toMediaTypeOrNull(), progress)
        val multipartBody = MultipartBody.Part.createFormData("Filedata", file.name, progressRequestBody)
        return awaitResult(cloudDiskService.uploadFile(uid, folderId, multipartBody))

    }

    //批量删除(阻塞)
    fun batchDelete(uid: Long, folderId: Long, folderStr: String, fileStr: String, type: Int, function: (CallbackResult<Any>) -> Unit) {
        logger.info("批量删除 -> uid:$uid folderId:$folderId folderStr:$folderStr fileStr:$fileStr type:$type")
        // There is no target folder here, so all three services take (uid, folderId, folderStr,
        // fileStr) in the same order.
        val call = when (type) {
            1 -> cloudDiskService.batchDelete(uid, folderId, folderStr, fileStr)
            2 -> homeWorkService.batchDelete(uid, folderId, folderStr, fileStr)
            3 -> examService.batchDelete(uid, folderId, folderStr, fileStr)
            else -> {
                function.invoke(CallbackResult(-100, "不支持的类型"))
                return
            }
        }
        enqueueCall(call, function)
    }


    //批量删除(挂起)
    suspend fun batchDelete(uid: Long, folderId: Long, folderStr: String, fileStr: String, type: Int): CallbackResult<Any> {
        logger.info("批量删除 -> uid:$uid folderId:$folderId folderStr:$folderStr fileStr:$fileStr type:$type")
        val call = when (type) {
            1 -> cloudDiskService.batchDelete(uid, folderId, folderStr, fileStr)
            2 -> homeWorkService.batchDelete(uid, folderId, folderStr, fileStr)
            3 -> examService.batchDelete(uid, folderId, folderStr, fileStr)
            else -> return CallbackResult(-100, "不支持的类型")
        }
        return awaitResult(call)
    }


    //获取授权资源(阻塞)
    fun getSchoolCloudResource(uid: Long, function: (CallbackResult<CloudSchoolResource>) -> Unit) {
        logger.info("获取机构云盘授权资源 -> uid:$uid")
        // Sends only the uid to cloudDiskService; the result is a CloudSchoolResource.
        enqueueCall(cloudDiskService.getSchoolCloudResource(uid), function)
    }


    //获取授权资源(挂起)
    suspend fun getSchoolCloudResource(uid: Long): CallbackResult<CloudSchoolResource> {
        logger.info("获取机构云盘授权资源 -> uid:$uid")
        return awaitResult(cloudDiskService.getSchoolCloudResource(uid))
    }


    //获取被授权的学校资源(挂起)
    suspend fun getAuthorizedResource(uid: Long): CallbackResult<AuthorizedResource> {
        // This query has only a suspend form in this class.
        logger.info("获取被授权的学校资源 uid:$uid")
        return awaitResult(cloudDiskService.getAuthorizedResource(uid))
    }


    //获取班级内授权资源(阻塞)
    fun getClassCloudResource(uid: Long, cid: Long, function: (CallbackResult<CloudClassResource>) -> Unit) {
        logger.info("获取课节云盘资源 -> uid:$uid cid:$cid")
        // Forwards uid and cid unchanged to cloudDiskService, with no check on either.
        enqueueCall(cloudDiskService.getClassCloudResource(uid, cid), function)
    }


    //获取班级内授权资源(挂起)
    suspend fun getClassCloudResource(uid: Long, cid: Long): CallbackResult<CloudClassResource> {
        logger.info("获取课节云盘资源 -> uid:$uid cid:$cid")
        return awaitResult(cloudDiskService.getClassCloudResource(uid, cid))
    }


    /**
     * Unlike the other queries, this one is keyed by sid and courseId rather than by uid, and it
     * has only a suspend form. The result reuses FolderBasicInfo, the same type getFolderInfo
     * returns.
     */
    suspend fun getCourseCloudResource(sid: Long, courseId: Long): CallbackResult<FolderBasicInfo> {
        logger.info("获取课程云盘资源 sid:$sid courseId:$courseId")
        return awaitResult(cloudDiskService.getCourseCloudResource(sid, courseId))

    }


    //获取用户云盘使用量(阻塞)
    fun getCloudDiskUsedVolume(uid: Long, function: (CallbackResult<CloudDiskUsedVolume>) -> Unit) {
        logger.info("获取云盘使用量 uid:$uid")
        // Sends only the uid; the answer arrives as a CloudDiskUsedVolume.
        enqueueCall(cloudDiskService.getCloudDiskUsedVolume(uid), function)
    }

    //获取用户云盘使用量(挂起)
    suspend fun getCloudDiskUsedVolume(uid: Long): CallbackResult<CloudDiskUsedVolume> {
        logger.info("获取云盘使用量 uid:$uid")
        return awaitResult(cloudDiskService.getCloudDiskUsedVolume(uid))
    }

    //获取文件列表
    fun getFileList(uid: Long, folderId: Long, function: (CallbackResult<CloudFileListResult>) -> Unit) {
        logger.info("获取文件列表 -> uid:$uid folderId:$folderId")
        // Only uid and folderId are sent. Unlike getFolderList there is no type or sub, and the
        // request always goes to cloudDiskService.
        enqueueCall(cloudDiskService.getFileList(uid, folderId), function)
    }

    //获取文件列表
    suspend fun getFileList(uid: Long, folderId: Long): CallbackResult<CloudFileListResult> {
        logger.info("获取文件列表 -> uid:$uid folderId:$folderId")
        return awaitResult(cloudDiskService.getFileList(uid, folderId))
    }


    //获取文件夹信息(阻塞)
    fun getFolderInfo(uid: Long, folderId: Long, function: (CallbackResult<FolderBasicInfo>) -> Unit) {
        logger.info("获取文件夹信息 -> uid:$uid folderId:$folderId")
        // Returns the same FolderBasicInfo type as getCourseCloudResource, but keyed by uid and
        // folderId.
        enqueueCall(cloudDiskService.getFolderInfo(uid, folderId), function)
    }

    //获取文件夹信息(挂起)
    suspend fun getFolderInfo(uid: Long, folderId: Long): CallbackResult<FolderBasicInfo> {
        logger.info("获取文件夹信息 -> uid:$uid folderId:$folderId")
        return awaitResult(cloudDiskService.getFolderInfo(uid, folderId))
    }


    //获取作业模板列表(阻塞)
    fun getHomeWorkTemplateList(uid: Long, folderId: Long, function: (CallbackResult<HomeWorkFolderListResponse>) -> Unit) {
        logger.info("获取作业模板文件夹 模板列表 $uid, folderId $folderId ")
        // Served only by homeWorkService. The result is a HomeWorkFolderListResponse, not the
        // CloudFolder list that getFolderList returns.
        enqueueCall(homeWorkService.getHomeWorkTemplateList(uid, folderId),function)
    }


    //获取作业模板列表(挂起)
    suspend fun getHomeWorkTemplateList(uid: Long, folderId: Long): CallbackResult<HomeWorkFolderListResponse> {
        logger.info("获取作业模板文件夹 模板列表 $uid, folderId: $folderId ")
        return awaitResult(homeWorkService.getHomeWorkTemplateList(uid, folderId))
    }


    //获取源文件地址(阻塞)
    fun getSourceFileUrl(uid: Long, fileId: Long, function: (CallbackResult<SourceFile>) -> Unit) {
        logger.info("获取源文件地址 -> uid:$uid fileId:$fileId")
        // Pairs with getTransformedFile: both take uid and fileId and go to cloudDiskService, one
        // yielding a SourceFile and the other a TransFile.
        enqueueCall(cloudDiskService.getSourceFileUrl(uid, fileId), function)
    }

    //获取源文件地址(挂起)
    suspend fun getSourceFileUrl(uid: Long, fileId: Long): CallbackResult<SourceFile> {
        logger.info("获取源文件地址 -> uid:$uid fileId:$fileId")
        return awaitResult(cloudDiskService.getSourceFileUrl(uid, fileId))
    }


    //获取转换后的文件(阻塞)
    fun getTransformedFile(uid: Long, fileId: Long, function: (CallbackResult<TransFile>) -> Unit) {
        logger.info("获取转换后的文件 -> uid:$uid fileId:$fileId")
        // Same arguments as getSourceFileUrl, but the result is a TransFile.
        enqueueCall(cloudDiskService.getTransformedFile(uid, fileId), function)
    }


//获取转换后的文件(挂起)

    suspend fun getTransformedFile(uid: Long, fileId: Long): CallbackResult<TransFile> {
        logger.info("获取转换后的文件 -> uid:$uid fileId:$fileId")
        return awaitResult(cloudDiskService.getTransformedFile(uid, fileId))
    }


    //云盘分享文件(阻塞)
    fun shareFile(uid: Long, fid: Long, function: (CallbackResult<ShareFile>) -> Unit) {
        logger.info("分享文件 -> uid:$uid fileId:$fid")
        // Uses cloudDiskService.shareDiskFile, a different service method from the one
        // shareCloudFile calls, even though both take a uid and a file id and return ShareFile.
        // shareFileOfUser delegates here.
        enqueueCall(cloudDiskService.shareDiskFile(uid, fid), function)
    }


    //云盘分享文件(挂起)
    suspend fun shareFile(uid: Long, fid: Long): CallbackResult<ShareFile> {
        logger.info("分享文件 -> uid:$uid fileId:$fid")
        return awaitResult(cloudDiskService.shareDiskFile(uid, fid))
    }

    //分享用户的文件(阻塞)：聊天的图片和视频以此分享，同 shareFile
    fun shareFileOfUser(uid: Long, fileId: Long, function: (CallbackResult<ShareFile>) -> Unit) =
            shareFile(uid, fileId, function)


    //分享作业文件(阻塞)

    fun shareHomeWorkFile(uid: Long, fileId: Long, function: (CallbackResult<ShareFile>) -> Unit) {
        logger.info("分享文件 -> uid:$uid fileId:$fileId")
        // Uses the same log text as the other share methods, so the log alone does not show which
        // service handled the share; this one uses homeWorkService.
        enqueueCall(homeWorkService.shareHomeWorkFile(uid, fileId), function)
    }


    //分享作业文件(挂起)

    suspend fun shareHomeWorkFile(uid: Long, fileId: Long): CallbackResult<ShareFile> {
        logger.info("分享文件 -> uid:$uid fileId:$fileId")
        return awaitResult(homeWorkService.shareHomeWorkFile(uid, fileId))
    }


    //分享云盘文件

    fun shareCloudFile(uid: Long, fileId: Long, function: (CallbackResult<ShareFile>) -> Unit) {
        logger.info("分享文件 uid:$uid fileId:$fileId")
        // Calls cloudDiskService.shareCloudFile, not the shareDiskFile used by shareFile. Callers
        // choose between the two endpoints by choosing the method.
        enqueueCall(cloudDiskService.shareCloudFile(uid, fileId), function)
    }


    //分享云盘文件(挂起)
    suspend fun shareCloudFile(uid: Long, fileId: Long): CallbackResult<ShareFile> {
        logger.info("分享文件 uid:$uid fileId:$fileId")
        return awaitResult(cloudDiskService.shareCloudFile(uid, fileId))
    }

    /**
     * Has only a callback form; it calls the service method downloadFile and delivers the result
     * as a String.
     */
    fun downloadCloudFile(uid: Long, fileId: Long, function: (CallbackResult<String>) -> Unit) {
        logger.info("下载云盘文件 uid:$uid fileId:$fileId")
        enqueueCall(cloudDiskService.downloadFile(uid, fileId),function)
    }


    //检查EDA文件(阻塞)
    fun checkEdaFile(uid: Long, edaId: Long, checkSum: String, function: (CallbackResult<String>) -> Unit) {
        logger.info("检查eda文件 -> uid:$uid edaId:$edaId checkSum:$checkSum")
        // checkSum is sent exactly as given; this method neither computes nor validates it, and
        // the answer comes back as a String.
        enqueueCall(cloudDiskService.checkEdaFile(uid, edaId, checkSum), function)
    }

    //检查EDA文件(挂起)
    suspend fun checkEdaFile(uid: Long, edaId: Long, checkSum: String): CallbackResult<String> {
        logger.info("检查eda文件 -> uid:$uid edaId:$edaId checkSum:$checkSum")
        return awaitResult(cloudDiskService.checkEdaFile(uid, edaId, checkSum))
    }

    //获取集合下的文件夹及试题列表(阻塞)
    fun getExamFolderAndFileList(uid: Long, folderId: Long, function: (CallbackResult<ExamFolderAndFileList>) -> Unit) {
        logger.info("获取某文件夹下的子文件夹及试题列表 uid:$uid folderId:$folderId")
        // Served by examService; a single request yields an ExamFolderAndFileList for the given
        // folder.
        enqueueCall(examService.getExamFolderAndFileList(uid, folderId), function)
    }

    //获取某文件夹下的子文件夹及试题列表(挂起)
    suspend fun getExamFolderAndFileList(uid: Long, folderId: Long): CallbackResult<ExamFolderAndFileList> {
        logger.info("获取某文件夹下的子文件夹及试题列表 uid:$uid folderId:$folderId")
        return awaitResult(examService.getExamFolderAndFileList(uid, folderId))
    }

    //上传文件消息(阻塞)
    fun uploadFileMessage(uid: Long, clusterId: Long, clusterType: Short, msgId: Long, shareId: Long, option: String, function: (CallbackResult<Any>) -> Unit) {
        // clusterType is a Short and option a String, and both are forwarded unchanged along with
        // msgId and shareId. No file or request body is built here, unlike uploadFile.
        log("上传文件消息 uid$uid clusterId:$clusterId clusterType:$clusterType msgId:$msgId shareId:$shareId option:$option")
        enqueueCall(cloudDiskService.uploadFileMessage(uid, clusterId, clusterType, msgId, shareId, option), function)
    }

    //上传文件消息(挂起)
    suspend fun uploadFileMessage(uid: Long, clusterId: Long, clusterType: Short, msgId: Long, shareId: Long, option: String): CallbackResult<Any> {
        log("上传文件消息 uid$uid clusterId:$clusterId clusterType:$clusterType msgId:$msgId shareId:$shareId option:$option")
        return awaitResult(cloudDiskService.uploadFileMessage(uid, clusterId, clusterType, msgId, shareId, option))
    }

    //上传IM文件(挂起)
    suspend fun uploadImFile(uid: Long, mimeType: String, file: File): CallbackResult<UploadImFileResult> {
        logger.info("上传IM文件 uid:$uid mimeType:$mimeType file:${file.name}")
        // Builds the same "Filedata" part as the callback uploadImFile, with no progress listener,
        // but returns no Cancelable.
        val progressRequestBody = FileUtils.asProgressRequestBody(file, mimeType.toMediaTypeOrNull())
        val multipartBody = MultipartBody.Part.createFormData("Filedata", file.name, progressRequestBody)
        return awaitResult(cloudDiskService.uploadImFile(uid, multipartBody))

    }

    //编辑在线文本文件(阻塞)
    fun editOnlineTextFile(uid: Long, userFileId: String, content: String, function: (CallbackResult<String>) -> Unit) {
        logger.info("编辑在线文本文件 -> uid:$uid userFileId:$userFileId content:$content")
        // userFileId is a String here, unlike the Long fileId used elsewhere. The whole content is
        // sent in one request and is also included in the log line.
        enqueueCall(cloudDiskService.editOnlineTextFile(uid, userFileId, content), function)
    }


    //编辑在线文本文件(挂起)
    suspend fun editOnlineTextFile(uid: Long, userFileId: String, content: String): CallbackResult<String> {
        logger.info("编辑在线文本文件 -> uid:$uid userFileId:$userFileId content:$content")
        return awaitResult(cloudDiskService.editOnlineTextFile(uid, userFileId, content))
    }

    //获取文件转换状态(阻塞)

    fun getFileTransitionState(uid: Long, userFileId: String, function: (CallbackResult<List<FilesTransitionState>>) -> Unit) {
        logger.info("获取文件转换状态 uid:$uid")
        // Only uid is logged, though userFileId is also sent; the result is a list of
        // FilesTransitionState.
        enqueueCall(cloudDiskService.getFileTransitionState(uid, userFileId), function)
    }


    //获取文件转换状态(挂起)
    suspend fun getFileTransitionState(uid: Long, userFileId: String): CallbackResult<List<FilesTransitionState>> {
        logger.info("获取文件转换状态 uid:$uid")
        return awaitResult(cloudDiskService.getFileTransitionState(uid, userFileId))
    }


    //获取公共资源机构UID(阻塞)
    fun getPublicSchoolUid(uid: Long, function: (CallbackResult<PubResSchoolUid>) -> Unit) {
        logger.info("获取公共资源机构UID -> uid:$uid")
        // Takes only the uid and returns a PubResSchoolUid from cloudDiskService.
        enqueueCall(cloudDiskService.getPublicSchoolUid(uid), function)
    }

    //获取公共资源机构UID(挂起)

    suspend fun getPublicSchoolUid(uid: Long): CallbackResult<PubResSchoolUid> {
        logger.info("获取公共资源机构UID -> uid:$uid")
        return awaitResult(cloudDiskService.getPublicSchoolUid(uid))
    }

    //获取课程消息卡列表(阻塞)
    fun getCourseMessageCards(uid: Long, shareId: String, folder: String, function: (CallbackResult<CourseMessageCardResult>) -> Unit) {
        log("获取课程消息卡列表 uid:$uid shareId:$shareId folder:$folder ")
        // Goes to examService, and here shareId and folder are Strings, unlike the Long shareId
        // and Int folder taken by saveShareExamResource.
        enqueueCall(examService.getCourseMessageCards(uid, shareId, folder), function)
    }

    //获取课程消息卡列表(挂起)
    suspend fun getCourseMessageCards(uid: Long, shareId: String, folder: String): CallbackResult<CourseMessageCardResult> {
        log("获取课程消息卡列表 uid:$uid shareId:$shareId folder:$folder ")
        return awaitResult(examService.getCourseMessageCards(uid, shareId, folder))

    }

}
