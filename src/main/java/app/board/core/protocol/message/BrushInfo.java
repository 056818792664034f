package app.board.core.protocol.message;

import java.nio.ByteBuffer;

/** The brush of a shape (rectangle, circle, ellipse, line) and its first point. */
public class BrushInfo {
    public int lineWidth;
    public int color;
    public float pointX;
    public float pointY;

    /** lineWidth, color, x, y: 16 bytes. */
    public byte[] encode() {
        return ByteBuffer.allocate(16).putInt(lineWidth).putInt(color).putFloat(pointX).putFloat(pointY).array();
    }

    public void decode(ByteBuffer buffer) {
        lineWidth = buffer.getInt();
        color = buffer.getInt();
        pointX = buffer.getFloat();
        pointY = buffer.getFloat();
    }
}
