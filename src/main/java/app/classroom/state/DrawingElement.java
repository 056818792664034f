package app.classroom.state;

import cn.galsalor.liveroom.entity.blackboards.DrawLine;
import cn.galsalor.liveroom.entity.blackboards.DrawPixmap;
import cn.galsalor.liveroom.entity.blackboards.DrawText;

/**
 * One element of a saved whiteboard (EDB): its type (0 pen, 1 rectangle, 2 circle, 3 text, 4
 * photo, 6 ellipse, 7 line, 8 other strokes), the step and layer it came from, and its stroke,
 * text or photo. The stack order, lock, rotation and scale are those it is put back on a board with.
 */
public class DrawingElement {
    public short type;
    public int stepId;
    public int flags;
    public double primaryValue;
    public double secondaryValue;
    public int uuidLength;
    public byte[] uuidBytes = new byte[0];
    public DrawLine drawLine;
    public DrawText drawText;
    public DrawPixmap drawPixmap;
    public int zIndex;
    public int locked;
    public double rotation;
    public double scale = 1.0;

    /** The bytes this element takes in the file: its 30-byte header, its id and its content. */
    public int byteLength() {
        int length = 2 + 4 + 4 + 8 + 8 + 4 + uuidBytes.length;
        if ((type == 0 || type == 1 || type == 2 || type == 6 || type == 7 || type == 8) && drawLine != null) {
            length += drawLine.encodeEdb().length;
        } else if (type == 3 && drawText != null) {
            length += drawText.encodeEdb().length;
        } else if (type == 4 && drawPixmap != null) {
            length += drawPixmap.encodeEdb().length;
        }
        return length;
    }

    @Override
    public String toString() {
        return "DrawingElement{type=" + type + ", stepId=" + stepId + ", flags=" + flags + "}";
    }
}
