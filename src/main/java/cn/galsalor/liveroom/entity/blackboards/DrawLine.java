/*
 * Carries one stroke's colour and width in two big-endian forms. encode and decode hold a single
 * point in 16 bytes, for room messages. encodeEdb and decodeEdb hold the whole point list after a
 * count, for EDB files. decodeEdb fills both pointNum and pointEdbs, while encodeEdb writes the
 * list's own size and ignores pointNum.
 */
package cn.galsalor.liveroom.entity.blackboards;

import app.board.core.protocol.message.EdbPoint;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * A stroke: its colour and width, and its point (a fraction of the board's width and height) in a
 * room message, or all its points in an EDB file.
 */
public class DrawLine {
    private int color;
    private int lineWidth;
    private float pointX;
    private float pointY;
    private int pointNum;
    private List<EdbPoint> pointEdbs;

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getLineWidth() { return lineWidth; }
    public void setLineWidth(int lineWidth) { this.lineWidth = lineWidth; }
    public float getPointX() { return pointX; }
    public void setPointX(float pointX) { this.pointX = pointX; }
    public float getPointY() { return pointY; }
    public void setPointY(float pointY) { this.pointY = pointY; }
    public int getPointNum() { return pointNum; }
    public void setPointNum(int pointNum) { this.pointNum = pointNum; }
    public List<EdbPoint> getPointEdbs() { return pointEdbs; }
    public void setPointEdbs(List<EdbPoint> pointEdbs) { this.pointEdbs = pointEdbs; }

    /** color, lineWidth, x, y: 16 bytes. */
    public byte[] encode() {
        // The four 4-byte fields give exactly 16 bytes, so the array holds nothing past y; the
        // point list plays no part here.
        return ByteBuffer.allocate(16).putInt(color).putInt(lineWidth).putFloat(pointX).putFloat(pointY).array();
    }

    /**
     * Reads the same order encode writes and advances the caller's buffer by 16 bytes, leaving
     * pointNum and pointEdbs as they were.
     */
    public void decode(ByteBuffer buffer) {
        color = buffer.getInt();
        lineWidth = buffer.getInt();
        pointX = buffer.getFloat();
        pointY = buffer.getFloat();
    }

    /** color, lineWidth, the number of points, then each point's x and y. */
    public byte[] encodeEdb() {
        int count = pointEdbs == null ? 0 : pointEdbs.size();
        // 12 bytes of header (colour, width, count) plus 8 per point; for example, 3 points need
        // 12 + 24 = 36 bytes. A null list writes a count of 0.
        ByteBuffer buffer = ByteBuffer.allocate(12 + count * 8).putInt(color).putInt(lineWidth).putInt(count);
        for (int i = 0; i < count; i++) {
            buffer.putFloat(pointEdbs.get(i).x).putFloat(pointEdbs.get(i).y);
        }
        return buffer.array();
    }

    public void decodeEdb(ByteBuffer buffer) {
        color = buffer.getInt();
        lineWidth = buffer.getInt();
        pointNum = buffer.getInt();
        // Each point needs 8 bytes, so the count may not pass remaining/8; with 20 bytes left at
        // most 2 points are allowed. A negative count is rejected before any list is built.
        if (pointNum < 0 || pointNum > buffer.remaining() / 8) {
            throw new IllegalArgumentException("bad point count " + pointNum);
        }
        pointEdbs = new java.util.ArrayList<>();
        for (int i = 0; i < pointNum; i++) {
            EdbPoint point = new EdbPoint();
            point.x = buffer.getFloat();
            point.y = buffer.getFloat();
            pointEdbs.add(point);
        }
    }
}
