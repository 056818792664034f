/*
 * Custom view that draws a progress ring. setPercentData clamps the value to 0–100 and redraws.
 * onDraw draws the full background circle, then an arc for the part done on top of it. Both use
 * the same stroke width and are drawn in a square as wide as the view's shorter side.
 */
package com.syvotix.extralib.interaction.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills up with a percentage (0 to 100): the background circle, and the arc of the
 * part done.
 */
public class CirclePercentBar extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percent;

    public CirclePercentBar(Context context) {
        this(context, null);
    }

    public CirclePercentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 4 dp in pixels. Both paints share it, so the arc lies exactly over the circle.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(stroke);
        circlePaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FFFFC107"));
    }

    public void setArcCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setArcColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    public void setPercentData(float percent) {
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke reaches half its width outside the bounds. Insetting by the full width keeps
        // the stroked edge inside the view.
        float inset = circlePaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(bounds, circlePaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise. For example, 25 percent
        // sweeps 90 degrees and ends at the right.
        canvas.drawArc(bounds, -90, 360 * percent / 100, false, arcPaint);
    }
}
