package app.classroom.video

import android.content.Context
import android.view.ViewGroup
import cn.galsalor.liveroom.controllers.RoomWindowControllerInitParameter1
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.RoomEdvWindow
import cn.galsalor.logger.LoggerFactory

/**
 * Also serves as a (String) -> Unit callback; invoking it with a fileId removes that window.
 */
class EdvWindowManager(ctx: Context, container: ViewGroup) : ViewHost(), (String) -> Unit {

    private val logger = LoggerFactory.getLogger(EdvWindowManager::class.java)
    /**
     * - Key：fileId
     * - Value：RoomEdvWindow
     */
    private val windows = HashMap<String, RoomEdvWindow>()

    var scaleX = 0f
    var scaleY = 0f
    var sizes: IntArray? = null
    private var startTime = 0L
    private var endTime = 0L
    private var lastTime = 0L
    private var elapsedTime = 0L

    /** The room's ids that each window's course page is asked with (RoomWindowControllerInitParameter1). */
    var schoolId = 0L
    var courseId = 0L
    var classId = 0L
    var uid = 0L

    init {
        this.context = ctx
        this.container = container
    }

    /**
     * Unknown fileIds are ignored; the view leaves the container before its map entry is dropped.
     */
    override fun invoke(fileId: String) {
        windows[fileId]?.let {
            container.removeView(it)
            windows.remove(fileId)
        }
    }

    /**
     * Takes the room's ids for the course pages, then puts back on the container the windows kept
     * across a room restore and reloads their pages with those ids.
     */
    fun restoreWindows() {
        val init = RoomWindowControllerInitParameter1(this)
        RoomBasicCompat.acceptInstance { init(it) }
        for (window in windows.values) {
            if (window.parent == null) {
                container.addView(window)
            }
            window.loadCourseUrl(schoolId, courseId, classId, uid)
        }
    }


}
