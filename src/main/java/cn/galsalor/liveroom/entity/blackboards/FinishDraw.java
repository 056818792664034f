/*
 * Carries the end of an element's drawing as 19 bytes: command, version, shape type and the
 * 16-byte id. encode and decode use the same order, and decode always replaces uuid with a fresh
 * 16-byte array.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/** An element is drawn to its end (command 2): command, version, shape type, 16-byte id. */
public class FinishDraw {
    private byte commandId;
    private byte version;
    private byte shapeType;
    private byte[] uuid = new byte[16];

    public byte getCommandId() { return commandId; }
    public void setCommandId(byte commandId) { this.commandId = commandId; }
    public byte getVersion() { return version; }
    public void setVersion(byte version) { this.version = version; }
    public byte getShapeType() { return shapeType; }
    public void setShapeType(byte shapeType) { this.shapeType = shapeType; }
    public byte[] getUUID() { return uuid; }
    public void setUUID(byte[] uuid) { this.uuid = uuid; }

    public byte[] encode() {
        // 19 is 3 single bytes plus the 16-byte id, so uuid must be exactly 16 bytes for the
        // buffer to fill.
        return ByteBuffer.allocate(19).put(commandId).put(version).put(shapeType).put(uuid).array();
    }

    public void decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        commandId = buffer.get();
        version = buffer.get();
        shapeType = buffer.get();
        uuid = new byte[16];
        buffer.get(uuid);
    }
}
