/*
 * Carries one step of an element being drawn as big-endian bytes. There is a 19-byte header of
 * command, version, shape type and the 16-byte id. For shape type 3 a length-prefixed UTF-8 text
 * follows; for every other type, two float coordinates follow. encode and decode switch on the
 * same type test, so both sides must agree on the shape type for the body to be read right.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The next point of an element being drawn (command 1): after the command, version, shape type
 * and 16-byte id comes the point (two floats, fractions of the board) or, for text (type 3), the
 * whole text so far.
 */
public class Drawing {
    private byte commandId;
    private byte version;
    private byte shapeType;
    private byte[] shapeId = new byte[16];
    private float pointX;
    private float pointY;
    private String text = "";

    public byte getCommandId() { return commandId; }
    public void setCommandId(byte commandId) { this.commandId = commandId; }
    public byte getVersion() { return version; }
    public void setVersion(byte version) { this.version = version; }
    public byte getShapeType() { return shapeType; }
    public void setShapeType(byte shapeType) { this.shapeType = shapeType; }
    public byte[] getShapeId() { return shapeId; }
    public void setShapeId(byte[] shapeId) { this.shapeId = shapeId; }
    public float getPointX() { return pointX; }
    public void setPointX(float pointX) { this.pointX = pointX; }
    public float getPointY() { return pointY; }
    public void setPointY(float pointY) { this.pointY = pointY; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text == null ? "" : text; }

    public byte[] encode() {
        // Type 3 sends the whole text so far instead of a point, so this branch takes a different,
        // variable size.
        if (shapeType == 3) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            // 23 is 3 single bytes, the 16-byte id and the 4-byte length; "abc" gives 26 bytes.
            // These sizes hold only while shapeId is 16 bytes long.
            return ByteBuffer.allocate(23 + bytes.length).put(commandId).put(version).put(shapeType).put(shapeId)
                    .putInt(bytes.length).put(bytes).array();
        }
        // 27 is 3 single bytes, the 16-byte id and two 4-byte floats.
        return ByteBuffer.allocate(27).put(commandId).put(version).put(shapeType).put(shapeId)
                .putFloat(pointX).putFloat(pointY).array();
    }

    public void decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        commandId = buffer.get();
        version = buffer.get();
        shapeType = buffer.get();
        // A fresh 16-byte array is read each time, so an id set earlier through setShapeId is
        // replaced, not overwritten in place.
        shapeId = new byte[16];
        buffer.get(shapeId);
        if (shapeType == 3) {
            int length = buffer.getInt();
            // A length that the bytes left cannot hold reads no text.
            if (length >= 0 && length <= buffer.remaining()) {
                byte[] bytes = new byte[length];
                buffer.get(bytes);
                text = new String(bytes, StandardCharsets.UTF_8);
            }
        } else {
            pointX = buffer.getFloat();
            pointY = buffer.getFloat();
        }
    }
}
