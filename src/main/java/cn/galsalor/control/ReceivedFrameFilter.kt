/*
 * Predicate that keeps only InspectFrame entries whose received flag is set.
 */
package cn.galsalor.control

import cn.galsalor.entity.InspectFrame

object ReceivedFrameFilter : (InspectFrame) -> Boolean {

    override fun invoke(frame: InspectFrame): Boolean = frame.received
}
