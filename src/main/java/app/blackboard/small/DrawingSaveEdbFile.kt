package app.blackboard.small

import android.content.Context

import app.live.room.blackboard.data.DrawingData

/**
 * Holds the settings for saving drawingData as an EDB file of version 0x04, sized to the board's
 * actual canvas.
 */
class DrawingSaveEdbFile(
        val ctx: Context,
        val drawingData: DrawingData,
        /*画板实际的画布宽度*/
        private val canvasWidth: Int,
        /*画板实际的画布高度*/
        private val canvasHeight: Int) {

    /**
     * edb文件的扩展名
     */
    private val fileExtension = "edb"
    /**
     * 当前EDB数据文件的版本
     */
    private val fileVersion = 0x04

    private val logTag = DrawingSaveEdbFile::class.java.simpleName

    private val pointSpacing: Short = 50
    private val pointRadius: Short = 30

}
