package cn.galsalor.entity

/** A file shared from the cloud disk: its share id, its name and extension, its size in KB. */
class ShareFile(
        val shareId: Long = 0L,
        val fileName: String = "",
        val fileExtension: String = "",
        val fileSize: Long = 0L
)
