// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): one row of the classroom chat: a message of this user, of another
// member, or a notice of the room; with its id in the room, send state and translation.
package io.agora.edu.classroom.widget.chat;

public class ChatItem {
    public enum Type { Local, Remote, System }

    public enum State { Sending, Sent, Failed }

    final Type type;
    final String uid;
    final String name;
    final String message;
    final long timestamp;
    int messageId;
    int localId;
    State state = State.Sent;
    String translation;
    boolean translateFailed;

    private ChatItem(Type type, String uid, String name, String message, int messageId, long timestamp) {
        this.type = type;
        this.uid = uid;
        this.name = name;
        this.message = message;
        this.messageId = messageId;
        this.timestamp = timestamp;
    }

    public static ChatItem buildRemoteChatItem(String uid, String name, String message, int messageId, long timestamp) {
        return new ChatItem(Type.Remote, uid, name, message, messageId, timestamp);
    }

    public static ChatItem buildLocalChatItem(String uid, String name, String message, int messageId, long timestamp) {
        return new ChatItem(Type.Local, uid, name, message, messageId, timestamp);
    }

    public static ChatItem buildSystemChatItem(String message) {
        return new ChatItem(Type.System, "", "", message, 0, System.currentTimeMillis());
    }
}
