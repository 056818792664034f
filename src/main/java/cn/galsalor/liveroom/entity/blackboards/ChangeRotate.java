/*
 * Reads a photo-rotation message: 27 big-endian bytes, taken front to back into the fields.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/** A photo was rotated (command 13): command, version, shape type, 16-byte id, double degrees. */
public class ChangeRotate {
    private byte commandId;
    private byte version;
    private byte shapeType;
    private byte[] shapeId = new byte[16];
    private double rotate;

    public byte getShapeType() { return shapeType; }
    public byte[] getShapeId() { return shapeId; }
    public double getRotate() { return rotate; }

    public void decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        commandId = buffer.get();
        version = buffer.get();
        shapeType = buffer.get();
        // A fresh array on each decode, so an id handed out earlier by getShapeId keeps its bytes;
        // input shorter than 27 bytes throws BufferUnderflowException.
        shapeId = new byte[16];
        buffer.get(shapeId);
        rotate = buffer.getDouble();
    }
}
