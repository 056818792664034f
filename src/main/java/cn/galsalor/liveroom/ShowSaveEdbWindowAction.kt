/*
 * Shows the share window centred on the root view, shifted 5 dp across and screen width / 20 down
 * (54 px on a 1080 px screen); a null window shows nothing.
 */
package cn.galsalor.liveroom

import android.view.Gravity
import cn.galsalor.common.util.ScreenUtil

internal class ShowSaveEdbWindowAction(private val activity: ClassRoomActivity) : (() -> Unit) {
    override fun invoke() {
        ClassRoomActivity.getShareEdbWindow(activity)?.showAtLocation(
            activity.rootViewGroup,
            Gravity.CENTER,
            ScreenUtil.dip2Px(5),
            ScreenUtil.getScreenWidth() / 20
        )
    }
}
