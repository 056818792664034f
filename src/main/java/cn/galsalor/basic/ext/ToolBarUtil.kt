/*
 * Toolbar helpers that set the title or subtitle, then find the child TextView showing that text
 * to attach a click listener or centre the title; matching is done by text. setTitleCenter posts
 * callbacks on the navigation button, title and subtitle views. These callbacks share padding and
 * subTitleViewWidth and reach the same result in whichever order they run.
 */
package cn.galsalor.basic.ext

import android.graphics.Typeface
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.galsalor.common.util.ScreenUtil

/**
 * Toolbar 右边按钮事件设置
 *
 * @param subText 按钮
 * @param listener 事件
 */
fun Toolbar.setSubTitleClickListener(subText: String, listener: View.OnClickListener) {
    this.subtitle = subText
    // Any TextView child whose text equals subText gets the listener, even the title if it has the
    // same text.
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        if (view is TextView) {
            if (subText == view.text) {
                view.setOnClickListener(listener)
            }
        }
    }
}

/**
 * Toolbar 标题居中
 *
 * @param text 标题
 * @param subTitle 右边按钮
 */
fun Toolbar.setTitleCenter(text: String, subTitle: String? = null) {
    text.let {
        // Three spaces mark the title view so the loop below can find it; the real text replaces
        // them after measuring.
        this.title = "   "
        this.subtitle = subTitle
    }
    var subTitleView: TextView? = null
    var subTitleViewWidth = 0
    // Both posted callbacks add into padding and each rewrites titleMarginStart. For example, a
    // width of 1080 and a text width of 200 add 440, and a 126-wide navigation button subtracts
    // 136, giving 304.
    var padding = 0
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        when {
            // 左侧按钮
            view is ImageButton && navigationIcon == view.drawable -> view.post {
                //减去左边按钮的宽度比较准确。。。
                padding -= view.width + 10 // 10 MagicScore

                titleMarginStart = if (padding <= 0) {
                    0
                } else {
                    padding
                }
            }
            view is TextView && "   " == view.text -> view.post {
                if (view.measuredWidth == 0) {
                    val lp = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.AT_MOST)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.AT_MOST)
                    view.measure(widthSpec, heightSpec)
                }
                subTitleViewWidth = view.measuredWidth
                subTitleView?.setParams(subTitleViewWidth)
                val paint: TextPaint = view.paint
                // paint is the view's own TextPaint, so setting the typeface first makes
                // measureText use the font the title is drawn in.
                view.typeface = Typeface.DEFAULT
                // Before layout the toolbar width is 0, so the screen width is used instead.
                padding += (if (width == 0) ScreenUtil.getScreenWidth() else width) / 2 - (paint.measureText(
                    text
                ) / 2).toInt()
                titleMarginStart = if (padding <= 0) {
                    0
                } else {
                    padding
                }
                view.text = text
            }
            view is TextView && subTitle == view.text -> {
                view.gravity = Gravity.CENTER
                view.post {
                    // If the title callback has not measured yet, this view is stored for it to
                    // size later; otherwise the width is applied now.
                    if (subTitleViewWidth == 0) {
                        subTitleView = view
                    } else {
                        view.setParams(subTitleViewWidth)
                    }
                }
            }
        }
    }
}

/**
 * Only non-null dimensions change; reassigning layoutParams makes the view lay out again.
 */
fun View.setParams(width: Int? = null, height: Int? = null) {
    var params = this.layoutParams
    width?.let { params.width = width }
    height?.let { params.height = height }
    this.layoutParams = params
}


/**
 * Toolbar 标题点击事件
 *
 * @param text 标题
 * @param listener 事件
 */
fun Toolbar.setTitleClickListener(text: String, listener: View.OnClickListener) {
    this.title = text
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        if (view is TextView) {
            if (text == view.text) {
                view.setOnClickListener(listener)
            }
        }
    }
}
