package app.board.core.drawing.brush.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.board.core.drawing.data.DrawingPoint;
import cn.galsalor.liveroom.drawingview.brush.drawing.ShapeBrush;

import java.util.List;

/** The ellipse (shape type 6) inside the box spanned by the first and the last point. */
public class TextShapeBrush extends ShapeBrush {

    public TextShapeBrush(float size, int color, FillType fillType) {
        super(size, color, fillType);
    }

    @Override
    protected void drawShape(Canvas canvas, DrawingPoint first, DrawingPoint last, List<DrawingPoint> points) {
        canvas.drawOval(new RectF(Math.min(first.x, last.x), Math.min(first.y, last.y),
                Math.max(first.x, last.x), Math.max(first.y, last.y)), paint);
    }
}
