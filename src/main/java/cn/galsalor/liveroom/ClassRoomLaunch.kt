/*
 * Opens the classroom screen for a lesson only after a chain of checks: a context is present, the
 * network is up, the school controller returns lesson info, and the lesson's entry window is open.
 * The controller answers in a callback, and the rest of the work runs in a main-thread coroutine
 * tied to the context's lifecycle when it is a LifecycleOwner, else GlobalScope. The optional
 * listener gets an error with a reason, or a success call just before navigation. Every entry
 * clears room member info and then sends the same five extras to the shared route, which
 * exitClassRoom also uses.
 */
package cn.galsalor.liveroom

import android.app.ActivityManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.galsalor.common.util.NetworkUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.LaunchMode
import cn.galsalor.liveroom.interfaces.IEnterIntoClassRoomListener
import cn.galsalor.protocol.liveroom.RoomIdentity
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ClassRoomLaunch {

    /**
     * Route shared by entering and leaving; since it is a var, reassigning it redirects both
     * calls.
     */
    var PATH_ACTIVITY_CLASSROOM: String = "/room/classroom"

    // The room is opened on ARouter's green channel: ARouter finds its own interceptor service by
    // scanning the APK's dex files, which this build has not, so the interceptor step would have no
    // service to run (and the app registers no interceptor).
    init {
        // The init block runs on first access to this object, so the route group is registered
        // before any build() call made here.
        ARouter.getInstance().addRouteGroup(ClassRoomRouteGroup())
    }

    internal fun enterIntoClassRoom(
        ctx: Context?,
        schoolId: Long,
        courseId: Long,
        lessonId: Long,
        clusterId: Long = 0,
        alias: String = "",
        block: IEnterIntoClassRoomListener? = null,
    ) {
        // No toast on this path, because there is no context to load strings from.
        if (ctx == null) {
            block?.enterIntoClassRoomError("ctx == null")
            return
        }

        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.show(ctx.getString(R.string.net_work_error), Toast.LENGTH_LONG)
            block?.enterIntoClassRoomError("无网络")
            return
        }



        // The fourth argument to classInfo is true for every launch mode other than MODE_APP.
        ControlFactory.getSchoolController { controller ->
            controller.classInfo(schoolId, courseId, lessonId, ControlFactory.launchMode != LaunchMode.MODE_APP) { classEntity ->
                run task@{
                    if (classEntity == null) {

                        block?.enterIntoClassRoomError("远端或者本地获取课节信息失败")
                        // The toast is posted through a Main-dispatched coroutine, so it is shown
                        // on the main thread whatever thread the callback runs on.
                        GlobalScope.launch(Dispatchers.Main) {
                            //提示失败！
                            ToastUtils.show(ctx.getString(R.string.enter_class_room_error_hint), Toast.LENGTH_LONG)
                        }
                        // Leaves only the run block, so the coroutine below is never launched for
                        // a missing lesson.
                        return@task
                    }

                    ((ctx as? LifecycleOwner)?.lifecycleScope ?: GlobalScope).launch(Dispatchers.Main) {//启动协程

                        // isEnterClassRoom suspends on a room verification and a network-time
                        // read, which is why this check sits inside the coroutine.
                        if (classEntity.isEnterClassRoom()) {

                            // For type 4 or any Camera2 variant, a lecturer or assistant is
                            // stopped with a dialog, and the listener gets no callback; a null
                            // relation() skips the identity check.
                            if (classEntity.type == 4 || classEntity.isCamera2HD || classEntity.isCamera2 ||  classEntity.isCamera2FHD) {
                                classEntity.relation()?.apply {
                                    if (RoomIdentity.valueOf(identity.toByte()).let { it == RoomIdentity.LECTURER || it == RoomIdentity.ASSISTANT }) {
                                        //提示失败！
                                        MaterialDialog(ctx)
                                            .negativeButton(R.string.ok)
                                            .message(R.string.class_room_double_teacher_tip_message)
                                            .show()
                                        return@launch
                                    }
                                }
                            }

                            // Assumes userSettings is non-null and non-empty, otherwise the
                            // coroutine throws. A value of 2 enters at once, with no memory check.
                            if (classEntity.userSettings!![0].maxSetNum == 2) {
                                block?.enterIntoClassRoomSucceed()
                                ControlFactory.newLiveRoomInstance().clearRoomMemberInfo()
                                ARouter.getInstance().build(PATH_ACTIVITY_CLASSROOM).greenChannel().withLong("sid", schoolId)//设置参数
                                    .withLong("courseId", courseId).withLong("cid", lessonId).withLong("clusterId", clusterId)
                                    .withString("alias", alias).navigation(ctx)
                                return@launch
                            }

                            (ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).apply {
                                val info = ActivityManager.MemoryInfo()
                                getMemoryInfo(info)
                                // totalMem is in bytes, so it is divided by 1024 three times; a
                                // device with 2,147,483,648 bytes gives 2.0 and gets the warning,
                                // and one with 3 GiB enters directly.
                                val memoryGB = info.totalMem / 1024.0F / 1024.0F / 1024.0F
                                if (memoryGB < 2.5) {
                                    // On low memory, entry happens only if the user confirms;
                                    // Cancel closes the dialog without telling the listener.
                                    MaterialDialog(ctx)
                                        .message(R.string.cm_memory_hint)
                                        .positiveButton(R.string.cm_memory_ok) {
                                            block?.enterIntoClassRoomSucceed()
                                            ControlFactory.newLiveRoomInstance().clearRoomMemberInfo()
                                            ARouter.getInstance().build(PATH_ACTIVITY_CLASSROOM).greenChannel().withLong("sid", schoolId)
                                                .withLong("courseId", courseId).withLong("cid", lessonId)
                                                .withLong("clusterId", clusterId).withString("alias", alias).navigation(ctx)
                                        }
                                        .negativeButton(R.string.cancel)
                                        .show()
                                } else {

                                    block?.enterIntoClassRoomSucceed()
                                    ControlFactory.newLiveRoomInstance().clearRoomMemberInfo()
                                    ARouter.getInstance().build(PATH_ACTIVITY_CLASSROOM).greenChannel().withLong("sid", schoolId)//设置参数
                                        .withLong("courseId", courseId).withLong("cid", lessonId).withLong("clusterId", clusterId)
                                        .withString("alias", alias).navigation(ctx)
                                }
                            }

                            return@launch
                        }

                        // Reached only when the entry window is closed: 1 gives the not-begun
                        // message, 3 to 5 share one server-error message, and any other value
                        // gives the unknown-error text.
                        when (classEntity.prelectResult) {
                            1 -> block?.enterIntoClassRoomError(ctx.getString(R.string.the_lesson_is_not_begin))
                            3, 4, 5 -> {
                                block?.enterIntoClassRoomError(ctx.getString(R.string.serverReturnedErrorCode_145))
                            }
                            else -> {
                                block?.enterIntoClassRoomError(ctx.getString(R.string.response_unknown_error))
                            }
                        }
                    }
                }
            }
        }
    }

    fun exitClassRoom(activity: Context) {
        // Goes to the classroom route with only the action set, and no lesson extras.
        ARouter.getInstance().build(PATH_ACTIVITY_CLASSROOM).greenChannel().withAction("opt-out-room").navigation(activity)
    }

    /**
     * 进入智能巡课
     */
    fun launchInspectionClassroomPage(
        ctx: Context?,
        schoolId: Long,
        courseId: Long,
        lessonId: Long,
        clusterId: Long = 0,
        alias: String = "",
        listener: IEnterIntoClassRoomListener? = null,
    ) {
        // Same checks and navigation as a normal entry, with every argument passed through
        // unchanged.
        enterIntoClassRoom(ctx, schoolId, courseId, lessonId, clusterId, alias, listener)
    }

}
