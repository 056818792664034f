/*
 * Holds one session timestamp as a chat item built with ids -1 and -1 that reports item type -108.
 * Equality and hash code both come from the timestamp alone, so equal messages hash alike.
 */
package app.chat.message;

// 时间戳消息类，用于存储一个long型的时间戳属性
public final class SessionTimestampMessage extends ChatItem2 {

	public long timestamp;

	public SessionTimestampMessage(long timestamp) {
		super(-1,-1);
		this.timestamp = timestamp;
	}
	@Override
    public int itemType() {
        return -108;
    }

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else {
			return o instanceof SessionTimestampMessage && this.timestamp == ((SessionTimestampMessage) o).timestamp;
		}
	}

	@Override
	public int hashCode() {
		return Long.valueOf(this.timestamp).hashCode();
	}

	@Override
	public String toString() {
		return "SessionTimestampMessage(timestamp=" + this.timestamp + ')';
	}
}
