/*
 * Callback that takes a class VOD record and shows a record hint popup centred on the room's root
 * view. It does so only when the record is non-null, its activity field is non-zero and the
 * current user is the lecturer; the popup is sized to the activity's final screen size.
 */
package cn.galsalor.liveroom

import a.a.a.popup.RecordHintPopup

import android.view.Gravity

import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity

internal class ClassVodRecordingListener(
    entity: RoomMemberEntity,
    private val activity: ClassRoomActivity
) : Function1<ClassVodEntity?, Unit> {

  override fun invoke(entity: ClassVodEntity?) {
    if (entity != null && entity.activity != 0 && activity.roomIdentity == RoomIdentity.LECTURER) {
      val (width, height) = activity.finalScreenSize
      RecordHintPopup(activity, width, height).showAtLocation(
          activity.rootViewGroup, Gravity.CENTER,
          ScreenUtil.dip2Px(5), ScreenUtil.getScreenWidth() / 20
      )
    }
  }
}
