/*
 * Chat row holder for view type -100. Its item view is built by the chat adapter, and binding sets
 * nothing on it.
 */
package app.evaluate.adapter;

import app.chat.message.ChatItem2;
import app.chat.message.MessageViewHolder;
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter;

public class EmptyMessageViewHolder extends MessageViewHolder {
    public EmptyMessageViewHolder(ClassRoomChatAdapter adapter) {
        super(adapter.createItemView(-100));
    }

    @Override
    public void bindData(ChatItem2 entity) {
        //NO-OP
    }
}
