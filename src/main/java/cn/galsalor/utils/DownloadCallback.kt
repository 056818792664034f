package cn.galsalor.utils

/** Progress and outcome of a file download; called on the download thread. */
interface DownloadCallback {
    fun onProgress(total: Long, current: Long)
    fun onFinish(filePath: String)
    fun onFail()
}
