package app.protocol.message;

import java.util.List;

/**
 * One block (tile) of a shared screen: its offset in the screen's grid, its version, the packets
 * its image comes in, and the joined image bytes once every packet is there. requestDue marks a
 * block whose missing packets are to be asked for again.
 */
public class ShareBlock {
    public short blockOffset;
    public int blockVersion;
    public int totalPacketNumber;
    public List<BlockPacket> packets;
    public byte[] data;
    public boolean requestDue;

    /** True when the block has all its packets and each has its bytes. */
    public boolean isComplete() {
        if (packets == null || packets.isEmpty() || packets.size() != totalPacketNumber) {
            return false;
        }
        for (BlockPacket packet : packets) {
            if (packet.data == null) {
                return false;
            }
        }
        return true;
    }

    public byte[] getCachedImage() {
        return data;
    }

    public void setCachedImage(byte[] cachedImage) {
        this.data = cachedImage;
    }

    @Override
    public String toString() {
        return "ShareBlock{offset=" + blockOffset + ", version=" + blockVersion + ", packets=" + totalPacketNumber
                + ", complete=" + isComplete() + '}';
    }
}
