/*
 * Writes avatar data from an AvatarSyncNotify onto a UserGeneralEntity when invoked on that
 * entity, overwriting the large, small and middle picture URIs together.
 */
package cn.galsalor.control

import cn.galsalor.protocol.message.AvatarSyncNotify
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.utils.PictureUtils

internal class AvatarSyncUpdateAction(private val notify: AvatarSyncNotify) : (UserGeneralEntity) -> Unit {
    override fun invoke(entity: UserGeneralEntity) {
        PictureUtils.parserAvatar(notify.avatar)?.also { new ->
            entity.large = new.lPicUri
            entity.small = new.sPicUri
            entity.middle = new.mPicUri
        }
        // The time tag is updated even when parsing the avatar yields null.
        entity.timeTag = notify.getTimeTag()
    }
}
