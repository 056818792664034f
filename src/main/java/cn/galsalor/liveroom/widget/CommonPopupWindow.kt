package cn.galsalor.liveroom.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.ui.AnchoredPopupWindow
import app.live.ui.AnimatorStarter
import cn.galsalor.liveroom.document.adapter.DocumentSwitchoverWindowAdapter

/**
 * A popup list (the document switchover list, the code editor's languages): the adapter's rows
 * in a vertical list, placed against an anchor as AnchoredPopupWindow.showAt places it, fading
 * in. A switchover list is no taller than its adapter's maxHeight.
 */
class CommonPopupWindow(context: Context, private val adapter: RecyclerView.Adapter<*>) : AnchoredPopupWindow(context) {

    private val list = RecyclerView(context)

    init {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.setBackgroundColor(Color.parseColor("#FF3A3C42"))
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun showAt(anchor: View, vertPos: Int, horizPos: Int, x: Int, y: Int) {
        val maxHeight = (adapter as? DocumentSwitchoverWindowAdapter)?.maxHeight ?: 0
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (maxHeight > 0) {
            list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            if (list.measuredHeight > maxHeight) {
                height = maxHeight
            }
        }
        super.showAt(anchor, vertPos, horizPos, x, y)
        list.alpha = 0f
        list.post(AnimatorStarter(this, ObjectAnimator.ofFloat(list, "alpha", 0f, 1f).setDuration(150)))
    }
}
