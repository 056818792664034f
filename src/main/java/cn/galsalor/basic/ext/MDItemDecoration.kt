/*
 * Draws a divider between the rows or columns of a linear list and reserves room for it after each
 * item. The drawable comes from the theme's listDivider attribute unless a drawable id is given.
 * Orientation is checked once at construction, and it picks both the drawing path and the offset
 * direction.
 */
package cn.galsalor.basic.ext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class MDItemDecoration : RecyclerView.ItemDecoration {
    private var divider: Drawable? = null

    private var orientation: Int = 0

    /**
     * 自定义属性
     *
     * @param orientation 列表方向
     */
    constructor(context: Context, orientation: Int) {
        // Reads the only entry of ATRRS; if the theme defines no listDivider, divider stays null
        // and getItemOffsets reserves no space.
        val array = context.obtainStyledAttributes(ATRRS)
        divider = array.getDrawable(0)
        array.recycle()
        setOrientation(orientation)
    }

    /**
     * 自定义分割线
     *
     * @param orientation 列表方向
     * @param drawableId  分割线图片
     */
    @Suppress("unused")
    constructor(context: Context, orientation: Int, drawableId: Int) : this(context, orientation) {
        // Runs after the primary constructor, so this drawable replaces the one from the theme.
        divider = ContextCompat.getDrawable(context, drawableId)
    }

    private fun setOrientation(orientation: Int) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw IllegalArgumentException("invalid orientation")
        }
        this.orientation = orientation
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == VERTICAL_LIST) {
            drawVertical(c, parent, state)
        } else {
            drawHorizontal(c, parent, state)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Loops over the visible children except the last one laid out, so no line follows the
        // final visible row, although getItemOffsets still reserves space under it.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts below the child's bottom margin: a bottom of 100 with a margin of 4
            // and a divider 2px high gives bounds from 104 to 106.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Mirrors the vertical case turned sideways: the line sits right of each child's right
            // margin and spans the padded height.
            val left = child.right + params.rightMargin
            val right = left + divider!!.intrinsicWidth
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == VERTICAL_LIST) {
            divider?.let {
                outRect.set(0, 0, 0, it.intrinsicHeight)
            }
        } else {
            divider?.let { outRect.set(0, 0, it.intrinsicWidth, 0) }
        }
    }

    companion object {
        const val HORIZONTAL_LIST = LinearLayout.HORIZONTAL
        const val VERTICAL_LIST = LinearLayout.VERTICAL
        val ATRRS = intArrayOf(android.R.attr.listDivider)
    }
}
