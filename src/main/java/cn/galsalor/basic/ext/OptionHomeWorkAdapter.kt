/*
 * Binds each OptionHomeWorkItem to option_item_layout, showing only its label.
 */
package cn.galsalor.basic.ext

import androidx.core.text.HtmlCompat
import cn.galsalor.basic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OptionHomeWorkAdapter(data: MutableList<OptionHomeWorkItem>) : BaseQuickAdapter<OptionHomeWorkItem,BaseViewHolder>(R.layout.option_item_layout,data) {
    override fun convert(holder: BaseViewHolder, item: OptionHomeWorkItem) {
        // The label is parsed as HTML in legacy mode, so markup in it is rendered rather than
        // shown as text.
        holder.setText(R.id.title, HtmlCompat.fromHtml(item.label, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }


}
