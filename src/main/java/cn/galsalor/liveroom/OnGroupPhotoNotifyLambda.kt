/*
 * Builds log text with the group photo appended directly, with no separator.
 */
package cn.galsalor.liveroom

import app.protocol.group.GroupPhotoSend

internal class OnGroupPhotoNotifyLambda(val groupPhoto:GroupPhotoSend) : () -> String {
    override fun invoke(): String = "onGroupPhotoNotify${groupPhoto}"
}
