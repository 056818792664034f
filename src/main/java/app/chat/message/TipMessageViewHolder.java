/*
 * Shows a notification chat item by putting its content string into the text view looked up once
 * in the constructor; the row is inflated for view type -1.
 */
package app.chat.message;

import android.widget.TextView;

import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter;

public class TipMessageViewHolder extends MessageViewHolder {
    public SessionNotifyMessage tipItem;
    public TextView messageView;

    public TipMessageViewHolder(ClassRoomChatAdapter adapter) {
        super(adapter.createItemView(-1));
        messageView = itemView.findViewById(R.id.tv_msg);
    }

    @Override
    public void bindData(ChatItem2 chatItem2) {
        tipItem = (SessionNotifyMessage) chatItem2;
        messageView.setText(tipItem.content);
    }
}
