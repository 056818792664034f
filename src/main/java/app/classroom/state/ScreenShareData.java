package app.classroom.state;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A screen share announcement as the room shares it under "ss", 24 bytes little-endian: the type
 * (1 start, 2 stop, 3 size change), the mode, the sharer's user id and the picture's width and
 * height (both negative for a share of audio only).
 */
public class ScreenShareData {

    public int type;

    public int mode;

    public long userId;

    public int width;

    public int height;

    /** Reads the 24-byte record; a shorter one throws BufferUnderflowException. */
    public void parseFrom(byte[] body) {
        ByteBuffer buffer = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        type = buffer.getInt();
        mode = buffer.getInt();
        userId = buffer.getLong();
        width = buffer.getInt();
        height = buffer.getInt();
    }

    @Override
    public String toString() {
        return "ScreenShareData{type=" + type + ", mode=" + mode + ", userId=" + userId + ", width=" + width + ", height=" + height + '}';
    }
}
