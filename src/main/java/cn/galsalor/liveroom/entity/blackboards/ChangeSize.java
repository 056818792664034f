/*
 * Packs and unpacks a photo-resize message as a 51-byte big-endian record, with encode and decode
 * walking the fields in the same order.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/**
 * A photo was resized (command 6): command, version, shape type, 16-byte id, then its new left,
 * top, width and height as fractions of the board.
 */
public class ChangeSize {
    private byte commandId;
    private byte version;
    private byte shapeType;
    private byte[] shapeId = new byte[16];
    private double positionX;
    private double positionY;
    private double scaleWidth;
    private double scaleHeight;

    public byte getCommandId() { return commandId; }
    public void setCommandId(byte commandId) { this.commandId = commandId; }
    public byte getVersion() { return version; }
    public void setVersion(byte version) { this.version = version; }
    public byte getShapeType() { return shapeType; }
    public void setShapeType(byte shapeType) { this.shapeType = shapeType; }
    /**
     * Hands out the stored array itself, not a copy, so changing it changes what encode writes.
     */
    public byte[] getShapeId() { return shapeId; }
    /**
     * Stores the caller's array as it is; encode relies on it being 16 bytes long.
     */
    public void setShapeId(byte[] shapeId) { this.shapeId = shapeId; }
    public double getPositionX() { return positionX; }
    public void setPositionX(double positionX) { this.positionX = positionX; }
    public double getPositionY() { return positionY; }
    public void setPositionY(double positionY) { this.positionY = positionY; }
    public double getScaleWidth() { return scaleWidth; }
    public void setScaleWidth(double scaleWidth) { this.scaleWidth = scaleWidth; }
    public double getScaleHeight() { return scaleHeight; }
    public void setScaleHeight(double scaleHeight) { this.scaleHeight = scaleHeight; }

    public byte[] encode() {
        // 1 + 1 + 1 + 16 + 4 × 8 = 51 bytes; an id longer than 16 bytes throws
        // BufferOverflowException, and a shorter one leaves zero bytes at the end.
        return ByteBuffer.allocate(51).put(commandId).put(version).put(shapeType).put(shapeId)
                .putDouble(positionX).putDouble(positionY).putDouble(scaleWidth).putDouble(scaleHeight).array();
    }

    public void decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        commandId = buffer.get();
        version = buffer.get();
        shapeType = buffer.get();
        // Replaced rather than filled in place, so decode never overwrites an array passed to
        // setShapeId or taken from getShapeId.
        shapeId = new byte[16];
        buffer.get(shapeId);
        positionX = buffer.getDouble();
        positionY = buffer.getDouble();
        scaleWidth = buffer.getDouble();
        scaleHeight = buffer.getDouble();
    }
}
