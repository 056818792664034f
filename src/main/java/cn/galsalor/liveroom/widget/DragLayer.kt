/*
 * Shows a dragged image over the room while this layer is visible, then drops it onto a drawing
 * board when the finger lifts. While currentVisibility is VISIBLE, dispatchTouchEvent consumes
 * every event and never passes it on. The first event is forced to a press, which decodes the
 * image named by data and centers the image view on the finger. Moves reposition the view. The
 * release inserts the image into the side board if it is ready and holds the drop point; otherwise
 * it goes to the main board. onVisibilityChanged keeps currentVisibility current and clears flag
 * when the layer is hidden, so each showing starts with a press.
 */
package cn.galsalor.liveroom.widget

import app.classroom.video.BlackBoardController
import app.classroom.video.SideController
import app.live.ui.ScaledBitmapLoader

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

class DragLayer(context: Context?, attrs: AttributeSet?) : RelativeLayout(context,attrs) {
     /**
      * Must be assigned before the layer becomes visible, since reading an unset lateinit throws;
      * both press and release decode it and pass it to insertImage.
      */
     lateinit var data: String
    var blackBoardController: BlackBoardController? = null
    var smallBlackBoardController: SideController? = null
    /**
     * False until the first event of a gesture has been turned into a press; cleared on release
     * and whenever the layer stops being visible.
     */
    var flag=false
    /**
     * Starts as GONE, so touches pass straight through until onVisibilityChanged reports the layer
     * as shown.
     */
    var currentVisibility=View.GONE
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(currentVisibility==View.VISIBLE) {
            // The first event after the layer becomes visible is handled as a press
            if(!flag){
                // Overwriting the action makes whatever event arrives first, even a move, place
                // the image before any moves are tracked.
                ev?.action= MotionEvent.ACTION_DOWN
                flag=true
            }
            when (ev?.action) {
                MotionEvent.ACTION_DOWN->{
                val b = data
                val bitmap = ScaledBitmapLoader.decodeScaled(b)
                if (bitmap != null) {  // 只要图片在，就进行显示
                    drawingLayerDragScaleImageView.scaleType = ImageView.ScaleType.FIT_XY    // 填充满控件
                    drawingLayerDragScaleImageView.setImageBitmap(bitmap)
                    // 添加到界面上去显示
                    val llp = RelativeLayout.LayoutParams(bitmap.width, bitmap.height)
                    // Centers the view on the finger, then clamps it into [0, height - view
                    // height]; e.g. y=500, view height 200 and parent top 100 give top 300. The
                    // view height is its last laid-out size, not the new bitmap's.
                    var top =
                        ev.y.toInt() - drawingLayerDragScaleImageView.height / 2 - selfParent.top
                    if (top < 0) {
                        top = 0
                    }
                    if (top > height - drawingLayerDragScaleImageView.height) {
                        top = height - drawingLayerDragScaleImageView.height
                    }
                    llp.topMargin = top
                    var left =
                        ev.x.toInt() - drawingLayerDragScaleImageView.width / 2 - selfParent.left
                    if (left < 0) {
                        left = 0
                    }
                    if (left > width - drawingLayerDragScaleImageView.width) {
                        left = width - drawingLayerDragScaleImageView.width
                    }
                    llp.leftMargin = left

                    // Clearing the children first ensures only one copy of the image view is ever
                    // attached.
                    removeAllViews()

                    addView(
                        drawingLayerDragScaleImageView,
                        llp
                    )
                }}
                MotionEvent.ACTION_MOVE-> {
                    // If the view has no RelativeLayout params, for example because it was never
                    // added after a press that decoded no bitmap, the move is consumed and nothing
                    // changes.
                    val llp =
                        drawingLayerDragScaleImageView.layoutParams as? RelativeLayout.LayoutParams
                            ?: return true
                    var top = ev.y.toInt() - drawingLayerDragScaleImageView.height / 2 - selfParent.top
                    if (top < 0) {
                        top = 0
                    }
                    if (top > height - drawingLayerDragScaleImageView.height) {
                        top = height - drawingLayerDragScaleImageView.height
                    }
                    llp.topMargin = top
                    var left = ev.x.toInt() - drawingLayerDragScaleImageView.width / 2 - selfParent.left
                    if (left < 0) {
                        left = 0
                    }
                    if (left > width - drawingLayerDragScaleImageView.width) {
                        left = width - drawingLayerDragScaleImageView.width
                    }
                    llp.leftMargin = left
                    // Reassigning the params requests a new layout, so the view follows the
                    // finger.
                    drawingLayerDragScaleImageView.layoutParams = llp
                }
                MotionEvent.ACTION_UP-> {
                    val y = ev.y.toInt()
                    val x = ev.x.toInt()

                    var inserted=false
                    // The side board takes priority, but only when it is ready and its bounds
                    // contain the raw drop point.
                    val smallController = smallBlackBoardController
                    if(smallController!=null){
                        val b = data
                        if(smallController.isReady
                            && smallController.bounds?.contains(x,y) == true) {
                            val rect = smallController.bounds!!
                            val bitmap = ScaledBitmapLoader.decodeScaled(b)
                            if (bitmap != null) {
                                // Centers the bitmap on the drop point and shifts it to the
                                // board's origin; e.g. x=400, bitmap width 100 and rect.left 250
                                // give an x of 100.
                                smallController.boardController.drawingView.drawingView?.insertImage(
                                    b,
                                    x - bitmap.width / 2 - rect.left,
                                    y - bitmap.height / 2 - rect.top
                                )
                                inserted=true
                            }
                        }
                    }
                    // The fallback repeats the drag's centering and clamping, so the image lands
                    // where it was last shown.
                    if(!inserted) {
                        var top =
                            y - drawingLayerDragScaleImageView.height / 2 - selfParent.top
                        if (top < 0) {
                            top = 0
                        }
                        if (top > height - drawingLayerDragScaleImageView.height) {
                            top = height - drawingLayerDragScaleImageView.height
                        }

                        var left =
                            x - drawingLayerDragScaleImageView.width / 2 - selfParent.left
                        if (left < 0) {
                            left = 0
                        }
                        if (left > width - drawingLayerDragScaleImageView.width) {
                            left = width - drawingLayerDragScaleImageView.width
                        }

                        val controller = blackBoardController
                        if (controller != null) {
                            val b = data
                            // Only the vertical offset is shifted into canvas space (the board
                            // starts drawHeight below the top); left is passed unchanged.
                            val canvasY = top - controller.drawHeight
                            if (controller.drawingView != null) {
                                controller.drawingView.drawingView?.insertImage(b, left, canvasY)
                            }
                        }
                    }
                    // Removing the view and clearing flag end the drag; the next event while the
                    // layer is still visible becomes a press again.
                    removeAllViews()
                    flag=false

                }
            }
            return true
        }
        else{
            return super.dispatchTouchEvent(ev)
        }
    }

    /**
     * The cast fails if the layer has no parent. The parent's top and left are subtracted from
     * each touch position before centering.
     */
    private val selfParent: ViewGroup
        get() = parent as ViewGroup

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Stores the reported visibility as is, including changes passed down from an ancestor.
        currentVisibility=visibility
        if(visibility!= View.VISIBLE){
            flag=false
        }

    }

    /**
     * A single image view reused for every drag: each press adds it with fresh params, and each
     * release removes it.
     */
    var drawingLayerDragScaleImageView: ImageView = ImageView(context)
}
