/*
 * Draws one square color swatch whose fill color can be swapped and around which a thin outline
 * can be switched on. The view sets its own square size in the constructor. onDraw reuses a single
 * Paint for both rectangles, resetting color and style before each one. The two setters store the
 * new state and request a redraw.
 */
package app.live.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import cn.galsalor.common.util.ScreenUtil;

/**
 * 色块view
 */
public class ColorSwatchView extends View {
    /**
     * 边框间隔
     */
    public final static int BORDER_INSET = ScreenUtil.dip2Px(5);
    /**
     * 画之间的间隔
     */
    public final static int FILL_INSET = ScreenUtil.dip2Px(9);
    /**
     * 色块矩阵大小
     */
    public final static int SWATCH_SIZE = ScreenUtil.dip2Px(30);
    /**
     * 画笔
     */
    public Paint paint;
    /**
     * 当前显示颜色
     */
    public int currentShowColor;
    /**
     * 标记矩阵
     */
    public boolean showRect;

    public ColorSwatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        // AbsListView layout params fix the view at SWATCH_SIZE by SWATCH_SIZE, so it is laid out
        // as an item of a list or grid adapter.
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(SWATCH_SIZE, SWATCH_SIZE);
        this.setLayoutParams(param);
        // Until setCurrentShowColor is called, the swatch shows this default color.
        currentShowColor = Color.parseColor("#FB2800");
    }

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With the 30dp square, the outline runs from 5dp to 25dp on each axis and the fill runs
        // from 9dp to 21dp, which leaves a 12dp block with a 4dp gap inside the outline.
        if (showRect) {
            paint.setColor(Color.parseColor("#A2A3A6"));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(BORDER_INSET, BORDER_INSET, this.getMeasuredWidth() - BORDER_INSET, this.getMeasuredHeight() - BORDER_INSET, paint);
        }
        // The Paint is shared with the outline pass, so its color and style must be set again here
        // or the fill would be drawn as a stroke.
        paint.setColor(currentShowColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(FILL_INSET, FILL_INSET, this.getMeasuredWidth() - FILL_INSET, this.getMeasuredHeight() - FILL_INSET, paint);
    }

    /**
     * @param colorRes 颜色色值
     */
    public void setCurrentShowColor(int colorRes) {
        this.currentShowColor = colorRes;
        // postInvalidate is used instead of invalidate so the color can also be changed from a
        // thread other than the UI thread.
        this.postInvalidate();
    }

    /**
     * @param showRect 标记
     */
    public void setShowRect(boolean showRect) {
        // Returning early when the flag is unchanged avoids a needless redraw.
        if(this.showRect == showRect){
            return;
        }
        this.showRect = showRect;
        this.postInvalidate();
    }
}
