/*
 * Image view that clips its drawing to the largest circle centred in the view, so a square image
 * shows as a disc.
 */
package com.syvotix.extralib.interaction.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture shown in a circle (e.g. a teacher's head).
 */
public class RoundImage2 extends AppCompatImageView {

    private final Path circle = new Path();

    public RoundImage2(Context context) {
        super(context);
    }

    public RoundImage2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImage2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current size, so it follows size changes. save
        // and restore stop the clip from affecting drawing done on the canvas afterwards.
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
