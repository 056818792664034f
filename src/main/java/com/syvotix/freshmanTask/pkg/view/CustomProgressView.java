/*
 * Draws a pill-shaped progress bar from two bitmap resources. A moving diagonal highlight is drawn
 * across the filled part. setTotalAndCurrentCount stores the amounts, onDraw turns them into a
 * fill fraction, and then three passes draw the background, the clipped foreground and the
 * highlight in that order. Each highlight pass moves the gradient a step along the filled width
 * and schedules the next frame. So once the gradient exists, the view redraws itself continuously.
 */
package com.syvotix.freshmanTask.pkg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.syvotix.freshmanTask.pkg.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CustomProgressView extends View {

    private static final String TAG = "CustomProgressView";
    private RectF bgRectF;
    private int width;
    private int height;
    private float radius;
    /**
     * currentCount is clamped to at most totalCount. progressCount is the value actually used in
     * drawing.
     */
    private float totalCount;
    private float progressCount;
    private Paint srcPaint;
    private PorterDuffXfermode mPorterDuffXfermode;
    private Bitmap bgSrc;
    private Bitmap fgSrc;
    /**
     * The filled fraction of the width, rounded to two decimals. It is 0 when totalCount is 0.
     */
    private float scale;
    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private Matrix mGradientMatrix;
    /**
     * The highlight's horizontal offset in pixels. It is kept between frames and wraps to 0 past
     * the filled width.
     */
    private int mTranslate = 0;
    private float currentCount;
    /**
     * Cached background bitmap. It is set to null on each size change so drawBg rebuilds it at the
     * new size.
     */
    private Bitmap bgBitmap;
    private boolean isNeedAnim;

    private final int count = 0;

    public CustomProgressView(Context context) {
        this(context, null);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        srcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A radius of half the height gives the bar fully round ends.
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        radius = height / 2f;

        bgRectF = new RectF(0, 0, width, height);
        bgBitmap = null;
        this.mPaint = new Paint();
        width = this.getMeasuredWidth();
        // 斜向的高光渐变,用于进度条上的流光效果
        if (width > 0) {
            mLinearGradient = new LinearGradient(-30f, 0f, 20f, height * 2, new int[]{0x00ffffff, 0xb8f4eb98,
                    0x00ffffff}, new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
            mPaint.setShader(mLinearGradient);
            // The matrix exists only when the width is positive. Without it, drawGradient skips
            // the movement and the frame scheduling.
            this.mGradientMatrix = new Matrix();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When isNeedAnim is false, the drawn progress is taken straight from currentCount.
        if (!isNeedAnim)
            progressCount = currentCount;
        if (totalCount == 0) {
            scale = 0;
        } else {
            // Locale.US forces a dot as the decimal separator, so Float.parseFloat can read the
            // text in locales that use a comma. Example: 1 of 3 gives 0.333…, formatted as "0.33",
            // so scale is 0.33.
            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//格式化小数
            String num = df.format(progressCount / totalCount);//返回的是String类型的
            scale = Float.parseFloat(num);
        }

        drawBg(canvas);
        drawFg(canvas);
        drawGradient(canvas);
    }

    /**
     * The rounded rect is drawn first, then the image is drawn with SRC_IN, so the image shows
     * only inside the rounded shape. The xfermode is cleared at the end so later draws with
     * srcPaint blend normally.
     */
    private void drawBg(Canvas canvas) {
        if (bgBitmap == null)
            bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bgBitmap);
        if (bgSrc == null)
            bgSrc = BitmapFactory.decodeResource(getResources(), R.mipmap.freshmantask_progressback);
        canvas1.drawRoundRect(bgRectF, radius, radius, srcPaint);
        srcPaint.setXfermode(mPorterDuffXfermode);//设置Xfermode
        canvas1.drawBitmap(bgSrc, null, bgRectF, srcPaint);
        canvas.drawBitmap(bgBitmap, 0, 0, null);
        srcPaint.setXfermode(null);
    }

    private void drawFg(Canvas canvas) {
        // A new bitmap is made on every frame, so the clipped shape always matches the current
        // scale.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        if (fgSrc == null)
            fgSrc = BitmapFactory.decodeResource(getResources(), R.mipmap.freshmantask_progressforeground);
        canvas1.drawRoundRect(new RectF(0, 0, width * scale, height), radius, radius, srcPaint);
        srcPaint.setXfermode(mPorterDuffXfermode);//设置Xfermode
        // The foreground image is stretched over the full bar and clipped to the filled width, so
        // it is cut off rather than squeezed as progress changes.
        canvas1.drawBitmap(fgSrc, null, bgRectF, srcPaint);
        canvas.drawBitmap(bitmap, 0, 0, null);
        srcPaint.setXfermode(null);
    }

    private void drawGradient(Canvas canvas) {
        if (mGradientMatrix != null) {
            // Example: width 600 and scale 0.2 give a filled width of 120 and a step of 4 px every
            // 16 ms, so the offset wraps after 31 frames. At scale 0 the step is 0, but the redraw
            // is still scheduled.
            if (scale < 0.3) {    //进度条小于0.3的时候按 30f方式运动效果
                mTranslate = (int) (mTranslate + width * scale / 30f);
                if (mTranslate > width * scale) {
                    mTranslate = 0;
                }
                mGradientMatrix.setTranslate(mTranslate, 0);
                mLinearGradient.setLocalMatrix(mGradientMatrix);
                postInvalidateDelayed(16);
            } else {    //进度条不小于0.3的时候 按50f的方式运动效果
                mTranslate = (int) (mTranslate + width * scale / 50f);
                if (mTranslate > width * scale) {
                    mTranslate = 0;
                }
                mGradientMatrix.setTranslate(mTranslate, 0);
                mLinearGradient.setLocalMatrix(mGradientMatrix);
                postInvalidateDelayed(22);
            }
        }
        // The highlight is painted only over the filled part, with the same rounded ends.
        RectF oval3 = new RectF(0, 0, width * scale, height);
        canvas.drawRoundRect(oval3, radius, radius, mPaint);
    }

    /**
     * 设置进度条的对应进度
     *
     * @param totalCount    总量
     * @param currentCount  当前数量
     * @param isNeedAnim 是否需要动画处理
     */
    public void setTotalAndCurrentCount(float totalCount, float currentCount, boolean isNeedAnim) {
        Log.d(TAG, "setTotalAndCurrentCount: " + currentCount);
        this.totalCount = totalCount;
        // Clamping keeps scale at or below 1. Without the redraw request, the new values show on
        // the next onDraw, which the highlight animation keeps scheduling.
        this.currentCount = currentCount > totalCount ? totalCount : currentCount;
        if (isNeedAnim) postInvalidate();
    }

}
