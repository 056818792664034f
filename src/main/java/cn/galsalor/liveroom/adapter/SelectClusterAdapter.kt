/*
 * Binds ClusterSelectItem rows: the name, a rounded text tag after the name for COURSE and GROUP
 * items, and a checkbox image chosen from isCanSelect and isSelected. Tapping a row is handled by
 * ClusterSelectClickListener, which is built with this adapter, the item and its checkbox view.
 * The companion's updateSelection sets the selection on every CONTACT or STAFF row that shares a
 * uid and rebinds each one. The listener field holds a SelectClusterListener for code that wants
 * the selected list.
 */
package cn.galsalor.liveroom.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.widget.ImageView
import android.widget.TextView
import app.evaluate.adapter.ClusterSelectClickListener
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.ClusterSelectItem
import cn.galsalor.liveroom.entity.ClusterSelectItemType
import cn.galsalor.liveroom.utils.TextDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectClusterAdapter(list: MutableList<ClusterSelectItem>) : BaseQuickAdapter<ClusterSelectItem, BaseViewHolder>(
    R.layout.window_cluster_item_layout, list
) {

    var listener:SelectClusterListener? = null

    override fun convert(holder: BaseViewHolder, item: ClusterSelectItem) {
        holder.setText(R.id.name_view, item.name)
        if (item.itemType == ClusterSelectItemType.COURSE) {
            drawTypeTag(
                holder.getView(R.id.name_view),
                context.getString(R.string.class_in_session_type_class)
            )
        } else if (item.itemType == ClusterSelectItemType.GROUP) {
            drawTypeTag(
                holder.getView(R.id.name_view),
                context.getString(R.string.class_in_session_type_group)
            )
        } else {
            // Other item types clear the compound drawables, because a recycled view may still
            // carry a tag from an earlier course or group row.
            holder.getView<TextView>(R.id.name_view)
                .setCompoundDrawables(null, null, null, null)
        }
        val checkIcon = holder.getView<ImageView>(R.id.checkbox)
        // An item that cannot be selected always shows the "unedit" image, whatever its isSelected
        // value.
        checkIcon.setImageResource(
            if (item.isCanSelect) {
                if (item.isSelected) {
                    R.drawable.bg_checkbox_enable
                } else {
                    R.drawable.bg_checkbox_disable
                }
            } else {
                R.drawable.bg_checkbox_unedit
            }
        )
        holder.itemView.setOnClickListener(ClusterSelectClickListener(this,item,checkIcon))
    }

    /**
     * Builds the tag with the same color for text and border. The width is 12dp of padding plus
     * the measured width of the tag text, the height is 18dp, the border is 2 and the corner
     * radius is 10dp. Example: at density 2, if the text measures 40px, the width is 24 + 40 =
     * 64px.
     */
    private fun drawTypeTag(view: TextView, tag: String) {
        val config: TextDrawable.IConfigBuilder =
            TextDrawable.builder().beginConfig().textColor(
                Color.parseColor("#11C879")
            )
                .useFont(
                    Typeface.DEFAULT
                ).fontSize(ScreenUtil.dip2Px(10))
        val textPaint = TextPaint()
        // The measuring paint uses the same 10dp size as the drawable's font, so the measured
        // width matches the text that is drawn.
        textPaint.textSize = ScreenUtil.dip2Px(10).toFloat()
        val drawable = config.width(
            ScreenUtil.dip2Px(12) + textPaint.measureText(
                tag
            ).toInt()
        ).height(ScreenUtil.dip2Px(18)).withBorder(2)
            .endConfig()
            .buildRoundRect(tag, Color.parseColor("#11C879"), ScreenUtil.dip2Px(10))
        // setCompoundDrawables uses the drawable's own bounds, unlike the WithIntrinsicBounds
        // variant, so without these bounds the tag would not be sized.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.compoundDrawablePadding = ScreenUtil.dip2Px(3)
        view.setCompoundDrawables(null, null, drawable, null)
    }


    companion object{
        /**
         * 更新Adapter中的Item选中状态
         *
         * @param adapter 适配器对象
         * @param item 当前的item
         * @param isSelected 是否选中当前的item
         */
        fun updateSelection(adapter: SelectClusterAdapter,item:ClusterSelectItem, isSelected:Boolean){
            // Items of any other type are ignored, so course and group rows are never changed
            // here.
            if (item.itemType == ClusterSelectItemType.CONTACT || item.itemType == ClusterSelectItemType.STAFF) {
                // Scans every row rather than stopping at the first match, because the same uid
                // can appear in several rows. Each matching position is rebound on its own.
                for (i in 0 until adapter.itemCount) {
                    if (adapter.getItem(i).uid == item.uid) {
                        (adapter.getItem(i)).isSelected = isSelected
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }
    interface SelectClusterListener{
        fun onSelected(list:List<ClusterSelectItem>)
    }
}
