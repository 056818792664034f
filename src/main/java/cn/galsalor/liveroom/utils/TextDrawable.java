/*
 * Draws a rounded-rectangle tag whose fill comes from ShapeDrawable. An optional border is drawn
 * in a shade 10% darker than the fill, and the text is centred over it. One Builder object
 * implements both builder interfaces, so beginConfig, the option setters and endConfig all return
 * it. buildRoundRect fixes the shape, fill and text and copies everything into a new drawable. A
 * width, height or font size left at -1 is taken from the drawable's bounds when draw runs.
 */
package cn.galsalor.liveroom.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.ShapeDrawable;

/**
 * A rounded tag drawn with its text: the fill colour, an optional border of a darker shade, and the
 * text centred in the configured font, size and colour. Built through builder().beginConfig()...
 * endConfig().buildRoundRect(text, color, radius).
 */
public class TextDrawable extends ShapeDrawable {

    /**
     * Option setters; width, height and fontSize keep -1 unless set, which means they follow the
     * bounds.
     */
    public interface IConfigBuilder {
        IConfigBuilder width(int width);

        IConfigBuilder height(int height);

        IConfigBuilder textColor(int color);

        IConfigBuilder withBorder(int thickness);

        IConfigBuilder useFont(Typeface font);

        IConfigBuilder fontSize(int size);

        IShapeBuilder endConfig();
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRoundRect(String text, int color, int radius);
    }

    /**
     * Each call gives a fresh Builder, so settings do not leak between tags built from separate
     * calls.
     */
    public static IShapeBuilder builder() {
        return new Builder();
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int width;
    private final int height;
    private final int fontSize;
    private final int borderThickness;
    private final float radius;

    /**
     * Copies the builder's settings. The fill colour goes to ShapeDrawable's own paint, and the
     * border paint gets the darker shade of the same fill.
     */
    private TextDrawable(Builder builder) {
        super(builder.shape);
        text = builder.text;
        width = builder.width;
        height = builder.height;
        radius = builder.radius;
        fontSize = builder.fontSize;
        borderThickness = builder.borderThickness;
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(darker(builder.color));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);
        getPaint().setColor(builder.color);
    }

    /**
     * Multiplies each colour channel by 0.9, truncates it, and keeps alpha. For example,
     * 0xFF64C8FF gives r 100→90, g 200→180 and b 255→229 (229.5 truncated), so the result is
     * 0xFF5AB4E5.
     */
    private static int darker(int color) {
        int r = (int) (((color >> 16) & 0xFF) * 0.9f);
        int g = (int) (((color >> 8) & 0xFF) * 0.9f);
        int b = (int) ((color & 0xFF) * 0.9f);
        return (color & 0xFF000000) | (r << 16) | (g << 8) | b;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        if (borderThickness > 0) {
            RectF rect = new RectF(bounds);
            // A stroke is centred on its path, so insetting by half the thickness keeps the whole
            // border inside the bounds.
            rect.inset(borderThickness / 2f, borderThickness / 2f);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
        // The translate is undone by restoring to the saved count, so later drawing on the canvas
        // is not shifted.
        int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        int drawWidth = width < 0 ? bounds.width() : width;
        int drawHeight = height < 0 ? bounds.height() : height;
        // With no font size set, the text size is half the smaller side; an 80×40 tag gets a size
        // of 20.
        textPaint.setTextSize(fontSize < 0 ? Math.min(drawWidth, drawHeight) / 2f : fontSize);
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the glyphs sit centred vertically.
        canvas.drawText(text, drawWidth / 2f, drawHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicWidth() {
        // Stays -1 unless width was set, which Android reads as having no intrinsic width.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    private static class Builder implements IConfigBuilder, IShapeBuilder {
        private String text = "";
        private int color;
        private int borderThickness;
        private int width = -1;
        private int height = -1;
        private Typeface font = Typeface.DEFAULT;
        private RoundRectShape shape;
        /**
         * Text defaults to opaque white.
         */
        private int textColor = 0xFFFFFFFF;
        private int fontSize = -1;
        private float radius;

        @Override
        public IConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

        @Override
        public IConfigBuilder height(int height) {
            this.height = height;
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color) {
            this.textColor = color;
            return this;
        }

        @Override
        public IConfigBuilder withBorder(int thickness) {
            this.borderThickness = thickness;
            return this;
        }

        @Override
        public IConfigBuilder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        @Override
        public IConfigBuilder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRoundRect(String text, int color, int radius) {
            // Eight values give an x and a y radius for each of the four corners. The null inset
            // and inner radii make the shape solid, not a ring.
            float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
            this.shape = new RoundRectShape(radii, null, null);
            this.radius = radius;
            this.color = color;
            this.text = text;
            // The builder keeps its state, so a second buildRoundRect from the same builder reuses
            // every earlier option.
            return new TextDrawable(this);
        }
    }
}
