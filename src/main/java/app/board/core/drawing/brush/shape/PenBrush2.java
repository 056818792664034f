/*
 * Draws a free-hand stroke as straight segments joining the step's points in order, with a hollow
 * paint. A one-point step becomes a dot. The create factory gives the default pen: black, with its
 * width taken from the drawingViewBrushDefaultSize dimension.
 */
package app.board.core.drawing.brush.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;

import app.board.core.drawing.data.DrawingPoint;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.drawingview.brush.drawing.ShapeBrush;

import java.util.List;

/** The free-hand pen: a line through every point of the step. */
public class PenBrush2 extends ShapeBrush {

    public PenBrush2(float size, int color) {
        super(size, color, FillType.Hollow);
    }

    /**
     * The dimension resource is read in pixels for the current display, so the default width
     * follows screen density.
     */
    public static PenBrush2 create(Context context) {
        return new PenBrush2(context.getResources().getDimensionPixelSize(R.dimen.drawingViewBrushDefaultSize), Color.BLACK);
    }

    @Override
    protected void drawShape(Canvas canvas, DrawingPoint first, DrawingPoint last, List<DrawingPoint> points) {
        // A tap leaves a single point, and a path made only of a starting move would show nothing,
        // so the dot is drawn on its own.
        if (points.size() == 1) {
            canvas.drawPoint(first.x, first.y, paint);
            return;
        }
        Path path = new Path();
        path.moveTo(first.x, first.y);
        // Index 0 is skipped because the path already starts at first.
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        canvas.drawPath(path, paint);
    }
}
