/*
 * Snapshot callback that accepts a string result and discards it unread.
 */
package cn.galsalor.liveroom

import cn.galsalor.entity.CallbackResult

internal object OnSnapShotCallback : (CallbackResult<String>) -> Unit {
    override fun invoke(it: CallbackResult<String>) {
    }
}
