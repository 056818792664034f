package cn.galsalor.liveroom

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/**
 * The route group ARouter's annotation processor writes for ClassRoomActivity's @Route: the "room"
 * group holding /room/classroom. No processor runs in this build, so ClassRoomLaunch hands the
 * group to ARouter before it navigates.
 */
internal class ClassRoomRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas[ClassRoomLaunch.PATH_ACTIVITY_CLASSROOM] = RouteMeta.build(
            RouteType.ACTIVITY, ClassRoomActivity::class.java, ClassRoomLaunch.PATH_ACTIVITY_CLASSROOM, "room", null, -1, Int.MIN_VALUE
        )
    }
}
