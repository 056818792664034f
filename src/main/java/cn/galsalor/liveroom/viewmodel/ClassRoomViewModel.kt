/*
 * Holds the class-room member lists for the UI and refreshes them whenever members change.
 * `loadMembers` reads the room controller's members and posts award members and class members. An
 * `EyeOfGod` subscription reacts to `RoomMemberMultiUpdateEvent` by submitting a reload to
 * `DelayDistinctExecutor` with this model's hash code and 100.
 */
package cn.galsalor.liveroom.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.galsalor.basic.BaseViewModel
import cn.galsalor.event.RoomMemberMultiUpdateEvent
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.DelayDistinctExecutor
import cn.galsalor.utils.EyeOfGod

class ClassRoomViewModel(application: Application) : BaseViewModel(application) {

    companion object {

        @JvmStatic
        fun loadMembers(model: ClassRoomViewModel) {
            // Posts nothing unless the current login is found among the room's members.
            RoomBasicCompat.acceptInstance {
                val self = it.liveRoomController.getRoomMember(AccountUtils.getCurrentLoginId())
                if (self != null) {
                    model.awardMembers.postValue(
                        it.liveRoomController.awardRoomMembers
                    )
                    // In the main room, only online members are listed. Elsewhere, only members
                    // sharing the user's `groupId` are listed, so a user in group 2 sees only
                    // group-2 members.
                    model.classMembers.postValue(
                        it.liveRoomController.roomMembers.filter { member ->
                            if (it.liveRoomController.isMainRoom) {
                                member.isOnline == true
                            } else {
                                member.groupId == self.groupId
                            }
                        }
                    )
                }
            }
        }
    }

    //奖励
    val awardMembers = MutableLiveData<List<RoomMemberEntity>>()

    //课堂成员
    val classMembers = MutableLiveData<List<RoomMemberEntity>>()

    val memberFollow = EyeOfGod.default.follow(
        RoomMemberMultiUpdateEvent::class.java,
        true
    ) { event ->
        DelayDistinctExecutor.submit(hashCode(), 100) {
            loadMembers(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops update events from reloading members into a cleared model.
        memberFollow.cancel()
    }
}
