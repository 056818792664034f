/*
 * Creates a default SkinInfo and hands it to the callback on the main dispatcher, suspending the
 * caller until the callback returns.
 */
package cn.galsalor.control

import cn.galsalor.entity.SkinInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// region 加载默认的本地皮肤
internal suspend inline fun LiveRoomController.loadLocalDefaultSkin(crossinline callback: (SkinInfo) -> Unit) {
    val skin = SkinInfo()

    withContext(Dispatchers.Main) {
        callback(skin)
    }
}
// endregion 加载默认的本地皮肤
