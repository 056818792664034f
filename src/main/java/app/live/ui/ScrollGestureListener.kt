/*
 * Pans a view inside its parent through translationX and translationY, within bounds that follow
 * the zoom. onDown captures the view's size and margins once. applyScale recomputes the per-side
 * bounds for each new zoom and pulls back any offset the bound no longer allows. onScroll feeds
 * clamped steps to scrollX and scrollY, and onSingleTapUp clicks only on the zoomed area. Every
 * method here changes offsetX and offsetY together with the translation.
 */
package app.live.ui

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import kotlin.math.abs

class ScrollGestureListener(private val targetView: View, private val viewGroup: ViewGroup): GestureDetector.SimpleOnGestureListener() {

    // 放大倍数
    var scale = 1f
    // x轴偏移量
    private var offsetX = 0f
    // y轴偏移量
    private var offsetY = 0f
    // 放大后的宽
    private var scaledWidth = 0f
    // 放大后的高
    private var scaledHeight = 0f
    // 上一次放大后的宽
    private var prevScaledWidth = 0f
    // 上一次放大后的高
    private var prevScaledHeight = 0f
    // 标识是否初始化触摸位置
    private var initialized = false
    // 图片原始宽度
    private var baseWidth = 0
    // 图片原始高度
    private var baseHeight = 0
    // 容器宽度
    private var containerWidth = 0
    // 容器高度
    private var containerHeight = 0
    // 缩放后，x轴向左可移动的最大值
    private var left = 0f
    // 缩放后，y轴向上可移动的最大值
    private var top = 0f
    // 缩放后，x轴向右可移动的最大值
    private var right = 0f
    // 缩放后，y轴向下可移动的最大值
    private var bottom = 0f
    // 是否居中显示
    var centered = false

    /** Drags move the view only while enabled. */
    var enabled = false
    // 触摸的开始标识
    var firstScroll = true

    /**
     * 缩放
     */
    fun applyScale(newScale: Float) {

        // 计算放大后的宽高
        scaledWidth = baseWidth * newScale
        // baseWidth and baseHeight are 0 until the first onDown, so a call before any touch
        // computes every size and bound from zero.
        scaledHeight = baseHeight * newScale

        // x轴 如果放大后的宽小于容器的宽，则将容器设置为居中显示
        if (scaledWidth < containerWidth) {
            // 居中显示
            if (centered) {
                offsetX = 0f
                targetView.translationX = offsetX
            }
            // 计算x轴可移动的最大值
            left = targetView.left - (scaledWidth - baseWidth) / 2
            // For a view narrower than the container, each bound is the free space on that side
            // minus half the growth. Example: left 100 and width 200 zoomed to 300 give left = 100
            // − 50 = 50.
            right = viewGroup.width - targetView.right - (scaledWidth - baseWidth) / 2
            // 当放大触发缩放时，如果处于左移状态，且左移值已经超过左可移动值，则以放大的一半的值作为移动距离进行左移
            if (newScale > scale
                && offsetX < 0 && -offsetX > left) {
                // Zooming in cut the leftward bound below the current offset, so the view moves
                // right by half this step's growth; going from 300 to 340 wide moves it 20.
                val newOffset = (scaledWidth - prevScaledWidth) / 2
                targetView.translationX += newOffset
                offsetX += newOffset
            } else if (newScale > scale  // 当放大触发缩放时，右移的值已经超过右移动的最大值，则以放大值的一半作为移动距离
                    && offsetX > 0 && offsetX > right) {
                val newOffset = (scaledWidth - prevScaledWidth) / 2
                targetView.translationX -= newOffset
                offsetX -= newOffset
            }
        } else {
            // 计算x轴可移动的最大值
            left = (scaledWidth - baseWidth)  / 2 - (viewGroup.width - targetView.right)
            // For a view wider than the container, each bound is how far the zoomed edge overhangs
            // the opposite container edge. Example: a parent 1000 wide with the view at 100..900
            // zoomed to 1200 gives left = 200 − 100 = 100 and right = 100.
            right = (scaledWidth - baseWidth) / 2 - targetView.left
            // 当缩小触发缩放时，如果处于左移状态，且左移值已经超过左可移动值，则以放大的一半的值作为移动距离进行左移
            if (newScale < scale
                && offsetX < 0 && -offsetX > left) {
                // Zooming out shrinks the overhang, so an offset beyond the new bound is pulled
                // back by half of the shrink.
                val newOffset = (prevScaledWidth - scaledWidth) / 2
                targetView.translationX += newOffset
                offsetX += newOffset
            } else if (newScale < scale // 当缩小触发缩放时，右移的值已经超过右移动的最大值，则以放大值的一半作为移动距离
                    && offsetX > 0 && offsetX > right) {
                val newOffset = (prevScaledWidth - scaledWidth) / 2
                targetView.translationX -= newOffset
                offsetX -= newOffset
            }
        }

        // y轴 如果放大后的高小于容器的高，则将容器设置为居中显示
        if (scaledHeight < containerHeight) {
            // 计算y轴最大移动值
            top = targetView.top - (scaledHeight - baseHeight) / 2
            // Same bound rules as the x axis, using top and bottom.
            bottom = viewGroup.height - targetView.bottom - (scaledHeight - baseHeight) / 2
            // 居中显示
            if (centered) {
                offsetY = 0f
                targetView.translationY = offsetY
            }
            // 当放大触发缩放时，如果处于上移状态，且上移值已经超过上移的最大值，则以放大值的一半作为移动距离向上移动
            if (newScale > scale
                && offsetY < 0 && -offsetY > top) {
                val newOffset = (scaledHeight - prevScaledHeight) / 2
                targetView.translationY += newOffset
                offsetY += newOffset
            } else if (newScale > scale  // 当放大触发缩放时，下移的值已经超过下移动的最大值，则以放大值的一半作为移动距离
                    && offsetY > 0 && offsetY > bottom) {
                val newOffset = (scaledHeight - prevScaledHeight) / 2
                targetView.translationY -= newOffset
                offsetY -= newOffset
            }
        } else {
            // 计算y轴最大移动值
            top = (scaledHeight - baseHeight) / 2 - (viewGroup.height - targetView.bottom)
            bottom = (scaledHeight - baseHeight) / 2 - targetView.top
            // 当缩小触发缩放时，如果处于上移状态，且上移值已经超过上移的最大值，则以放大值的一半作为移动距离向上移动
            if (newScale < scale
                && offsetY < 0 && -offsetY > top) {
                val newOffset = (prevScaledHeight - scaledHeight) / 2
                targetView.translationY += newOffset
                offsetY += newOffset
            } else if (newScale < scale  // 当缩小触发缩放时，下移的值已经超过下移动的最大值，则以放大值的一半作为移动距离
                    && offsetY > 0 && offsetY > bottom) {
                val newOffset = (prevScaledHeight - scaledHeight) / 2
                targetView.translationY -= newOffset
                offsetY -= newOffset
            }
        }

        // Kept so the next call measures growth against this size and tells zoom in from zoom out
        // by comparing with scale.
        prevScaledWidth = scaledWidth
        prevScaledHeight = scaledHeight
        scale = newScale

        // 缩放比例重置为1时，所有数据恢复为初始值
        if (newScale == 1.0f) {
            // At exactly 1 the pan is dropped outright rather than clamped.
            targetView.translationX = 0f
            targetView.translationY = 0f
            offsetX = 0f
            offsetY = 0f
        }
    }

    /**
     * 使视图进行x轴滚动
     */
    fun scrollX(distanceX: Float) {
        // 右移超范围
        if ((distanceX < 0 && abs(offsetX + distanceX) < left)
                || (distanceX > 0 && offsetX + distanceX < right)) {
            // A step that stays inside the bound is applied as is. A step landing exactly on a
            // bound matches no branch and leaves the view unchanged.
            offsetX += distanceX
            targetView.translationX = offsetX
        } else if (distanceX < 0 && abs(offsetX + distanceX) > left) {
            // Overshoot snaps to the bound. With left 50 and offsetX −30, a step of −40 gives
            // |−70| > 50, so the offset becomes −50.
            offsetX = -left
            targetView.translationX = -left
        } else if (distanceX > 0 && offsetX + distanceX > right) {
            offsetX = right
            targetView.translationX = right
        }
    }

    /**
     * 使视图进行y轴滚动
     */
    private fun scrollY(distanceY: Float) {

        // Same stepping and clamping as scrollX, using top and bottom.
        if ((distanceY < 0 && abs(offsetY + distanceY) < top)
                || (distanceY > 0 && offsetY + distanceY < bottom)) {
            offsetY += distanceY
            targetView.translationY = offsetY
        } else if (distanceY < 0 && abs(offsetY + distanceY) > top) {
            offsetY = -top
            targetView.translationY = -top
        } else if (distanceY > 0 && offsetY + distanceY > bottom) {
            offsetY = bottom
            targetView.translationY = bottom
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // 双击时触发
        return super.onDoubleTap(e)
    }

    /**
     * Runs on each down, and from onScroll after a lift. It clears firstScroll so the following
     * scroll moves the view.
     */
    override fun onDown(e: MotionEvent): Boolean {
        // 按下时触发
        firstScroll = false
        // Captured only once, so later size or layout changes are not picked up here. At scale 1
        // the bounds are the plain gaps between the view and parent edges.
        if (!initialized) {
            initialized = true
            left = targetView.left.toFloat()
            top = targetView.top.toFloat()
            right = viewGroup.width.toFloat() - targetView.right
            bottom = viewGroup.height.toFloat() - targetView.bottom

            baseWidth = targetView.width
            baseHeight = targetView.height
            prevScaledWidth = baseWidth.toFloat()
            prevScaledHeight = baseHeight.toFloat()
            scaledWidth = prevScaledWidth
            scaledHeight = prevScaledHeight
            containerWidth = viewGroup.width
            containerHeight = viewGroup.height
        }
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (!enabled) return false
        // 滑动时触发
        if (firstScroll) {
            // The first scroll after ScrollGestureDetector saw a lift only re-runs onDown and does
            // not move the view. e1 may be null, in which case e2 is used.
            onDown(e1 ?: e2)
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
        // The detector's distances run from the new position back to the old one, so they are
        // negated. A finger moving 10 px right gives distanceX −10, which becomes a +10 step.
        val newDistanceX = -distanceX
        val newDistanceY = -distanceY

        // Once the view is zoomed or centred, an axis pans only while its zoomed size exceeds the
        // container. Otherwise both axes pan within their margins.
        if (centered || scale > 1) {
            if (scaledWidth > containerWidth) {
                scrollX(newDistanceX)
            }
            if (scaledHeight > containerHeight) {
                scrollY(newDistanceY)
            }
        } else {
            scrollX(newDistanceX)
            scrollY(newDistanceY)
        }

        return super.onScroll(e1, e2, newDistanceX, newDistanceY)
    }

    /**
     * Rebuilds the zoomed view's visible rectangle from its base edges, half the growth and its
     * translation. An axis whose zoomed size exceeds the container spans the whole container. For
     * example, edges 100..300 zoomed from 200 to 300 wide give 50..350.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // 单击时触发

        var l = if (scaledWidth > containerWidth) 0f
        else targetView.left - (scaledWidth - baseWidth) / 2 + targetView.translationX
        var t = if (scaledHeight > containerHeight) 0f
        else targetView.top - (scaledHeight - baseHeight) / 2 + targetView.translationY
        var r = if (scaledWidth > containerWidth) containerWidth.toFloat()
        else viewGroup.width - (viewGroup.width - targetView.right - (scaledWidth - baseWidth) / 2) + targetView.translationX
        var b = if (scaledHeight > containerHeight) containerHeight.toFloat()
        else viewGroup.height - (viewGroup.height - targetView.bottom - (scaledHeight - baseHeight) / 2) + targetView.translationY

        // Only taps inside that rectangle trigger the view's click.
        if (RectF(l, t, r, b).contains(e.x, e.y)) {
            targetView.performClick()
        }

        return super.onSingleTapUp(e)
    }
}
