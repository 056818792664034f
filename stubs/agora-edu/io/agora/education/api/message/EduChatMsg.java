// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): a room chat message, with the words the room's filter flagged in it.
package io.agora.education.api.message;

import java.util.List;

import io.agora.education.api.user.data.EduBaseUserInfo;

public class EduChatMsg {
    private final EduBaseUserInfo fromUser;
    private String message;
    private final long sendTime;
    private final int messageId;
    private final List<String> sensitiveWords;

    public EduChatMsg(EduBaseUserInfo fromUser, String message, long sendTime, int messageId, List<String> sensitiveWords) {
        this.fromUser = fromUser;
        this.message = message;
        this.sendTime = sendTime;
        this.messageId = messageId;
        this.sensitiveWords = sensitiveWords;
    }

    public EduBaseUserInfo getFromUser() {
        return fromUser;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getMessageId() {
        return messageId;
    }

    public List<String> getSensitiveWords() {
        return sensitiveWords;
    }
}
