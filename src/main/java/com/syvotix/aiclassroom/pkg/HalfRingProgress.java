/*
 * Draws a half-ring progress gauge made of a background arc over the upper half of a circle and a
 * progress arc swept from its left end, plus an optional bitmap resource masked through an
 * offscreen canvas. initAttrs reads sizes and colours from XML attributes, and initVariable then
 * derives the paints, the arc and picture rectangles and the offscreen bitmap from them, so the
 * constructor must call them in that order. onDraw paints only the parts switched on by
 * setProgressVisible and setPicVisible. addProrgress either stores a value at once or starts a
 * worker that counts up to it, passing each step through mHandler to the view's thread, which
 * stores the step and redraws.
 */
package com.syvotix.aiclassroom.pkg;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class HalfRingProgress extends View {
    private float width = 240;
    private float height = 120 + 10;
    private Paint outPaint;
    private Paint progressPaint;
    private Paint srcPaint;
    private RectF outRectF;
    private RectF picRectF;

    /**
     * Sweep of the progress arc in degrees, clockwise from the left end of the ring, so 180 fills
     * the half ring.
     */
    private float progress = 0;
    private int ringBackground;
    private float ringWidth;
    private float ringLeft;
    private float radius;
    private int progress_color;
    private boolean isDrawCircle = false;
    private boolean isDrawPic = false;

    private boolean isStartProgressAnim;
    private boolean isStartTextAnim;
    private float picMarginBottom;

    private Bitmap bgBitmap;
    private Bitmap bitmap;
    private Canvas picCanvas;              //初始化canvas对象
    private PorterDuffXfermode mPorterDuffXfermode;

    public HalfRingProgress(Context context) {
        this(context, null);
    }

    public HalfRingProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfRingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //1.获取自定义属性值
        initAttrs(context, attrs);
        //2.初始化一些变量
        initVariable();

    }

    //1、获取自定义属性值
    private void initAttrs(Context context, AttributeSet attrs) {
        // The defaults below are raw pixel values used when an attribute is absent, because
        // getDimension returns pixels for attributes given in dp or sp.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HalfRingProgress, 0, 0);

        ringBackground = ta.getColor(R.styleable.HalfRingProgress_ring_background, Color.GRAY);
        width = ta.getDimension(R.styleable.HalfRingProgress_width, 240);
        height = ta.getDimension(R.styleable.HalfRingProgress_height, 130);
        radius = ta.getDimension(R.styleable.HalfRingProgress_radius, 120);
        progress_color = ta.getColor(R.styleable.HalfRingProgress_progress_color, Color.GREEN);
        picMarginBottom = ta.getDimension(R.styleable.HalfRingProgress_pic_margin_top, 5);
        isStartProgressAnim = ta.getBoolean(R.styleable.HalfRingProgress_isStartProgressAnim, true);
        isStartTextAnim = ta.getBoolean(R.styleable.HalfRingProgress_isStartTextAnim, false);
        progress = ta.getFloat(R.styleable.HalfRingProgress_progress, 0);
        ringWidth = ta.getDimension(R.styleable.HalfRingProgress_ringWidth, 34);
        ringLeft = ta.getDimension(R.styleable.HalfRingProgress_ringMarginLeft, 16);
        ta.recycle();
    }

    //2、对一些变量进行初始化
    private void initVariable() {
        outPaint = new Paint();
        progressPaint = new Paint();

        outPaint.setAntiAlias(true);  //抗锯齿
        // outPaint draws the progress arc, so it takes progress_color, while progressPaint below
        // draws the background arc in ringBackground.
        outPaint.setColor(progress_color);
        outPaint.setStrokeCap(Paint.Cap.ROUND);
        outPaint.setStyle(Paint.Style.STROKE);//空心效果
        outPaint.setStrokeWidth(ringWidth);   //画笔宽度

        progressPaint.setAntiAlias(true);  //抗锯齿
        progressPaint.setColor(ringBackground);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);//空心效果
        progressPaint.setStrokeWidth(ringWidth);   //画笔宽度

        srcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        // Square of side 2 * radius, inset by ringWidth from the top and by ringWidth + ringLeft
        // from the left to leave room for the half of the stroke that falls outside the oval; the
        // defaults give (50, 34, 290, 274).
        outRectF = new RectF(ringWidth + ringLeft, ringWidth, ringWidth + radius * 2 + ringLeft, radius * 2 + ringWidth); //外环的矩形区域
        // As wide as the default measured width (2 * radius + 2 * ringWidth + 2 * ringLeft) and 2
        // * radius high; the defaults give 340 by 240.
        picRectF = new RectF(0, 0, ringWidth * 2 + radius * 2 + ringLeft * 2, radius * 2);
        // Square of side 2 * ringWidth + 3 * radius (428 px with the defaults), large enough to
        // hold picRectF.
        bgBitmap = Bitmap.createBitmap((int) (ringWidth * 2 + radius * 3), (int) (ringWidth * 2 + radius * 3), Bitmap.Config.ARGB_8888);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.aiclass_talkshow_microphone);
        picCanvas = new Canvas(bgBitmap);              //初始化canvas对象

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        Log.v("sampleuser", "宽的模式:" + widthSpecMode);
        Log.v("sampleuser", "高的模式:" + heightSpecMode);
        Log.v("sampleuser", "宽的尺寸:" + widthSpecSize);
        Log.v("sampleuser", "高的尺寸:" + heightSpecSize);

        int width = widthSpecSize;  //最终空间的宽度
        int height = heightSpecSize;  //最终空间的高度

        if (widthSpecMode != View.MeasureSpec.EXACTLY) {     //宽度不确定 wrap_content AT_MOST / UNSPECIFIED
            float outTextWidth = outRectF.width();
            // For wrap_content or an unspecified width, the width follows the ring geometry: 240 +
            // 68 + 32 = 340 with the defaults.
            width = (int) (radius * 2 + ringWidth * 2 + ringLeft * 2);        //根据业务需求定义宽度的默认值
            Log.v("sampleuser", "文本的宽度:" + outTextWidth + "控件的宽度：" + width);
        }
        if (heightSpecMode != View.MeasureSpec.EXACTLY) {     //高度不确定 wrap_content AT_MOST / UNSPECIFIED
            float outTextHeight = outRectF.height();
            // With the defaults this is 3 * 120 + 34 = 394.
            height = (int) (radius * 3 + ringWidth);          //根据业务需求定义
            Log.v("sampleuser", "文本的高度:" + outTextHeight + "控件的高度：" + height);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDrawCircle) {
            // Background arc, starting at the right end (0 degrees) and sweeping 180 degrees
            // counter-clockwise over the top.
            canvas.drawArc(outRectF, 0, -180, false, progressPaint);
            // Progress arc, starting at the left end and sweeping progress degrees clockwise; for
            // example, 90 reaches the top.
            canvas.drawArc(outRectF, -180, progress, false, outPaint);
        }
        if (isDrawPic) {
            // Fills the picture rectangle with srcPaint's opaque default colour so the next draw
            // has a mask to composite into.
            picCanvas.drawRect(picRectF, srcPaint);
            // SRC_IN keeps the bitmap only where the rectangle just drawn is opaque.
            srcPaint.setXfermode(mPorterDuffXfermode);
            picCanvas.drawBitmap(bitmap, null, picRectF, srcPaint);
            // Copies the composed picture onto the view, shifted down by ringWidth +
            // picMarginBottom.
            canvas.drawBitmap(bgBitmap, 0, ringWidth + picMarginBottom, null);
            // Cleared again so that the next onDraw fills the mask rectangle normally instead of
            // compositing it.
            srcPaint.setXfermode(null);
        }

    }

    /**
     * Only stores the value and does not redraw; mHandler calls invalidate after each animated
     * step.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    public boolean isDrawCircle() {
        return isDrawCircle;
    }

    public void setProgressVisible(boolean drawCircle) {
        isDrawCircle = drawCircle;
        this.invalidate();
    }

    public boolean isDrawPic() {
        return isDrawPic;
    }

    public void setPicVisible(boolean drawPic) {
        isDrawPic = drawPic;
        this.invalidate();
    }

    public interface ProgressListener {
        void onComplete();
    }

    /**
     * With isAnim, the value is reached step by step on a new thread and progressListener is told
     * when the last step is sent; otherwise the value is stored at once, with no listener call and
     * no redraw.
     */
    public void addProrgress(int progress, Activity activity, boolean isAnim, ProgressListener progressListener) {
        if (isAnim) {
            ProgressThread progressThread = new ProgressThread(progress, activity, progressListener);
            new Thread(progressThread).start();
        } else {
            setProgress(progress);
        }
    }

    class ProgressThread implements Runnable {
        private final int progress;
        private final Activity activity;
        ProgressListener mListener;
        int current = 0;

        public ProgressThread(int progress, Activity activity, ProgressListener mListener) {
            this.progress = progress;
            this.activity = activity;
            this.mListener = mListener;
        }

        @Override
        public void run() {
            // The loop is inclusive, so a target of 180 sends 181 steps of at least 19 ms each,
            // about 3.4 s, and it stops early once the activity is finishing.
            while (current <= progress && !activity.isFinishing()) {
                Message message = new Message();
                message.what = 1;
                message.arg1 = current;

                SystemClock.sleep(19);
                mHandler.sendMessage(message);
                // onComplete runs on this worker thread right after the last message is queued,
                // possibly before mHandler has applied that step.
                if (current == progress)
                    mListener.onComplete();

                current++;

            }

        }
    }

    /**
     * Created with no Looper argument, so it handles messages on the thread that builds the view;
     * what == 1 marks a progress step from ProgressThread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setProgress(msg.arg1);
                invalidate();
            }
        }
    };


}
