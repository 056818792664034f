package cn.galsalor.liveroom.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.board.core.drawing.data.DrawingPath;
import app.board.core.drawing.data.DrawingPoint;
import cn.galsalor.liveroom.drawingview.brush.Brush;
import cn.galsalor.liveroom.drawingview.model.DrawingLayer;

import java.util.List;

/**
 * A brush that strokes (Hollow) or fills (Solid) a shape spanned by the first and the last point
 * of a step. strokeWidth is the width on screen, lineWidth the width sent to the room.
 */
public abstract class ShapeBrush extends Brush {

    public enum FillType {
        Hollow, Solid
    }

    public int color;
    public float strokeWidth;
    public float lineWidth;
    public FillType fillType;
    public boolean transparent;
    public transient Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeBrush(float size, int color, FillType fillType) {
        this.strokeWidth = size;
        this.lineWidth = size;
        this.color = color;
        this.fillType = fillType;
        updatePaint();
    }

    public void updatePaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(fillType == FillType.Solid ? Paint.Style.FILL : Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas, DrawingPath path, DrawingLayer layer) {
        List<DrawingPoint> points = path.getPoints();
        if (points.isEmpty()) {
            return;
        }
        DrawingPoint first = points.get(0);
        DrawingPoint last = points.get(points.size() - 1);
        drawShape(canvas, first, last, points);
    }

    /** Draws the shape from the first to the last point (all points for free strokes). */
    protected abstract void drawShape(Canvas canvas, DrawingPoint first, DrawingPoint last, List<DrawingPoint> points);
}
