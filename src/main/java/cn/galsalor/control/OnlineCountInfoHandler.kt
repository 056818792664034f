/*
 * Passes each OnlineCountInfo to an optional callback on the main dispatcher.
 */
package cn.galsalor.control

import cn.galsalor.entity.OnlineCountInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnlineCountInfoHandler(
    private val controller: SchoolController,
    private val callback: ((OnlineCountInfo) -> Unit)?
) : (OnlineCountInfo) -> Unit {
    override fun invoke(it: OnlineCountInfo) {
        // Runs in the SchoolController's coroutine scope; a null callback makes the launched
        // coroutine do nothing.
        controller.launch(Dispatchers.Main) { callback?.invoke(it) }
    }
}
