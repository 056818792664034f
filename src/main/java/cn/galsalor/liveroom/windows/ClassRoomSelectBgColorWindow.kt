/*
 * Shows a popup grid of three background colours (white, black, grey) and reports the tapped
 * colour through the onColorSelected callback. The constructor builds the grid and its adapter,
 * sizes the root layout and places the pointer arrow. Tapping a cell marks it selected in the
 * adapter before the callback runs.
 */
package cn.galsalor.liveroom.windows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.evaluate.adapter.ColorGridAdapter
import app.live.ui.AnchoredPopupWindow
import cn.galsalor.liveroom.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ClassRoomSelectBgColorWindow(ctx: Context, width: Int, height: Int) :
        AnchoredPopupWindow() {

    private val triangleUpView: ImageView
    /**
     * The order of this list fixes grid positions: position 0 is white, 1 is black, 2 is grey.
     */
    val colorList: List<Int> by lazy { listOf(Color.WHITE, Color.BLACK, Color.GRAY) }
    private val colorGrid: GridView
    private val colorAdapter: ColorGridAdapter
    /**
     * Set by the owner; it receives the colour value at the tapped grid position. Taps while it is
     * null still update the selection.
     */
    var onColorSelected: ((color: Int) -> Unit)? = null

    init {
        contentView = LayoutInflater.from(ctx).inflate(R.layout.cm_select_edb_bg_window, null)
        this.width = width
        this.height = height
        // Unlike the cloud window, a touch outside this popup dismisses it.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        colorAdapter = ColorGridAdapter(ctx, colorList)
        colorAdapter.setMode(1)
        colorGrid = contentView.findViewById(R.id.cm_select_edb_color_gv)
        colorGrid.adapter = colorAdapter
        //设置item的点击监听
        colorGrid.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            colorAdapter.selectedPosition = position
            // Invalidating redraws every cell, so the old highlight clears and the new one shows.
            colorAdapter.notifyDataSetInvalidated()
            onColorSelected?.invoke(colorList[position])
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
        }
        triangleUpView = contentView.findViewById(R.id.cm_edb_triangle_up_iv)
        val params = triangleUpView.layoutParams as RelativeLayout.LayoutParams
        // Places the arrow at 63% of the width; for example, a width of 400 gives a start margin
        // of 252.
        params.marginStart = (width * 0.63).toInt()
        val rootLayout = contentView.findViewById<LinearLayout>(R.id.cm_pen_bg_ll)
        val rootParams = rootLayout.layoutParams
        rootParams.width = width
        rootParams.height = height
        rootLayout.layoutParams = rootParams


    }


}
