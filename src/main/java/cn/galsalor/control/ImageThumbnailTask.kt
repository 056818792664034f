/*
 * Exports a thumbnail for an image path in the controller's coroutine scope and hands the
 * thumbnail path to the continuation onThumbnail. On failure, onThumbnail is skipped and the stored callback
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
        override fun invoke(imagePath: String, onThumbnail: (String) -> Unit) {
            // invoke returns at once, and the thumbnail is produced later in the launched
            // coroutine.
            controller.launch {
                val thumbnailPath = PictureUtils.exportThumbnail(imagePath)
                // The elvis branch runs only when the export returns null, since onThumbnail itself returns
                // Unit.
                thumbnailPath?.let(onThumbnail) ?: callback?.invoke(CallbackResult(-1, "导出缩略图失败", null))
            }
        }
}
