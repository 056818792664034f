/*
 * Carries a text element as big-endian bytes: position, font size and colour, then the UTF-8 text
 * after its byte length. The room form and the EDB form share this layout, because encodeEdb calls
 * encode. textData is kept non-null so encode can always take its bytes.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** A text element: its top left (a fraction of the board), font size, colour and text. */
public class DrawText {
    private float positionX;
    private float positionY;
    private int fontSize;
    private int textColor;
    private String textData = "";

    public float getPositionX() { return positionX; }
    public void setPositionX(float positionX) { this.positionX = positionX; }
    public float getPositionY() { return positionY; }
    public void setPositionY(float positionY) { this.positionY = positionY; }
    public int getFontSize() { return fontSize; }
    public void setFontSize(int fontSize) { this.fontSize = fontSize; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public String getTextData() { return textData; }
    /**
     * A null text becomes "", which encodes as a zero length.
     */
    public void setTextData(String textData) { this.textData = textData == null ? "" : textData; }

    /** x, y, font size, colour, then the UTF-8 text after its length. */
    public byte[] encode() {
        byte[] text = textData.getBytes(StandardCharsets.UTF_8);
        // 20 is four 4-byte fields plus the length int. The length counts UTF-8 bytes, not
        // characters: "Hi" gives 22 bytes, and "é" alone gives 22 as well, since it takes two
        // bytes.
        return ByteBuffer.allocate(20 + text.length).putFloat(positionX).putFloat(positionY)
                .putInt(fontSize).putInt(textColor).putInt(text.length).put(text).array();
    }

    public void decode(ByteBuffer buffer) {
        positionX = buffer.getFloat();
        positionY = buffer.getFloat();
        fontSize = buffer.getInt();
        textColor = buffer.getInt();
        int length = buffer.getInt();
        // A length that is negative or beyond the bytes left is rejected before the text array is
        // allocated.
        if (length < 0 || length > buffer.remaining()) {
            throw new IllegalArgumentException("bad text length " + length);
        }
        byte[] text = new byte[length];
        buffer.get(text);
        textData = new String(text, StandardCharsets.UTF_8);
    }

    public byte[] encodeEdb() {
        return encode();
    }
}
