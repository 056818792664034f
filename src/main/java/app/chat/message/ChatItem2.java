/*
 * Base chat entry with sender and chat ids; subclasses give a view type, and isOwnMessage matches
 * userId against the current login.
 */
package app.chat.message;

import cn.galsalor.utils.AccountUtils;

public abstract class ChatItem2 {
    public long userId;

    public long chatId;

    public ChatItem2(long userId, long chatId) {
        this.userId = userId;
        this.chatId = chatId;
    }

    public abstract int itemType();

    public final boolean isOwnMessage() {
        return userId == AccountUtils.getCurrentLoginId();
    }
}
