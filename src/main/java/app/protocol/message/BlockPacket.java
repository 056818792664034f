package app.protocol.message;

/**
 * One packet of a shared screen's image block: which block (offset, version) it belongs to, its
 * place among the block's packets, and its bytes once they have arrived (null until then).
 */
public class BlockPacket {
    public short blockOffset;
    public int blockVersion;
    public short packetOffset;
    public byte packetOffsetCount;
    public int totalPacketNumber;
    public byte[] data;

    public byte[] getPacketData() {
        return data;
    }

    public void setPacketData(byte[] packetData) {
        this.data = packetData;
    }

    @Override
    public String toString() {
        return "BlockPacket{block=" + blockOffset + ", version=" + blockVersion + ", packet=" + packetOffset + "/" + totalPacketNumber
                + ", bytes=" + (data == null ? -1 : data.length) + '}';
    }
}
