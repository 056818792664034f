package com.syvotix.baselib.classroom;

/**
 * A message of the classroom chat: its kind (0 text), who sent it, its text, whether it is the
 * user's own, and its translation once made.
 */
public class ChannelMsg {
    public int type;
    public String account;
    public String content;
    public boolean isMe;
    public boolean isHelp;
    public String en;

    public ChannelMsg(int type, String account, String content, boolean isMe) {
        this.type = type;
        this.account = account;
        this.content = content;
        this.isMe = isMe;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
