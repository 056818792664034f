package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.live.ui.TriangleDrawable

/**
 * The bubble menu a long press on a chat message opens: its items in a row on a dark bubble with
 * an arrow pointing at the message. It opens above the message, or below it (arrow up) when there
 * is no room above. Tapping an item tells the listener which one and closes the bubble.
 */
class BubblePop(private val context: Context) {

    interface PopupListListener {
        /** Whether the bubble may open for this view. */
        fun showPopupList(adapterView: View, contextView: View, contextPosition: Int): Boolean

        fun onPopupListClick(contextView: View, contextPosition: Int, positionInContextPosition: Int)
    }

    /** True when the bubble sits below its view and its arrow points up. */
    var arrowUp = false
        private set
    private var window: PopupWindow? = null

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    fun show(anchor: View, contextPosition: Int, offsetX: Int, offsetY: Int, items: List<String>, listener: PopupListListener?) {
        dismiss()
        if (items.isEmpty() || listener?.showPopupList(anchor, anchor, contextPosition) == false) {
            return
        }
        val bubbleColor = Color.parseColor("#E6333333")
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            background = GradientDrawable().apply {
                setColor(bubbleColor)
                cornerRadius = dp(4f)
            }
        }
        items.forEachIndexed { index, title ->
            val item = TextView(context).apply {
                text = title
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                val padH = dp(12f).toInt()
                val padV = dp(8f).toInt()
                setPadding(padH, padV, padH, padV)
                setOnClickListener {
                    dismiss()
                    listener?.onPopupListClick(anchor, contextPosition, index)
                }
            }
            row.addView(item)
        }
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val arrowHeight = dp(6f)
        arrowUp = location[1] < row.measuredHeight + arrowHeight
        val arrow = ImageView(context).apply {
            setImageDrawable(TriangleDrawable(this@BubblePop, bubbleColor, dp(12f), arrowHeight))
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            if (arrowUp) {
                addView(arrow)
                addView(row)
            } else {
                addView(row)
                addView(arrow)
            }
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        val x = location[0] + anchor.width / 2 - content.measuredWidth / 2 + offsetX
        val y = if (arrowUp) location[1] + anchor.height + offsetY else location[1] - content.measuredHeight + offsetY
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        window = popup
    }

    fun dismiss() {
        window?.dismiss()
        window = null
    }
}
