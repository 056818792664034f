/*
 * Bundles what an edb save needs (the context, the drawing data, the real canvas size and a few
 * fixed constants) as plain properties with no behavior of its own.
 */
package app.blackboard.small

import android.content.Context

import app.board.core.drawing.data.DrawingData

class DrawingSaveEdbFile(
        val ctx: Context,
        val drawingData: DrawingData,
        /*画板实际的画布宽度*/
        internal val canvasWidth: Int,
        /*画板实际的画布高度*/
        internal val canvasHeight: Int) {

    /**
     * edb文件的扩展名
     */
    internal val fileExtension = "edb"
    /**
     * 当前EDB数据文件的版本
     */
    internal val fileVersion = 0x04

    internal val logTag = DrawingSaveEdbFile::class.java.simpleName

    internal val pointSpacing: Short = 50
    internal val pointRadius: Short = 30

}
