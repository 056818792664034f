package app.board.core.drawing.brush.shape;

import android.graphics.Canvas;

import app.board.core.drawing.data.DrawingPoint;
import cn.galsalor.liveroom.drawingview.brush.drawing.ShapeBrush;

import java.util.List;

/** The mosaic cover (EDB type 4): a filled box over the area spanned by the step. */
public class MosaicBrush extends ShapeBrush {

    public MosaicBrush(float size, int color) {
        super(size, color, FillType.Solid);
    }

    @Override
    protected void drawShape(Canvas canvas, DrawingPoint first, DrawingPoint last, List<DrawingPoint> points) {
        canvas.drawRect(Math.min(first.x, last.x), Math.min(first.y, last.y),
                Math.max(first.x, last.x), Math.max(first.y, last.y), paint);
    }
}
