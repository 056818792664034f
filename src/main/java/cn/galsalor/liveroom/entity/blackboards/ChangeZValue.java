package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/** An element moved up or down the stack (command 8): command, version, 16-byte id, int z. */
public class ChangeZValue {
    private byte commandId;
    private byte version;
    private byte[] shapeId = new byte[16];
    private int zValue;

    public byte[] getShapeId() { return shapeId; }
    public int getZValue() { return zValue; }

    public void decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        commandId = buffer.get();
        version = buffer.get();
        shapeId = new byte[16];
        buffer.get(shapeId);
        zValue = buffer.getInt();
    }
}
