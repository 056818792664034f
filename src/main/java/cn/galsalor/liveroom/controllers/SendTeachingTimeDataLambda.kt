/*
 * Builds the teaching timer's current state from the controller's cached timer data and the live
 * timer view, then sends it as a single "TeachingAidkitTimer2" Palette through the
 * LiveRoomController passed to invoke. The payload is a fixed 36-byte record, or an empty array
 * when closing. The cached teachingTimeData supplies the earlier start time, status and position,
 * and it is then replaced by the new record, so each call builds on the one before it. Nothing is
 * built or sent when the controller returns no timer view.
 */
package cn.galsalor.liveroom.controllers

import app.classroom.state.TeachingTimeUpData
import app.classroom.video.TeachingTimeController
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.control.LiveRoomController
import cn.galsalor.protocol.liveroom.Palette
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 发送教学计时器的Palette
 * mode: -1 沿用上次的状态, 0 停止, 1 开始
 */
class SendTeachingTimeDataLambda(private val controller: TeachingTimeController, private val mode: Int, private val isStart: Boolean, val isClose: Boolean, private val needReset: Boolean) : Function1<LiveRoomController, Unit> {
    override fun invoke(it: LiveRoomController) {
        val message = controller.obtainTeachingTimeView()
        if (message != null) {
            // Network time is in milliseconds, so this is whole seconds, the unit stored as
            // startTime.
            val currentTime = NetworkTime.getInstance().currentNetworkTime / 1000

            val upData = TeachingTimeUpData()
            upData.version = 3
            upData.targetNumber = 0
            upData.posX = controller.teachingTimeData.posX
            upData.posY = controller.teachingTimeData.posY
            upData.zOrder = message.z.toInt()
            //如果不是初次发送则使用上一条计时数据的开始时间
            upData.startTime = if (controller.teachingTimeData.startTime != 0L && (mode != 1 || isStart )) {
                controller.teachingTimeData.startTime
            } else {
                //初始发送取当前的时间戳
                currentTime
            }
            upData.status = if (mode == -1) controller.teachingTimeData.status else mode
            upData.currentTime = if (mode == 0) 0 else message.getCurrentTime().toInt()

            val currentTeachingTimeData = controller.teachingTimeData

            //停止计时发送 暂停总时长为0
            val pauseTotalTime = if (currentTeachingTimeData.status != 0 && mode != 0) {
                // Time spent paused is wall time since the start minus what the timer shows:
                // started at 100, now 160, timer at 50 gives 10.
                currentTime - currentTeachingTimeData.startTime - message.getCurrentTime()
            } else {
                0L
            }
            //暂停总时长不能小于0
            upData.pauseTotalTime = (if (pauseTotalTime >= 0) pauseTotalTime else 0L).toInt()

            EOLogger.d(controller.tag, "sendTeachingTimeData $upData")

            // The view is removed only when closing with a reset; the record above was already
            // built from it.
            if (isClose && needReset) {
                controller.removeTeachingTimeView()
            }

            val dataValue = if (isClose) {
                byteArrayOf()
            } else {
                // The header is 1+1+2 bytes, followed by three ints, one long and three ints,
                // 4+12+8+12 = 36, which fills the buffer exactly.
                val buffer = ByteBuffer.allocate(36)
                //老师教学控制pageData
                buffer.put(upData.version)
                buffer.put(upData.targetNumber)
                buffer.put(ByteArray(2))//2个保留字节
                // Byte order only affects the multi-byte puts that follow, so the single-byte
                // header is unaffected.
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                buffer.putInt(upData.posX)
                buffer.putInt(upData.posY)
                buffer.putInt(upData.zOrder)
                buffer.putLong(upData.startTime)
                buffer.putInt(upData.status)
                buffer.putInt(upData.currentTime)
                buffer.putInt(upData.pauseTotalTime)//暂停总时长
                buffer.array()
            }

            val palette = Palette("TeachingAidkitTimer2", 0L, 0, dataValue)
            val paletteList = ArrayList<Palette>()
            paletteList.add(palette)

            //缓存计时组件信息
            controller.teachingTimeData = upData

            it.sendPalette(paletteList)
        }
    }

}
