/*
 * Timer widget state decoded from a binary body. The header is laid out like the lottery message;
 * after the start timestamp come status, current time and total paused time as little-endian ints.
 */
package app.classroom.state;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TeachingTimeUpData {

    public byte version;

    public byte targetNumber;

    public int posX;

    public int posY;

    public int zOrder;

    public long startTime; // 时间戳

    public int status;

    public int currentTime;

    public int pauseTotalTime;

    /**
     * Needs at least 4 + 12 + 8 + 12 = 36 bytes. A shorter body throws BufferUnderflowException
     * partway through, and the fields read before that point keep their new values.
     */
    public void parseFrom(byte[] body) {

        ByteBuffer byteBuffer = ByteBuffer.wrap(body);
        version = byteBuffer.get();
        targetNumber = byteBuffer.get();
        // These two bytes are read only to move past them; their values are discarded.
        byte[] reserved = new byte[2];
        byteBuffer.get(reserved);
        // Every multi-byte field after the four leading single bytes is little-endian.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        posX = byteBuffer.getInt();
        posY = byteBuffer.getInt();
        zOrder = byteBuffer.getInt();
        startTime = byteBuffer.getLong();
        status = byteBuffer.getInt();
        currentTime = byteBuffer.getInt();
        pauseTotalTime = byteBuffer.getInt();
    }

    @Override
    public String toString() {
        return "TeachingTimeUpData{" +
                "version=" + version +
                ", targetNumber=" + targetNumber +
                ", x=" + posX +
                ", y=" + posY +
                ", z=" + zOrder +
                ", startTime=" + startTime +
                ", status=" + status +
                ", currentTime=" + currentTime +
                ", pauseTotalTime=" + pauseTotalTime +
                '}';
    }
}
