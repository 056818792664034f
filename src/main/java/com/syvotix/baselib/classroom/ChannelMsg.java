package com.syvotix.baselib.classroom;

/**
 * A message of the classroom chat: type 0 text, 1 system, 2 image; who sent it (the user, the
 * teaching assistant or the teacher), its text and its translation once asked for.
 */
public class ChannelMsg {
    public int type;
    public String account;
    public String content;
    public boolean isMe;
    public boolean isHelp;
    public String en;
    public long ts;

    public ChannelMsg(int type, String account, String content, boolean isMe) {
        this.type = type;
        this.account = account;
        this.content = content;
        this.isMe = isMe;
        this.ts = System.currentTimeMillis();
    }

    public void setEn(String en) {
        this.en = en;
    }
}
