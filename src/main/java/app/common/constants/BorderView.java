/*
 * Fills the view with translucent white and draws a black line along each of its four edges. The
 * paint is built once from the constructor, and onSizeChanged asks for a redraw so the lines
 * follow the new measured size.
 */
package app.common.constants;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.galsalor.common.util.ScreenUtil;

/** 在半透明白色背景上绘制四边边框 */
public class BorderView extends View {
    public Paint paint;

    public BorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Called from the constructor, so paint exists before the first onDraw. drawLine uses the 3 dp
     * stroke width even though the style is FILL.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(ScreenUtil.dip2Px(3));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Alpha 0x44 out of 0xff lets the content behind the view show through the white.
        canvas.drawColor(Color.parseColor("#44ffffff"));
        canvas.drawLine(0, 0, getMeasuredWidth(), 0, paint);
        canvas.drawLine(0, 0, 0, getMeasuredHeight(), paint);
        canvas.drawLine(getMeasuredWidth(), 0, getMeasuredWidth(), getMeasuredHeight(), paint);
        canvas.drawLine(0, getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight(), paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidate();
    }
}
