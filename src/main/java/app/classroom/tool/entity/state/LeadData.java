package app.classroom.tool.entity.state;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The award leaderboard panel as the room shares it under "TeachingAidkitAwardList": a version
 * byte and 3 reserved bytes, then, little-endian, the panel's position and z order and how far
 * its list is scrolled (a share of its length). leaderId names the panel locally and is not sent.
 */
public class LeadData {

    public byte version;

    public int leaderId;

    public int posX;

    public int posY;

    public int zOrder;

    public double scrollRatio;

    /** Reads the 24-byte record; a shorter one throws BufferUnderflowException. */
    public void parseFrom(byte[] body) {
        ByteBuffer buffer = ByteBuffer.wrap(body);
        version = buffer.get();
        buffer.get(new byte[3]);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        posX = buffer.getInt();
        posY = buffer.getInt();
        zOrder = buffer.getInt();
        scrollRatio = buffer.getDouble();
    }

    @Override
    public String toString() {
        return "LeadData{version=" + version + ", x=" + posX + ", y=" + posY + ", z=" + zOrder + ", scrollRatio=" + scrollRatio + '}';
    }
}
