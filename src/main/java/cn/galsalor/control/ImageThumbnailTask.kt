/*
 * Exports a thumbnail for an image path in the controller's coroutine scope and hands the
 * thumbnail path to the continuation p2. On failure, p2 is skipped and the stored callback
 * receives code -1.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.utils.PictureUtils
import kotlinx.coroutines.launch

/**
 * 生成图片缩略图
 */
internal class ImageThumbnailTask(private val controller: ChatController, private val callback: ((CallbackResult<Any?>) -> Unit)?)
    : Function2<String/* 原始图片文件路径 */, (String /*回调结果, 缩略图路径*/) -> Unit,/* 缩略图路径回调*/
    Unit> {
        override fun invoke(p1: String, p2: (String) -> Unit) {
            // invoke returns at once, and the thumbnail is produced later in the launched
            // coroutine.
            controller.launch {
                val thumbnailPath = PictureUtils.exportThumbnail(p1)
                // The elvis branch runs only when the export returns null, since p2 itself returns
                // Unit.
                thumbnailPath?.let(p2) ?: callback?.invoke(CallbackResult(-1, "导出缩略图失败", null))
            }
        }
}
