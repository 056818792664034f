package app.board.core.drawing.brush.shape;

import android.graphics.Canvas;

import app.board.core.drawing.data.DrawingPoint;
import cn.galsalor.liveroom.drawingview.brush.drawing.ShapeBrush;

import java.util.List;

/** The rectangle (shape type 1) spanned by the first and the last point; also the selection frame. */
public class EraserBrush extends ShapeBrush {

    public EraserBrush(float size, int color, FillType fillType, boolean transparent) {
        super(size, color, fillType);
        this.transparent = transparent;
    }

    @Override
    protected void drawShape(Canvas canvas, DrawingPoint first, DrawingPoint last, List<DrawingPoint> points) {
        canvas.drawRect(Math.min(first.x, last.x), Math.min(first.y, last.y),
                Math.max(first.x, last.x), Math.max(first.y, last.y), paint);
    }
}
