/*
 * Binds OptionItem rows, treating -1 as unset for both resId and colorId.
 */
package cn.galsalor.basic.ext

import cn.galsalor.basic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OptionAdapter(items: List<OptionItem>) : BaseQuickAdapter<OptionItem, BaseViewHolder>(R.layout.option_item_layout, items.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: OptionItem) {
        // A string resource takes precedence over the plain title; the text colour is set only
        // when colorId is given.
        holder.setText(R.id.title, if (item.resId != -1) context.getString(item.resId) else item.title)
        if (item.colorId != -1) {
            holder.setTextColor(R.id.title, context.getColor(item.colorId))
        }
    }
}
