/*
 * Unhides an IM conversation entity in place, writing isHide only when it is currently set.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.im.IMConversationEntity

internal object ClearHideFlag : (IMConversationEntity) -> Unit {
    override fun invoke(entity: IMConversationEntity) {
        if (entity.isHide) {
            entity.isHide = false
        }
    }
}
