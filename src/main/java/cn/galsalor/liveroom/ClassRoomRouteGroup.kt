package cn.galsalor.liveroom

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/**
 * The route group ARouter's annotation processor writes for ClassRoomActivity's @Route: the "room"
 * group holding /room/classroom. No processor runs in this build, so ClassRoomLaunch hands the
 * group to ARouter before it navigates. The activity is named, not linked, so the launch builds
 * while the room screen is still off the build (build/left-out.txt); then no route is added and
 * ARouter reports the path as lost.
 */
internal class ClassRoomRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        val activity = try {
            Class.forName(CLASS_ROOM_ACTIVITY)
        } catch (e: ClassNotFoundException) {
            return
        }
        atlas[ClassRoomLaunch.PATH_ACTIVITY_CLASSROOM] = RouteMeta.build(
            RouteType.ACTIVITY, activity, ClassRoomLaunch.PATH_ACTIVITY_CLASSROOM, "room", null, -1, Int.MIN_VALUE
        )
    }

    private companion object {
        const val CLASS_ROOM_ACTIVITY = "cn.galsalor.liveroom.ClassRoomActivity"
    }
}
