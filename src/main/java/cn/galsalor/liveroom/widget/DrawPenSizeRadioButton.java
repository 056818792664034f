/*
 * A radio button with its standard indicator removed, drawing a centred dot sized by the
 * roundRadii attribute. The dot's colour follows the checked state, which is read at each draw.
 * getRoundRadii lets callers read the size this button stands for.
 */
package cn.galsalor.liveroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

import cn.galsalor.liveroom.R;

/** A pen size choice: a dot of the pen's radius (roundRadii), dark when chosen. */
public class DrawPenSizeRadioButton extends RadioButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float roundRadii;

    public DrawPenSizeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawPenSizeRadioButton);
        // Without the attribute the radius is 2dp, for example 6 px at density 3.
        roundRadii = array.getDimension(R.styleable.DrawPenSizeRadioButton_roundRadii,
                2 * context.getResources().getDisplayMetrics().density);
        // The typed array must be recycled once the value has been read.
        array.recycle();
        // Without the standard indicator, only the dot and any text are drawn.
        setButtonDrawable(null);
    }

    public float getRoundRadii() {
        return roundRadii;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(isChecked() ? Color.parseColor("#2E3037") : Color.parseColor("#9B9B9B"));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, roundRadii, paint);
    }
}
