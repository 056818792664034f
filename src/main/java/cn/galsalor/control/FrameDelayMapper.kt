/*
 * Maps an InspectFrame to its delay value, for use in collection transforms.
 */
package cn.galsalor.control

import cn.galsalor.entity.InspectFrame

object FrameDelayMapper : (InspectFrame) -> Int {

    override fun invoke(frame: InspectFrame): Int = frame.delay
}
