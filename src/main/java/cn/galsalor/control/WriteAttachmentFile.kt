/*
 * Writes an attachment file's bytes to the path given as fileUrl.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.AttachmentFile
import cn.galsalor.utils.FileUtils

internal suspend fun writeAttachmentFile(fileUrl: String, attachmentFile: AttachmentFile) {
    FileUtils.writeFile(fileUrl, attachmentFile.getBytes())
}
