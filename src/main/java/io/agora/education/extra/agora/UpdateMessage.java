/*
 * Carries one chat message for a channel as a mutable bean: the channel, a type code, the sender's
 * account and numeric id, the text and a timestamp.
 */
package io.agora.education.extra.agora;

public class UpdateMessage {

    private String ChannelName;
    private int ChatType;
    private String ChatAccount;
    private int ChatUserID;
    private String ChatText;
    private long ChatTs;

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public int getChatType() {
        return ChatType;
    }

    public void setChatType(int chatType) {
        ChatType = chatType;
    }

    public String getChatAccount() {
        return ChatAccount;
    }

    public void setChatAccount(String chatAccount) {
        ChatAccount = chatAccount;
    }

    public int getChatUserID() {
        return ChatUserID;
    }

    public void setChatUserID(int chatUserID) {
        ChatUserID = chatUserID;
    }

    public String getChatText() {
        return ChatText;
    }

    public void setChatText(String chatText) {
        ChatText = chatText;
    }

    public long getChatTs() {
        return ChatTs;
    }

    /**
     * Takes an int and widens it into the long field, so a timestamp set here stays within int
     * range even though getChatTs returns a long.
     */
    public void setChatTs(int chatTs) {
        ChatTs = chatTs;
    }
}
