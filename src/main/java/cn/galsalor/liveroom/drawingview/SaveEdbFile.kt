/*
 * Encodes the drawing steps of a DrawingSaveEdbFile into a binary file in a background coroutine,
 * then passes the file, or null if writing fails, to the callback. Clear steps are skipped,
 * DeleteLayer steps collect layer ids, and every other step becomes a DrawingElement typed by its
 * brush, with positions divided by the canvas size. Elements matched to deleted layers are
 * dropped. The file then holds a header (version, extension, terminator, point radius, point
 * spacing, count) followed by each element's fixed fields and its type-specific payload.
 * GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so block is called on a
 * worker thread.
 */
package cn.galsalor.liveroom.drawingview

import android.graphics.Bitmap
import app.classroom.share.ErrorMessages
import app.blackboard.small.DrawingSaveEdbFile
import app.blackboard.small.ElementIdPredicate
import app.board.core.drawing.brush.shape.EraserBrush
import app.board.core.drawing.brush.shape.ImageBrush
import app.board.core.drawing.brush.shape.MosaicBrush
import app.board.core.drawing.brush.shape.PenBrush
import cn.galsalor.liveroom.drawingview.brush.drawing.ShapeBrush
import app.board.core.drawing.brush.shape.TextShapeBrush
import app.board.core.drawing.brush.text.TextBrush
import app.board.core.protocol.message.EdbPoint
import app.classroom.state.DrawingElement
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.StringUtil
import cn.galsalor.liveroom.drawingview.brush.Brush
import cn.galsalor.liveroom.drawingview.model.DrawingStep
import cn.galsalor.liveroom.entity.blackboards.DrawLine
import cn.galsalor.liveroom.entity.blackboards.DrawPixmap
import cn.galsalor.liveroom.entity.blackboards.DrawText
import cn.galsalor.utils.FileUtils
import com.bilibili.boxing.utils.BoxingFileHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID

fun DrawingSaveEdbFile.saveEdbFile(saveFileName: String, block: (file: File?) -> Unit) {
    GlobalScope.launch {
        val saveResult = async {
            val drawingIds: ArrayList<UUID> = ArrayList()
            val removeList: ArrayList<DrawingElement> = ArrayList()
            // filterNot keeps step order, so elements are written in drawing order.
            drawingData.steps.filterNot {
                it.stepType == DrawingStep.StepType.Clear
            }.forEach { step ->

                if (step.stepType == DrawingStep.StepType.DeleteLayer) {
                    // These layer ids are used after the loop with ElementIdPredicate to drop
                    // elements, whether those elements were drawn before or after the delete step.
                    drawingIds.add(step.layer.hierarchy)
                } else {
                    val drawElement = DrawingElement()
                    // The first matching is-branch wins, so if one brush class extends another,
                    // its code depends on the branch order. Brushes not listed get code 0.
                    drawElement.type = when (step.brush) {
                        is EraserBrush -> {
                            1.toShort()
                        }
                        is PenBrush -> {
                            2.toShort()
                        }
                        is TextBrush -> {
                            3.toShort()
                        }
                        is MosaicBrush -> {
                            4.toShort()
                        }
                        is TextShapeBrush -> {
                            6.toShort()

                        }
                        is ImageBrush -> {
                            7.toShort()

                        }
                        else -> {
                            0.toShort()
                        }
                    }
                    drawElement.stepId = step.id
                    drawElement.flags = step.layer.flags
                    drawElement.primaryValue = step.layer.primaryValue
                    drawElement.secondaryValue = step.layer.secondaryValue
                    // uuidLength is taken from the converted bytes so a reader knows how many UUID
                    // bytes follow.
                    val layerUuid: ByteArray = ErrorMessages.toBytes(step.layer.hierarchy)
                    drawElement.uuidLength = layerUuid.size
                    drawElement.uuidBytes = layerUuid
                    // Codes 0, 1, 2, 6 and 7 carry a line payload, 3 text and 4 a pixmap; any
                    // other code has no payload. The line branch requires the brush to be a
                    // ShapeBrush, or the cast throws and block is never called.
                    when (drawElement.type.toInt()) {
                        0, 1, 2, 6, 7, 8 -> {
                            val drawLine = DrawLine()
                            val drawingBrush: Brush = step.brush
                            drawLine.color = (drawingBrush as ShapeBrush).color
                            drawLine.lineWidth = drawingBrush.lineWidth.toInt()
                            drawLine.pointEdbs = ArrayList()
                            step.path.points.forEach { point ->
                                run {
                                    val edbPoint = EdbPoint()
                                    // Positions are stored relative to the canvas, e.g. x 150 on a
                                    // canvas 300 wide gives 0.5.
                                    edbPoint.x = point.x / canvasWidth
                                    edbPoint.y = point.y / canvasHeight
                                    drawLine.pointEdbs!!.add(edbPoint)
                                }
                            }
                            drawLine.pointNum = drawLine.pointEdbs!!.size
                            drawElement.drawLine = drawLine
                        }
                        3 -> {
                            // Text is anchored at the last path point, so a text step needs a path
                            // with at least one point.
                            val drawingPoint = step.path.points[step.path.points.size - 1]
                            val drawText = DrawText()
                            drawText.positionX = drawingPoint.x / canvasWidth
                            drawText.positionY = drawingPoint.y / canvasHeight
                            val textBrush: TextBrush = step.brush as TextBrush
                            drawText.textColor = textBrush.color
                            drawText.fontSize = textBrush.textSize.toInt()
                            drawText.textData = step.layer.text
                            drawElement.drawText = drawText
                        }
                        4 -> {
                            val drawPixmap = DrawPixmap()
                            drawPixmap.positionX = step.layer.x / canvasWidth
                            drawPixmap.positionY = step.layer.y / canvasHeight
                            // The scale stays 1; the displayed size goes in scaledWidth and
                            // scaledHeight as fractions of the canvas.
                            drawPixmap.xscale = 1.toDouble()
                            drawPixmap.yscale = 1.toDouble()
                            drawPixmap.scaledWidth = step.layer.width / canvasWidth
                            drawPixmap.scaledHeight = step.layer.height / canvasHeight
                            // For a recycled bitmap the pixmap keeps its default length and data.
                            // PNG is lossless, so the quality argument 0 has no effect.
                            if (!step.layer.bitmap.isRecycled) {
                                val byteArrayOutputStream = ByteArrayOutputStream()
                                step.layer.bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream)
                                val byteArray = byteArrayOutputStream.toByteArray()
                                drawPixmap.pixMapLen = byteArray.size
                                drawPixmap.pixMapData = byteArray
                            }
                            drawElement.drawPixmap = drawPixmap
                        }
                        else -> {}
                    }
                    removeList.add(drawElement)
                    EOLogger.d(logTag, drawElement.toString())
                }
            }
            //去除已删除图层的元素
            drawingIds.forEach {
                removeList.removeIf(ElementIdPredicate(it))
            }
            val drawElements: Array<DrawingElement> = removeList.toTypedArray()
            val drawNum = drawElements.size
            // Falls back to the app cache directory when no external temp directory is available.
            val externalStorageDirectory = FileUtils.getExternalTempsDir() ?: ctx.cacheDir
            val dir = externalStorageDirectory.absolutePath
            BoxingFileHelper.createFile(dir)
            val file = File(dir, saveFileName)
            val filePath = file.absolutePath
            var cmdLength = 0
            // Element sizes are summed first so the output buffer is allocated once. Each
            // byteLength must be at least what is later put for that element, or ByteBuffer throws
            // BufferOverflowException.
            for (i in drawElements.indices) {
                cmdLength += drawElements[i].byteLength()
            }
            // 13 = 版本号(4) + 结束符(1) + 两个short(4) + 元素数量(4)
            val dataLengthBuffer = ByteBuffer.allocate(13 + StringUtil.getStringToByteLength(fileExtension) + cmdLength)
            // ByteBuffer is big-endian by default, so every number in the file is big-endian.
            dataLengthBuffer.putInt(fileVersion)
            dataLengthBuffer.put(StringUtil.getStringToBytes(fileExtension))
            dataLengthBuffer.put(0x00.toByte())
            dataLengthBuffer.putShort(pointRadius)
            dataLengthBuffer.putShort(pointSpacing)
            dataLengthBuffer.putInt(drawNum)
            for (i in drawElements.indices) {
                val drawElement = drawElements[i]
                // The fixed fields take 2+4+4+8+8+4 = 30 bytes plus uuidLength; the rest of
                // byteLength is the payload.
                val byteBuffer = ByteBuffer.allocate(drawElement.byteLength())
                byteBuffer.putShort(drawElement.type)
                byteBuffer.putInt(drawElement.stepId)
                byteBuffer.putInt(drawElement.flags)
                byteBuffer.putDouble(drawElement.primaryValue)
                byteBuffer.putDouble(drawElement.secondaryValue)
                byteBuffer.putInt(drawElement.uuidLength)
                byteBuffer.put(drawElement.uuidBytes)
                val drawType: Int = drawElement.type.toInt()
                val drawLine = drawElement.drawLine
                val drawText = drawElement.drawText
                val drawPixmap = drawElement.drawPixmap
                // A payload is written only when its object was set, so a pixmap step with no
                // pixmap object contributes just its fixed fields.
                if ((drawType == 0 || drawType == 1 || drawType == 2 || drawType == 6 || drawType == 7 || drawType == 8) && null != drawLine) {
                    byteBuffer.put(drawLine.encodeEdb())
                } else if (drawType == 3 && null != drawText) {
                    byteBuffer.put(drawText.encodeEdb())
                } else if (drawType == 4 && null != drawPixmap) {
                    byteBuffer.put(drawPixmap.encodeEdb())
                }
                // array() returns the whole backing array, so any space byteLength reserves beyond
                // what was put is written as zero bytes.
                val bytes = byteBuffer.array()
                dataLengthBuffer.put(bytes)
            }
            val data = dataLengthBuffer.array()
            val writeFileFlag: Boolean = FileUtils.writeFile(filePath, data)
            EOLogger.d(logTag, "file" + file.absolutePath + " writeFile " + writeFileFlag)
            // The async result is the file on a successful write and null otherwise.
            if (writeFileFlag) file else null
        }
        // block receives the result on the same worker thread. An exception thrown during encoding
        // rethrows from await, and block is not called.
        block(saveResult.await())
    }
}
