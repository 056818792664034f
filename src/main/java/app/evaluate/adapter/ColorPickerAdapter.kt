/*
 * Binds a list of color ints to swatch views and draws each swatch in its color. The swatch whose
 * position equals selectedPosition is marked as selected, and only position 0 gets a border.
 */
package app.evaluate.adapter

import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.widget.ClassRoomColorView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ColorPickerAdapter(colorList: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.cm_save_edb_select_color_item, colorList) {

    /**
     * This starts at 0, so the first swatch shows as selected at first. Setting this plain field
     * does not notify the adapter, so the change appears only when rows are bound again.
     */
    var selectedPosition: Int = 0

    init {
        // Registers the row container as clickable through the adapter's child click callback.
        addChildClickViewIds(R.id.cm_save_edb_item_ll)
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val colorView = holder.getView<ClassRoomColorView>(R.id.cm_save_edb_item_color_cv)

        if (holder.adapterPosition == 0) {
            colorView.borderEnabled = true
        } else {
            colorView.borderEnabled = false
        }
        colorView.setShowColor(item)
        if (selectedPosition == holder.adapterPosition) {
            colorView.select = true
        } else {
            colorView.select = false
        }
    }
}
