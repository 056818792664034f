/*
 * Draws a circle centred on the step's first point and passing through its last point, using the
 * paint ShapeBrush keeps.
 */
package app.board.core.drawing.brush.shape;

import android.graphics.Canvas;

import app.board.core.drawing.data.DrawingPoint;
import cn.galsalor.liveroom.drawingview.brush.drawing.ShapeBrush;

import java.util.List;

/** The circle (shape type 2): centred on the first point, through the last one. */
public class PenBrush extends ShapeBrush {

    public PenBrush(float size, int color, FillType fillType) {
        super(size, color, fillType);
    }

    @Override
    protected void drawShape(Canvas canvas, DrawingPoint first, DrawingPoint last, List<DrawingPoint> points) {
        // The radius is the distance between the two points: first (10,10) and last (13,14) give
        // 5.
        float radius = (float) Math.hypot(last.x - first.x, last.y - first.y);
        canvas.drawCircle(first.x, first.y, radius, paint);
    }
}
