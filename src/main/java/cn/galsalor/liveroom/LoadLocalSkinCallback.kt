/*
 * Adapts a SkinInfo callback into one that passes on only the contained skin.
 */
package cn.galsalor.liveroom

import cn.galsalor.entity.Skin
import cn.galsalor.entity.SkinInfo

class LoadLocalSkinCallback(private val callback: (Skin) -> Unit) : (SkinInfo) -> Unit {

    override fun invoke(it: SkinInfo) {
        callback(it.skin)
    }
}
