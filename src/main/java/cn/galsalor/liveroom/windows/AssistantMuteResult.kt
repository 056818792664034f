/*
 * Completion callback for assistant mute that ignores the result flag and re-enables the window's
 * helpMuteView on the main thread.
 */
package cn.galsalor.liveroom.windows

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//助教禁言结果回调，在主线程恢复按钮可用
internal class AssistantMuteResult : (Boolean)->Unit{
    /**
     * Must be assigned, and its window set, before invoke runs, or the lateinit access throws.
     */
    lateinit var assistantMute:AssistantMute
    override fun invoke(flag: Boolean) {
        GlobalScope.launch (Dispatchers.Main){
            assistantMute.window.helpMuteView.isEnabled = true
        }
    }
}
