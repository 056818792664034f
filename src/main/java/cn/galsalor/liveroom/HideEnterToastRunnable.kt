package cn.galsalor.liveroom

import android.view.View
import android.view.ViewGroup

/** Takes the "you entered the classroom" tip, posted by the restore step (owner), off the screen when its time is up. */
internal class HideEnterToastRunnable(private val tip: View, @Suppress("UNUSED_PARAMETER") owner: Runnable) : Runnable {
    override fun run() {
        (tip.parent as? ViewGroup)?.removeView(tip)
    }
}
