/*
 * Shows a laser pointer marker over a host container, placed from laser pen point data received
 * over UDP. One ImageView is created lazily on first use and added to the container. Callers must
 * set width, height and scale before drawing: point coordinates are fractions of width and height,
 * and the marker is centred by subtracting half its 32*scale size. After placing the points the
 * marker is hidden again a second later.
 */
package cn.galsalor.liveroom.controllers

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.classroom.video.ViewHost
import cn.galsalor.liveroom.R
import cn.galsalor.protocol.liveroom.LaserPenData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class UdpLaserPenController : ViewHost(){
    private val tag = UdpLaserPenController::class.java.simpleName
    /**
     * Size comes from scale at first access, so a scale of 0 then gives a zero-size marker; if
     * container is null then, the view is never attached.
     */
    private val laserPenLazy = lazy {
        ImageView(context).apply {
            setTag(this@UdpLaserPenController.tag)
            setImageResource(R.drawable.cur_r)
            val size=(scale*32).toInt()
            val layoutParams = FrameLayout.LayoutParams(size,size)
            layoutParams.leftMargin = 0
            layoutParams.topMargin = 0
            setLayoutParams(layoutParams)
            visibility = View.GONE
            container?.addView(this)
        }
    }

    var scale =0f
    var width = 0
    var height = 0

    fun getLaserPenView(): ImageView {
        return laserPenLazy.value
    }


    var job: Job? = null
    fun setPenVisibility(visibility:Int) {
        val layoutParams = getLaserPenView().layoutParams as FrameLayout.LayoutParams
        // Zero margins mean the marker was never positioned, so it stays hidden whatever
        // visibility is asked for.
        getLaserPenView().visibility = if (layoutParams.leftMargin == 0 && layoutParams.topMargin == 0) {
            View.GONE
        } else {
            visibility
        }
    }


    /**
     * udp 激光笔数据绘制
     */
    suspend fun setUdpLaserPenData(data: LaserPenData) {
        withContext(Dispatchers.Main) {
            // All points are applied in one main-thread pass, so only the last one is visible;
            // width 1000, x 0.5, scale 2 gives size 64 and leftMargin 468.
            data.points.forEachIndexed { index, pointData ->
                getLaserPenView().visibility = View.VISIBLE
                val layoutParams = getLaserPenView().layoutParams as FrameLayout.LayoutParams
                val size=(scale*32).toInt()
                layoutParams.leftMargin = (width * pointData.x).toInt() - size / 2
                layoutParams.topMargin = (height * pointData.y).toInt() - size / 2
                getLaserPenView().layoutParams = layoutParams
            }
        }

        // The delay runs outside the Main switches, and the marker is hidden 1000 ms after the
        // last point is placed.
        delay(1000)

        withContext(Dispatchers.Main) {
            getLaserPenView().visibility = View.GONE
        }
    }
}
