/*
 * Reads a saved whiteboard from a ByteBuffer into elements, reading fields in the buffer's current
 * byte order. The header is checked first; then the element count is read, and each element's
 * fixed header and id are read, followed by content chosen by its type. Any read past the end, or
 * an id length that does not fit, ends decoding with error set.
 */
package app.board.core.protocol.edb;

import app.board.core.protocol.message.EdbPoint;
import app.classroom.state.DrawingElement;
import cn.galsalor.liveroom.entity.blackboards.DrawLine;
import cn.galsalor.liveroom.entity.blackboards.DrawPixmap;
import cn.galsalor.liveroom.entity.blackboards.DrawText;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A saved whiteboard (EDB file), as the board writes it: int version, "edb", a zero byte, short
 * point radius, short point spacing, int element count, then the elements. error is set when the
 * bytes are not such a file.
 */
public class EdbFile {
    public int version;
    public short pointRadius;
    public short pointSpacing;
    public int pageIndex;
    public boolean error;
    public final List<DrawingElement> elements = new ArrayList<>();

    public void decode(ByteBuffer buffer) {
        try {
            version = buffer.getInt();
            byte[] magic = new byte[3];
            buffer.get(magic);
            // Because of the short-circuit, the zero byte after the magic is read only when the
            // three bytes spell "edb".
            if (!"edb".equals(new String(magic, StandardCharsets.UTF_8)) || buffer.get() != 0) {
                error = true;
                return;
            }
            pointRadius = buffer.getShort();
            pointSpacing = buffer.getShort();
            int count = buffer.getInt();
            for (int i = 0; i < count; i++) {
                elements.add(decodeElement(buffer));
            }
        } catch (RuntimeException e) {
            error = true;
        }
    }

    private static DrawingElement decodeElement(ByteBuffer buffer) {
        DrawingElement element = new DrawingElement();
        element.type = buffer.getShort();
        element.stepId = buffer.getInt();
        element.flags = buffer.getInt();
        element.primaryValue = buffer.getDouble();
        element.secondaryValue = buffer.getDouble();
        // The 30-byte fixed part read so far is type 2, step id 4, flags 4, two doubles 8 each,
        // and this id length 4.
        element.uuidLength = buffer.getInt();
        // The length is checked before the array is allocated, so a negative or oversized value
        // from a damaged file throws here instead of allocating it.
        if (element.uuidLength < 0 || element.uuidLength > buffer.remaining()) {
            throw new IllegalArgumentException("bad id length " + element.uuidLength);
        }
        element.uuidBytes = new byte[element.uuidLength];
        buffer.get(element.uuidBytes);
        // Types 0, 1, 2, 6, 7 and 8 share the stroke layout, 3 is text and 4 is a photo. Any other
        // type reads nothing after its id.
        switch (element.type) {
            case 0: case 1: case 2: case 6: case 7: case 8:
                element.drawLine = new DrawLine();
                element.drawLine.decodeEdb(buffer);
                break;
            case 3:
                element.drawText = new DrawText();
                element.drawText.decode(buffer);
                break;
            case 4:
                element.drawPixmap = new DrawPixmap();
                element.drawPixmap.decode(buffer);
                break;
            default:
                break;
        }
        return element;
    }
}
