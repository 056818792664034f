/*
 * Renders each CheckItem as a row with its title, text colour and a checked or unchecked icon,
 * chosen by whether the row is in the checked list passed in. That list is held by reference, not
 * copied, so when the dialog edits it and refreshes the adapter, the rows redraw from the new
 * state, and checkedItems reads the same list back.
 */
package cn.galsalor.basic.ext

import android.view.View
import android.widget.RelativeLayout
import cn.galsalor.basic.R
import cn.galsalor.common.util.ScreenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CheckAdapter(
    items: List<CheckItem>,
    private val initialCheckedItems: ArrayList<CheckItem>,
    private val checkedId: Int,
    private val uncheckedId: Int
) :
    BaseQuickAdapter<CheckItem, BaseViewHolder>(R.layout.check_item_layout, items.toMutableList()) {

    val checkedItems: List<CheckItem>
        get() = initialCheckedItems

    override fun convert(holder: BaseViewHolder, item: CheckItem) {
        holder.setText(R.id.tv, item.itemTitle)
        holder.setTextColor(R.id.tv, context.getColor(item.textColorId))
        // Membership uses data-class equality, so any item with equal fields counts as checked.
        if (initialCheckedItems.contains(item)) {
            holder.setImageResource(R.id.iv, checkedId)
        } else {
            holder.setImageResource(R.id.iv, uncheckedId)
        }

        val relativeLayoutParams = holder.getView<View>(R.id.divider).layoutParams as RelativeLayout.LayoutParams
        val layoutPosition = holder.adapterPosition
        // Every row except the last gets a 16dp divider inset, so only the final divider runs full
        // width.
        if (layoutPosition == itemCount - 1) {
            relativeLayoutParams.leftMargin = 0
        } else {
            relativeLayoutParams.leftMargin = ScreenUtil.dip2Px(16)
        }
    }
}
