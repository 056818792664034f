/*
 * A vertical column of square colour swatches. Tapping one sends its red, green and blue parts to
 * whichever listener is set at that moment.
 */
package io.agora.education.classroom.widget.whiteboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The stroke colours of the whiteboard; the one picked is handed to the listener as red, green
 * and blue.
 */
public class ColorPicker extends LinearLayout {
    public interface OnColorSelectListener {
        void onColorSelected(int[] rgb);
    }

    static final int[] COLORS = {Color.RED, Color.rgb(255, 152, 0), Color.rgb(76, 175, 80), Color.rgb(50, 91, 236), Color.BLACK};
    private OnColorSelectListener listener;

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 28 dp to pixels and truncates, so at density 2.5 the size is 70.
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            LayoutParams params = new LayoutParams(size, size);
            // The margins are in raw pixels.
            params.setMargins(4, 4, 4, 4);
            swatch.setOnClickListener(v -> {
                if (listener != null) {
                    // Each tap builds a new array from the captured colour, for example
                    // Color.rgb(255, 152, 0) gives {255, 152, 0}. The alpha is dropped.
                    listener.onColorSelected(new int[]{Color.red(color), Color.green(color), Color.blue(color)});
                }
            });
            addView(swatch, params);
        }
    }

    public void setListener(OnColorSelectListener listener) {
        this.listener = listener;
    }
}
