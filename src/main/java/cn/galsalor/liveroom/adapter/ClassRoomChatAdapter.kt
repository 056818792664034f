package cn.galsalor.liveroom.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.message.ChatItem2
import app.chat.message.ImageMessageViewHolder
import app.chat.message.MessageViewHolder
import app.chat.message.NoticeMessageViewHolder
import app.chat.message.SessionTimestampMessage
import app.chat.message.TextMessageViewHolder
import app.chat.message.TipMessageViewHolder
import app.evaluate.adapter.EmptyMessageViewHolder
import app.evaluate.adapter.TimeMessageViewHolder
import cn.galsalor.liveroom.R
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

/**
 * The class chat list: each message shown by the holder of its type (0 text, 1 image, 19 an
 * operation notice such as a withdrawal, -1 a tip, -108 a time label; anything else an empty
 * row). Names come from the room members. A holder's withdraw, delete and translate actions go to
 * the fragment through actionListener and chatController.
 */
class ClassRoomChatAdapter(
    activity: Activity?,
    @JvmField val recyclerView: RecyclerView,
    private val members: List<RoomMemberEntity>,
    listener: OnMessageActionListener?
) : RecyclerView.Adapter<MessageViewHolder>() {

    interface TranslateCallBackListener {
        fun translateChatContent(chatId: Long, content: String?)

        fun updateChatSource(sourceId: Long)
    }

    interface OnMessageActionListener {
        fun onWithdrawReEdit(message: ChatItem2?)

        fun onWithdrawMessage(message: ChatItem2)

        fun onDeleteMessage(msg: ChatItem2)
    }

    @JvmField
    val context: Context = activity ?: recyclerView.context
    @JvmField
    val items: MutableList<ChatItem2> = mutableListOf()
    @JvmField
    var actionListener: OnMessageActionListener? = listener
    @JvmField
    var chatController: TranslateCallBackListener? = null

    /** Adds a time label for a message sent at millis, unless the last label shows the same minute. */
    fun addTimeLabel(millis: Long) {
        val last = items.lastOrNull { it is SessionTimestampMessage } as SessionTimestampMessage?
        if (last == null || last.timestamp / 60_000L != millis / 60_000L) {
            items.add(SessionTimestampMessage(millis))
        }
    }

    /** The room name of the member uid, or null when the uid is not in the room. */
    fun getNickname(uid: Long): String? = members.firstOrNull { it.memberUid == uid }?.nickname

    fun withdrawMessage(message: ChatItem2) {
        actionListener?.onWithdrawMessage(message)
    }

    fun deleteMessage(message: ChatItem2) {
        actionListener?.onDeleteMessage(message)
    }

    /** A row view for a message type, not yet attached to the list. */
    fun createItemView(viewType: Int): View {
        val layout = when (viewType) {
            0 -> R.layout.item_chat_text_liveroom
            1 -> R.layout.item_chat_image_liveroom
            19, -1, -108 -> R.layout.item_chat_tip_liveroom
            else -> R.layout.item_chat_empty_liveroom
        }
        return LayoutInflater.from(context).inflate(layout, recyclerView, false)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder = when (viewType) {
        0 -> TextMessageViewHolder(this, context)
        1 -> ImageMessageViewHolder(this, context)
        19 -> NoticeMessageViewHolder(this)
        -1 -> TipMessageViewHolder(this)
        -108 -> TimeMessageViewHolder(this)
        else -> EmptyMessageViewHolder(this)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bindData(items[position])
    }
}
