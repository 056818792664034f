package app.classroom.video

import android.content.Context
import android.view.ViewGroup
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


}
