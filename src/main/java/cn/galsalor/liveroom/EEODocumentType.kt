package cn.galsalor.liveroom

/**
 * Document types of the windows the cloud disk opens, the numbers the document board keeps for
 * the same windows opened by the room (DocumentBoardManager.addDocumentFromAnswer).
 */
object EEODocumentType {
    const val H5_PPT = 1
    const val H5_VIDEO = 2
    const val EDB = 13
}
