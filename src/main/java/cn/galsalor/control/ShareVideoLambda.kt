package cn.galsalor.control

import cn.galsalor.entity.ShareFile
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.http.repository.CloudDiskRepository
import cn.galsalor.storage.database.entity.im.IMMessageEntity

/**
 * The share step of a video send as its sent callback sees it: the send (its controller, cluster
 * and caller's callback) and the cloud disk that records the sent message.
 */
class ShareVideoLambda internal constructor(internal val sendVideoMessage: VideoShareTask, val repository: CloudDiskRepository)

/** The callback the shared video's file message is sent with. */
internal fun onShareVideoSent(file: ShareFile, task: VideoShareTask): (IMMessageEntity) -> Unit =
        ShareVideoCallback(file, ShareVideoLambda(task, RemoteRepositoryManager.getCloudDiskRepository()))
