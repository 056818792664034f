/*
 * Binds ShareItem entries into fixed-size tiles for the share dialog rows, each showing an icon
 * and a single-line, ellipsized title.
 */
package cn.galsalor.basic.dialog

import android.text.TextUtils
import android.view.ViewGroup

import cn.galsalor.basic.R
import cn.galsalor.basic.support.Utils

import com.afollestad.materialdialogs.internal.rtl.RtlTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareAdapter(list: MutableList<ShareItem>) :
    BaseMultiItemQuickAdapter<ShareItem, BaseViewHolder>(list) {
    init {
        // Only item type 1 has a layout, which matches ShareItem's default itemType.
        addItemType(1, R.layout.layout_share_item_revision)
        addChildClickViewIds(R.id.md_grid_icon, R.id.md_grid_title)
    }

    override fun convert(holder: BaseViewHolder, item: ShareItem) {
        // Forces each tile to 70 by 100 dp over the layout's own size, so long titles are cut with
        // an ellipsis.
        holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.LayoutParams).apply {
            width = Utils.dp2px(context, 70f)
            height = Utils.dp2px(context, 100f)
        }
        holder.setImageResource(R.id.md_grid_icon, item.iconResId)
        holder.getView<RtlTextView>(R.id.md_grid_title).apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }.text = context.getString(item.titleResId)
    }
}
