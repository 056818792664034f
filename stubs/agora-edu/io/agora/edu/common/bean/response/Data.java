// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the answer to a chat message sent: its id in the room.
package io.agora.edu.common.bean.response;

public class Data {
    private final int messageId;

    public Data(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }
}
