/*
 * Handles a per-member authorization click by passing the member entity to the controller's
 * authorization update. The completion enables the clicked view again, so it stays as the caller
 * left it until the update finishes.
 */
package cn.galsalor.liveroom.windows

import android.view.View
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//开始处理授权点击事件
internal class AuthorizedClick(private val entity: RoomMemberEntity,
                               private val view: View) : ((RoomBasicCompat)-> Unit)
{
    override fun invoke(it: RoomBasicCompat)
    {
        //更新授权状态，完成后在主线程恢复按钮可用
        it.liveRoomController.updateRoomMemberAuthorized(entity){
            // Dispatchers.Main keeps the view change on the Android UI thread, whichever thread
            // runs the completion.
            GlobalScope.launch(Dispatchers.Main){
                view.isEnabled = true
            }
        }
    }
}
