/*
 * Writes the bytes of an attachment content object to the file at fileUrl.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.AttachmentContent
import cn.galsalor.utils.FileUtils

internal suspend fun writeAttachmentContent(fileUrl: String, attachmentContent: AttachmentContent) {
    FileUtils.writeFile(fileUrl, attachmentContent.getBytes())
}
