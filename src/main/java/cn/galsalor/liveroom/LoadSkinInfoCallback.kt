/*
 * Decides where the room's skin comes from after a lightweight skin lookup. A result of 1 with
 * data and a nonzero skinId starts a network fetch of the full skin for this lesson. Anything else
 * falls back to the local default skin. In both paths the caller's callback receives the skin
 * first, and SkinHolder.skin is set after it.
 */
package cn.galsalor.liveroom

import app.classroom.share.SkinHolder
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.Skin
import cn.galsalor.entity.SkinLiteInfo
import cn.galsalor.liveroom.entity.RoomBasicCompat

class LoadSkinInfoCallback(private val lessonId: Long, private val callback: (Skin) -> Unit) : (CallbackResult<SkinLiteInfo>) -> Unit {
    override fun invoke(it: CallbackResult<SkinLiteInfo>) {
        SkinHolder.logger.info("result = ${it.result}  ${it.msg}")
        // For example, result 1 with skinId 0 still takes the local branch.
        if (it.result == 1 && it.data != null && it.data?.skinId != 0) {
            val onSkin: (Skin) -> Unit = {
                SkinHolder.logger.info("loadNetSkinInfo = ")
                callback(it)
                SkinHolder.skin = it
            }
            val skinId = it.data?.skinId!!
            // With no RoomBasicCompat instance or no controller, no request is made and callback
            // never runs. A network reply without data also ends without a callback.
            RoomBasicCompat.getInstance()?.liveRoomController?.getSkinInfo(lessonId, skinId, LoadNetSkinInfoCallback(onSkin))
        } else {
            val onLocalSkin: (Skin) -> Unit = {
                SkinHolder.logger.info("loadLocalSkin = ")
                callback(it)
                SkinHolder.skin = it
            }
            RoomBasicCompat.getInstance()?.liveRoomController?.getLocalDefaultSkin(LoadLocalSkinCallback(onLocalSkin))

        }
    }
}
