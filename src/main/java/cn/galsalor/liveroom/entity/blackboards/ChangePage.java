/*
 * Packs and unpacks the board's paging message as a fixed 10-byte record in ByteBuffer's default
 * big-endian order; decode reads the fields in the same order encode writes them.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/** The board was paged (command 5): command, version, then the page index (fractional). */
public class ChangePage {
    private byte commandId;
    private byte version;
    private double pageIndex;

    public byte getCommandId() { return commandId; }
    public void setCommandId(byte commandId) { this.commandId = commandId; }
    public byte getVersion() { return version; }
    public void setVersion(byte version) { this.version = version; }
    public double getPageIndex() { return pageIndex; }
    public void setPageIndex(double pageIndex) { this.pageIndex = pageIndex; }

    public byte[] encode() {
        // 1 + 1 + 8 = 10 bytes fills the buffer exactly, so array() returns just the record with
        // no spare bytes.
        return ByteBuffer.allocate(10).put(commandId).put(version).putDouble(pageIndex).array();
    }

    public void decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        commandId = buffer.get();
        version = buffer.get();
        pageIndex = buffer.getDouble();
    }
}
