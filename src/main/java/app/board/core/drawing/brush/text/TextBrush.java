/*
 * Writes a layer's text as lines stacked downward from the first point of the step's path. A new
 * Paint is built from the public fields on each draw, so changes to size, color or style show on
 * the next draw.
 */
package app.board.core.drawing.brush.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.board.core.drawing.data.DrawingPath;
import app.board.core.drawing.data.DrawingPoint;
import cn.galsalor.liveroom.drawingview.brush.Brush;
import cn.galsalor.liveroom.drawingview.model.DrawingLayer;

/**
 * Writes the layer's text from the step's first point, one line under the other. textSize is the
 * size on screen, fontSize the size sent to the room.
 */
public class TextBrush extends Brush {
    public float textSize;
    public float fontSize;
    public int color;
    public int style;
    public int gravity;

    public TextBrush(float textSize, int color, int style) {
        this.textSize = textSize;
        this.fontSize = textSize;
        this.color = color;
        this.style = style;
    }

    /**
     * style is passed to Typeface.defaultFromStyle, so it takes Typeface style constants such as
     * bold or italic.
     */
    public Paint paint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.defaultFromStyle(style));
        return paint;
    }

    @Override
    public void draw(Canvas canvas, DrawingPath path, DrawingLayer layer) {
        if (path.getPoints().isEmpty() || layer.text == null) {
            return;
        }
        DrawingPoint start = path.getPoints().get(0);
        Paint paint = paint();
        // ascent is negative, so the first baseline lies below the start point and the start
        // becomes the top of the text: start.y 100 with ascent -20 puts the baseline at 120.
        float y = start.y - paint.ascent();
        // The -1 limit keeps trailing empty lines, so text ending in a newline still takes its
        // full line count.
        for (String line : layer.text.split("\n", -1)) {
            canvas.drawText(line, start.x, y, paint);
            y += paint.getFontSpacing();
        }
    }
}
