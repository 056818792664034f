/*
 * Carries a photo element as big-endian bytes: six doubles for placement and scale, then the
 * image's byte length and the image bytes. The room form and the EDB form are the same layout,
 * since encodeEdb only calls encode, so decode reads both. decode fills pixMapLen from the stream,
 * while encode always writes the array's real length.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/**
 * A photo element: its top left and size as fractions of the board, its scale, and its PNG bytes.
 */
public class DrawPixmap {
    private double positionX;
    private double positionY;
    private double scaledWidth;
    private double scaledHeight;
    /**
     * Scales start at 1.0 so an element built without them is written unscaled.
     */
    private double xscale = 1.0;
    private double yscale = 1.0;
    private int pixMapLen;
    /**
     * Starts empty so encode works before any image is set, writing a length of 0.
     */
    private byte[] pixMapData = new byte[0];

    public double getPositionX() { return positionX; }
    public void setPositionX(double positionX) { this.positionX = positionX; }
    public double getPositionY() { return positionY; }
    public void setPositionY(double positionY) { this.positionY = positionY; }
    public double getScaledWidth() { return scaledWidth; }
    public void setScaledWidth(double scaledWidth) { this.scaledWidth = scaledWidth; }
    public double getScaledHeight() { return scaledHeight; }
    public void setScaledHeight(double scaledHeight) { this.scaledHeight = scaledHeight; }
    public double getXscale() { return xscale; }
    public void setXscale(double xscale) { this.xscale = xscale; }
    public double getYscale() { return yscale; }
    public void setYscale(double yscale) { this.yscale = yscale; }
    public int getPixMapLen() { return pixMapLen; }
    public void setPixMapLen(int pixMapLen) { this.pixMapLen = pixMapLen; }
    public byte[] getPixMapData() { return pixMapData; }
    public void setPixMapData(byte[] pixMapData) { this.pixMapData = pixMapData; }

    /** Six doubles (x, y, width, height, x scale, y scale), then the image after its length. */
    public byte[] encode() {
        // 52 is six doubles (48 bytes) plus the 4-byte length; a 100-byte PNG gives 152 bytes. The
        // length written is pixMapData.length, not pixMapLen.
        return ByteBuffer.allocate(52 + pixMapData.length).putDouble(positionX).putDouble(positionY)
                .putDouble(scaledWidth).putDouble(scaledHeight).putDouble(xscale).putDouble(yscale)
                .putInt(pixMapData.length).put(pixMapData).array();
    }

    public void decode(ByteBuffer buffer) {
        positionX = buffer.getDouble();
        positionY = buffer.getDouble();
        scaledWidth = buffer.getDouble();
        scaledHeight = buffer.getDouble();
        xscale = buffer.getDouble();
        yscale = buffer.getDouble();
        pixMapLen = buffer.getInt();
        // Checking against the bytes left rejects a negative or too-large length before the array
        // is allocated, instead of failing partway through the read.
        if (pixMapLen < 0 || pixMapLen > buffer.remaining()) {
            throw new IllegalArgumentException("bad image length " + pixMapLen);
        }
        pixMapData = new byte[pixMapLen];
        buffer.get(pixMapData);
    }

    public byte[] encodeEdb() {
        return encode();
    }
}
