/*
 * Base RecyclerView holder for chat rows that bind ChatItem2 data. It formats string resources
 * through the row view's own resources.
 */
package app.chat.message

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.liveroom.chat.MessageBinder

abstract class MessageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), MessageBinder<ChatItem2> {
    fun getItemView(): View = itemView

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = itemView.resources.getString(resId, *formatArgs)
}
