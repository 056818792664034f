package cn.galsalor.http.repository

/** Upload progress: bytes written of the total. */
interface IProgress {
    fun onProgress(total: Long, current: Long)
}
