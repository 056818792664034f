package app.board.core.drawing.brush.shape;

import android.graphics.Canvas;

import app.board.core.drawing.data.DrawingPoint;
import cn.galsalor.liveroom.drawingview.brush.drawing.ShapeBrush;

import java.util.List;

/** The straight line (shape type 7) from the first to the last point. */
public class ImageBrush extends ShapeBrush {

    public ImageBrush(float size, int color, FillType fillType) {
        super(size, color, fillType);
    }

    @Override
    protected void drawShape(Canvas canvas, DrawingPoint first, DrawingPoint last, List<DrawingPoint> points) {
        canvas.drawLine(first.x, first.y, last.x, last.y, paint);
    }
}
