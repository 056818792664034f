/*
 * Reads a lock change from 22 big-endian bytes: command, version, the 16-byte id and an int flag.
 * It is decode-only, and only the id and the flag are exposed.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/** An element was locked or unlocked (command 7): command, version, 16-byte id, int locked. */
public class LockOrUnLock {
    private byte commandId;
    private byte version;
    private byte[] shapeId = new byte[16];
    private int isLocked;

    public byte[] getShapeId() { return shapeId; }
    public int getIsLocked() { return isLocked; }

    /**
     * Needs at least 22 bytes, which is 2 single bytes, the 16-byte id and the 4-byte flag.
     */
    public void decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        commandId = buffer.get();
        version = buffer.get();
        shapeId = new byte[16];
        buffer.get(shapeId);
        isLocked = buffer.getInt();
    }

    @Override
    public String toString() {
        // The shape id is left out of this text.
        return "LockOrUnLock{command=" + commandId + ", version=" + version + ", locked=" + isLocked + "}";
    }
}
