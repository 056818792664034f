package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.RootFolderId
import cn.galsalor.entity.UploadFileResult
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.http.repository.IProgress
import cn.galsalor.utils.Cancelable
import java.io.File

/** The user's cloud disk, as the classroom's windows and documents use it (through the cloud-disk repository). */
class CloudDiskController : BaseController() {

    private val repository
        get() = RemoteRepositoryManager.instance.cloudDiskRepository()

    /** The root folder of the user's own cloud disk. */
    fun getRootFolderId(uid: Long, callback: (CallbackResult<RootFolderId>) -> Unit) {
        logInfo("获取云盘根目录 uid:$uid")
        repository.getRootFolderId(uid, CLOUD_DISK, callback)
    }

    /** Uploads [file] into the folder; the returned handle cancels the upload. */
    fun uploadFile(
        uid: Long,
        folderId: Long,
        mimeType: String,
        file: File,
        progress: IProgress,
        callback: (CallbackResult<UploadFileResult>) -> Unit
    ): Cancelable = repository.uploadFile(uid, folderId, mimeType, file, progress, callback)

    /** Saves the text of an online text file of the cloud disk. */
    fun editCloudText(uid: Long, userFileId: String, content: String, callback: (CallbackResult<String>) -> Unit) {
        logInfo("保存云盘文本 uid:$uid file:$userFileId")
        repository.editOnlineTextFile(uid, userFileId, content, callback)
    }

    companion object {
        /** The repository's type of the cloud disk (2 homework, 3 exams). */
        private const val CLOUD_DISK = 1
    }
}

fun <T> cloudDiskController(block: (CloudDiskController) -> T): T = ControlFactory.getCloudDiskController(block)
