/*
 * Supplies the move helper with the classroom activity's shared scale value.
 */
package cn.galsalor.liveroom.widget

import cn.galsalor.liveroom.ClassRoomActivity
import com.galsalor.eoviewmovehelper.IGestureScale

class GestureScaleProvider: IGestureScale {
    override fun getGestureScale(): Float {
        return ClassRoomActivity.scale
    }
}
