package app.board.core.protocol.message;

import cn.galsalor.liveroom.entity.blackboards.DrawLine;
import cn.galsalor.liveroom.entity.blackboards.DrawPixmap;
import cn.galsalor.liveroom.entity.blackboards.DrawText;

import java.nio.ByteBuffer;

/**
 * The start of an element (command 0). A 52-byte header, big-endian: command, version, shape type,
 * 16-byte id, long user id, int z index, layer flag, int locked, double rotation, double scale;
 * then the element's start: a DrawLine (pen, type 0), a DrawText (3), a DrawPixmap (4) or a
 * BrushInfo (the shapes 1, 2, 6, 7).
 */
public class DrawingCommand {
    public byte commandId;
    public byte version;
    public byte shapeType;
    public byte[] shapeId = new byte[16];
    public long userId;
    public int zIndex;
    public byte layerFlag;
    public int locked;
    public double rotation;
    public double scale;
    public DrawLine drawLine;
    public BrushInfo brushInfo;
    public DrawText drawText;
    public DrawPixmap drawPixmap;

    public byte[] encode() {
        byte[] payload;
        if (shapeType == 0 && drawLine != null) {
            payload = drawLine.encode();
        } else if (shapeType == 3 && drawText != null) {
            payload = drawText.encode();
        } else if (shapeType == 4 && drawPixmap != null) {
            payload = drawPixmap.encode();
        } else if (brushInfo != null) {
            payload = brushInfo.encode();
        } else {
            payload = new byte[0];
        }
        return ByteBuffer.allocate(52 + payload.length)
                .put(commandId).put(version).put(shapeType).put(shapeId)
                .putLong(userId).putInt(zIndex).put(layerFlag).putInt(locked)
                .putDouble(rotation).putDouble(scale)
                .put(payload).array();
    }
}
