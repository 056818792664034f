/*
 * Adapts a network result callback, passing on the wrapped skin only when the result carries data;
 * otherwise nothing is called.
 */
package cn.galsalor.liveroom

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.Skin
import cn.galsalor.entity.SkinInfo

class LoadNetSkinInfoCallback(private val callback: (Skin) -> Unit) : (CallbackResult<SkinInfo>) -> Unit{

    override fun invoke(it: CallbackResult<SkinInfo>) {
        it.data?.run {
            callback(skin)
        }
    }

}
