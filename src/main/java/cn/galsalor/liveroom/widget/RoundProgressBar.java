/*
 * Draws a round countdown-and-response button and turns touches on it into callbacks. The button
 * is a filled disc, three concentric rings and an outer 2-pixel progress ring. updateState stores
 * the state code. For state 1 with identity 1, or with identity 3 or 4, it also resets sweepAngle,
 * picks sweepStep and schedules a RoundProgressTask on a new Timer every 100 ms; otherwise it only
 * requests a redraw. onDraw reads state, identity, sweepAngle, displayText and responseText to
 * choose what goes over the rings, while onTouchEvent classifies each gesture at ACTION_DOWN and
 * reports answers, drags and closing through the OnRoundClicker given to setRoundClick.
 * cancelTimers stops the timer, and the view calls it itself when the close area is released in
 * state 4.
 */
package cn.galsalor.liveroom.widget;

import app.classroom.tool.entity.state.TeachingAidkitResponder;
import app.live.ui.RoundProgressTask;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.galsalor.common.util.NetworkTime;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.common.util.StringUtil;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.controllers.ClassToolController;

import java.util.Timer;
import java.util.TimerTask;

public class RoundProgressBar extends View {
    //内圆颜色
    public int innerColor;
    //内圆半径
    public int innerRadius;
    //每次刷新时进度增加的角度
    public float sweepStep;
    //进度条颜色
    public int progressColor;
    //第一圈条颜色
    public int firstArcColor;
    //第一圈宽度
    public int firstArcWidth;
    //第二圈条颜色
    public int secondArcColor;
    //第二圈宽度
    public int secondArcWidth;
    //第三圈条颜色
    public int thirdArcColor;
    //第三圈宽度
    public int thirdArcWidth;
    //按钮中的字体大小
    public int textSize;
    //关闭图标的字体大小
    public int closeTextSize;
    //渐变开始颜色
    public int gradientStartColor;
    //渐变结束颜色
    public int gradientEndColor;

    /**
     * Name shown in state 4; null or empty selects the no-answer text, and onDraw may replace it
     * with a shortened copy.
     */
    public String responseText;

    public boolean canTouch;

    /**
     * Mode code set by updateState and read by onDraw and onTouchEvent; only 1, 2 and 4 add their
     * own layer over the rings.
     */
    public int state;

    public long startTime;

    /**
     * Read in two ways: updateState divides it by 1000 before comparing it with
     * getIntCurrentNetworkTime, while onTouchEvent subtracts it directly from
     * getCurrentNetworkTime.
     */
    public long acceptTime;

    //关闭图标颜色
    public int closeColor;

    /**
     * One paint reused for every shape and text in onDraw, so style, color, stroke width and
     * shader carry over from one block to the next.
     */
    public TextPaint paint;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Degrees of progress drawn clockwise from the top; reset to 0 whenever a timer starts, and
     * read by onDraw for the arc and, for identity 1, the countdown digit.
     */
    public float sweepAngle;

    /**
     * Text drawn for identity 1 in state 1; onDraw and onTouchEvent both overwrite it, so it keeps
     * its last value between draws.
     */
    public String displayText = "\u62a2\u7b54\u5668";
    public OnRoundClicker clickListener;
    /**
     * Selects branches in updateState, onDraw and onTouchEvent; only the values 1, 2, 3 and 4 are
     * tested.
     */
    public byte identity;

    /**
     * Only state 1 starts a timer, and only for identity 1 with isCountDown true or for identity 3
     * or 4; every other combination, identity 2 included, just records the state and calls
     * postInvalidate, which may be called from any thread.
     */
    public void updateState(int state, boolean isCountDown, TeachingAidkitResponder classState) {
        this.state = state;
        if (state == 1 && identity == 1 && isCountDown) {
            startTime = NetworkTime.getInstance().getCurrentNetworkTime();
            sweepAngle = 0;
            // A fixed 12 degrees: 360 / 12 = 30 steps, which at one step per 100 ms tick is 3
            // seconds, the span onDraw splits into the texts 3, 2 and 1 at 120 and 240 degrees.
            sweepStep = (int) 12;
            timer = new Timer();
            timerTask = new RoundProgressTask(this);
            // With delay 0 and period 100 the task runs at once and then every 100 ms on the
            // Timer's own background thread, not the UI thread.
            timer.schedule(timerTask, 0, 100);
        } else if (state == 1 && (identity == 3 || identity == 4)) {
            startTime = NetworkTime.getInstance().getCurrentNetworkTime();
            sweepAngle = 0;
            // A gap of 60 between acceptTime / 1000 and getIntCurrentNetworkTime() gives
            // 360 / 60 = 6, then 6 / 10 = 0.6 degree per tick. Because the tick period is 100 ms,
            // one full turn takes as many ticks as the gap times ten; a gap of 0 ends it at once.
            sweepStep = 360f / (acceptTime / 1000 - NetworkTime.getInstance().getIntCurrentNetworkTime()) / 10;
            timer = new Timer();
            timerTask = new RoundProgressTask(this);
            timer.schedule(timerTask, 0, 100);
        } else {
            postInvalidate();
        }
    }

    /**
     * Must be set before updateState runs for identity 3 or 4, since that branch derives sweepStep
     * from it.
     */
    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public interface OnRoundClicker {

        void onClick(long time);

        void onJump(long time);

        void onMove(View view, MotionEvent event);

        void onCloseResponse();

        void onTouchView(boolean click);
    }

    public void setRoundClick(OnRoundClicker listener) {
        this.clickListener = listener;
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Cancels the task, then the timer, and nulls both, so calling it twice or before any timer
     * exists does nothing; a task run already in progress finishes, but no further runs are
     * scheduled.
     */
    public final void cancelTimers() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Reads XML attributes with defaults of innerRadius 73dp and ring widths 5, 6 and 10dp, each
     * converted to pixels with the display metrics; paint is created here because onDraw uses it
     * without a null check.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        innerColor = typedArray.getColor(R.styleable.RoundProgressBar_inner_round_init_color, 0xFFFFFF00);
        gradientEndColor = typedArray.getColor(R.styleable.RoundProgressBar_inner_round_end_color, 0xFF00FF00);
        gradientStartColor = typedArray.getColor(R.styleable.RoundProgressBar_inner_round_start_color, 0xFF00FF00);
        innerRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundProgressBar_inner_round_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 73, getResources().getDisplayMetrics()));
        firstArcWidth = typedArray.getDimensionPixelOffset(R.styleable.RoundProgressBar_first_arc_width, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        firstArcColor = typedArray.getColor(R.styleable.RoundProgressBar_first_arc_color, 0xFFCCCCCC);
        secondArcWidth = typedArray.getDimensionPixelOffset(R.styleable.RoundProgressBar_second_arc_width, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        secondArcColor = typedArray.getColor(R.styleable.RoundProgressBar_second_arc_color, 0xFF888888);
        thirdArcWidth = typedArray.getDimensionPixelOffset(R.styleable.RoundProgressBar_third_arc_width, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        thirdArcColor = typedArray.getColor(R.styleable.RoundProgressBar_third_arc_color, 0xFF444444);
        progressColor = typedArray.getColor(R.styleable.RoundProgressBar_progress_color, 0xFF00FF00);
        // getLayoutDimension returns the attribute as a pixel size, or the 10sp default converted
        // to pixels when the attribute is absent.
        textSize = typedArray.getLayoutDimension(
                R.styleable.RoundProgressBar_round_text_size
                , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        closeTextSize = typedArray.getLayoutDimension(
                R.styleable.RoundProgressBar_round_text_size
                , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()));
        // The TypedArray must be recycled once every value has been read, so this comes after the
        // last lookup.
        typedArray.recycle();
        paint = new TextPaint();
        paint.setAntiAlias(true);
    }

    /**
     * Paints back to front, so later layers cover earlier ones: a disc filling the view, the inner
     * disc, three rings, then the layer chosen by state. Each block sets every paint property it
     * relies on, because the values left by the previous block stay in place.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both the horizontal and the vertical centre come from the width, so the circles sit in
        // the middle only when the view is square.
        int centre = getWidth() / 2;

        paint.setColor(innerColor);
        paint.setStyle(Paint.Style.FILL);
        // A 360-degree arc with useCenter true over the view bounds fills the oval inscribed in
        // the view.
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawArc(rect, 0, 360, true, paint);

        paint.setColor(innerColor);
        paint.setStyle(Paint.Style.FILL);
        RectF rectInner = new RectF(centre - innerRadius, centre - innerRadius,
                centre + innerRadius, centre + innerRadius);
        canvas.drawArc(rectInner, 0, 360, true, paint);

        // Each ring's path radius is the previous one plus its own width, and the stroke straddles
        // that path by half its width; with the defaults 73, 5, 6 and 10 dp the paths lie at 78,
        // 84 and 94 dp.
        int firstRoundCompleteRadius = innerRadius + firstArcWidth;//第一圈圆的半径
        //第一层圈
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(firstArcWidth);
        paint.setColor(firstArcColor);
        float firstStrokeLeft = centre - firstRoundCompleteRadius;
        float firstStrokeTop = centre - firstRoundCompleteRadius;
        float firstStrokeRight = centre + firstRoundCompleteRadius;
        float firstStrokeBottom = centre + firstRoundCompleteRadius;
        RectF firstOval = new RectF(firstStrokeLeft, firstStrokeTop, firstStrokeRight, firstStrokeBottom);

        canvas.drawArc(firstOval, 0, 360, false, paint);

        int secondRoundComleteRadius = firstRoundCompleteRadius + secondArcWidth;
        paint.setStrokeWidth(secondArcWidth);
        paint.setColor(secondArcColor);
        float secondStrokeLeft = centre - secondRoundComleteRadius;
        float secondStrokeTop = centre - secondRoundComleteRadius;
        float secondStrokeRight = centre + secondRoundComleteRadius;
        float secondStrokeBottom = centre + secondRoundComleteRadius;
        RectF secondOval = new RectF(secondStrokeLeft, secondStrokeTop, secondStrokeRight, secondStrokeBottom);
        canvas.drawArc(secondOval, 0, 360, false, paint);

        int thirdRoundCompleteRadius = secondRoundComleteRadius + thirdArcWidth;
        paint.setStrokeWidth(thirdArcWidth);
        paint.setColor(thirdArcColor);
        float thirdStrokeLeft = centre - thirdRoundCompleteRadius;
        float thirdStrokeTop = centre - thirdRoundCompleteRadius;
        float thirdStrokeRight = centre + thirdRoundCompleteRadius;
        float thirdStrokeBottom = centre + thirdRoundCompleteRadius;
        RectF thirdOval = new RectF(thirdStrokeLeft, thirdStrokeTop, thirdStrokeRight, thirdStrokeBottom);
        canvas.drawArc(thirdOval, 0, 360, false, paint);

        // States 1, 2 and 4 add a layer over the rings; 3 and any other value leave just the discs
        // and rings.
        switch (state) {
            case 1://正在倒计时
                float progressStrokeLeft = centre - thirdRoundCompleteRadius - 2;
                float progressStrokeTop = centre - thirdRoundCompleteRadius - 2;
                float progressStrokeRight = centre + thirdRoundCompleteRadius + 2;
                float progressStrokeBottom = centre + thirdRoundCompleteRadius + 2;
                // The progress oval lies 2 px beyond the third ring's path and is stroked 2 px
                // wide.
                RectF fanrect = new RectF(progressStrokeLeft, progressStrokeTop, progressStrokeRight, progressStrokeBottom);
                paint.setStrokeWidth(2);

                paint.setColor(progressColor);
                if (identity == 1)
                {
                    // Starts at -90 degrees, the top, and sweeps clockwise by sweepAngle.
                    canvas.drawArc(fanrect, -90, sweepAngle, false, paint);
                    if(state == 1)
                    {
                        // Picks the countdown digit from the sweep, so 150 degrees falls in the
                        // 120 to 240 band and shows 2. At exactly 240 or 360 no band matches, and
                        // past 360 the wait text set by onTouchEvent is kept; in those cases
                        // displayText holds its previous value.
                        if(sweepAngle <= 120)
                        {
                            displayText = "3";
                        }else
                        if (sweepAngle > 120 && sweepAngle < 240)
                        {
                            displayText = "2";
                        }else
                        if (sweepAngle > 240 && sweepAngle < 360)
                        {
                            displayText = "1";
                        }else if(sweepAngle > 360 && !displayText.equals(getContext().getString(R.string.class_room_tool_responder_wait)))
                        {
                            displayText = getContext().getString(R.string.class_room_tool_responder);
                        }
                    }
                    paint.setStrokeWidth(0);
                    paint.setTextSize(textSize);
                    float responderTextWidth = paint.measureText(displayText);
                    // Centres the text horizontally from its measured width.
                    float responderTextX = (getWidth() - responderTextWidth) / 2;

                    Paint.FontMetrics responderTextMetric = paint.getFontMetrics();
                    // Lowers the baseline from mid-height by half of |ascent| minus descent so the
                    // glyphs sit centred; ascent -30 and descent 8 give an offset of 11 px.
                    float responderTextY = getHeight() / 2 + (Math.abs(responderTextMetric.ascent) - responderTextMetric.descent) / 2;
                    canvas.drawText(displayText, responderTextX, responderTextY, paint);
                }
                else if (identity == 3 || identity == 4 || identity == 2)
                {
                    // For identities 2, 3 and 4 the outer ring is drawn whole, and the inner disc
                    // is refilled in progressColor, which the paint still holds, before the white
                    // text goes over it.
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawArc(fanrect, -90, 360, false, paint);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawArc(rectInner, 0, 360, true, paint);

                    paint.setColor(0xffffffff);
                    paint.setTextSize(textSize);
                    String responderText = getContext().getString(R.string.class_room_tool_responder_ing);
                    float textWidth = paint.measureText(responderText);
                    float textX = (getWidth() - textWidth) / 2;
                    displayText = responderText;

                    Paint.FontMetrics textMetrics = paint.getFontMetrics();
                    float textY = getHeight() / 2 + (Math.abs(textMetrics.ascent) - textMetrics.descent) / 2;
                    canvas.drawText(displayText, textX, textY, paint);

                    // Identity 2 stops after the text; identities 3 and 4 also lay a grey arc of
                    // sweepAngle over the full ring, so the elapsed part shows in grey.
                    if (identity == 2)
                    {
                        break;
                    }

                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(2);
                    paint.setColor(0xffcccccc);
                    RectF rectArc = new RectF(progressStrokeLeft, progressStrokeTop, progressStrokeRight, progressStrokeBottom);
                    canvas.drawArc(rectArc, -90, sweepAngle, false, paint);

                    break;
                }
                break;
            case 2:
                // State 2 draws the same layer for every identity: a full progress ring, an inner
                // disc in gradientStartColor and the centred white text.
                float progressStrokeLeft0 = centre - thirdRoundCompleteRadius - 2;
                float progressStrokeTop0 = centre - thirdRoundCompleteRadius - 2;
                float progressStrokeRight0 = centre + thirdRoundCompleteRadius + 2;
                float progressStrokeBottom0 = centre + thirdRoundCompleteRadius + 2;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2);
                paint.setColor(progressColor);
                RectF rectArc0 = new RectF(progressStrokeLeft0, progressStrokeTop0, progressStrokeRight0, progressStrokeBottom0);
                canvas.drawArc(rectArc0, -90, 360, false, paint);

                paint.setStyle(Paint.Style.FILL);
                //内圆
                paint.setColor(gradientStartColor);
                RectF rectGInner = new RectF(centre - innerRadius, centre - innerRadius,
                        centre + innerRadius, centre + innerRadius);
                canvas.drawArc(rectGInner, 0, 360, true, paint);

                paint.setColor(0xffffffff);
                paint.setTextSize(textSize);
                String responderText = getContext().getString(R.string.class_room_tool_responder_ing);
                float textWidth = paint.measureText(responderText);
                float textX = (getWidth() - textWidth) / 2;

                Paint.FontMetrics textMetrics = paint.getFontMetrics();
                float textY = getHeight() / 2 + (Math.abs(textMetrics.ascent) - textMetrics.descent) / 2;
                canvas.drawText(responderText, textX, textY, paint);
                break;
            case 3:
                break;
            case 4:
                // The gradient runs from gradientStartColor at the centre to gradientEndColor at
                // innerRadius, and CLAMP keeps the end color beyond that radius.
                RadialGradient radialGradient = new RadialGradient(centre, centre, innerRadius,
                        gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
                paint.setShader(radialGradient);
                paint.setColor(gradientEndColor);
                paint.setStyle(Paint.Style.FILL);
                RectF rectG = new RectF(centre - innerRadius, centre - innerRadius,
                        centre + innerRadius, centre + innerRadius);
                canvas.drawArc(rectG, 0, 360, true, paint);
                // The shader is cleared right after the fill, because a shader on the paint
                // overrides its color and would tint the text and rings drawn next.
                paint.setShader(null);

                paint.setColor(0xffffffff);
                paint.setTextSize(textSize);
                if (!StringUtil.isEmpty(responseText)) {
                    float textLen = paint.measureText(responseText);
                    // Text wider than the inner disc's diameter is cut to its first three
                    // characters plus an ellipsis and stored back in responseText, so later draws
                    // measure the shortened text.
                    if (textLen > 2 * innerRadius) {
                        responseText = responseText.substring(0, 3) + "...";
                    }
                    float textWidth1 = paint.measureText(responseText);
                    float textX1 = (getWidth() - textWidth1) / 2;
                    Paint.FontMetrics textMetrics1 = paint.getFontMetrics();
                    // The name's baseline is a third of the height down plus the full |ascent|
                    // minus descent; the success text uses the same offset from mid-height, which
                    // puts it below the name.
                    float textY1 = getHeight() / 3 + (Math.abs(textMetrics1.ascent) - textMetrics1.descent);
                    canvas.drawText(responseText, textX1, textY1, paint);

                    String text = getContext().getString(R.string.class_room_tool_responder_success);
                    float textWidth2 = paint.measureText(text);
                    float textX2 = (getWidth() - textWidth2) / 2;
                    float textY2 = getHeight() / 2 + (Math.abs(textMetrics1.ascent) - textMetrics1.descent);
                    canvas.drawText(text, textX2, textY2, paint);
                } else {
                    displayText = getContext().getString(R.string.class_room_tool_no_one_answer);
                    float textWidth2 = paint.measureText(displayText);
                    float textX2 = (getWidth() - textWidth2) / 2;

                    Paint.FontMetrics textMetrics2 = paint.getFontMetrics();
                    float textY2 = getHeight() / 2 + (Math.abs(textMetrics2.ascent) - textMetrics2.descent) / 2;
                    canvas.drawText(displayText, textX2, textY2, paint);
                }

                // Only identities 3 and 4 get the close label and the curve under it, matching the
                // identities onTouchEvent lets close the view.
                if (identity == 4 || identity == 3) {
                    //画关闭图标
                    paint.setColor(0xffffffff);
                    paint.setTextSize(closeTextSize);
                    String close = getContext().getString(R.string.class_room_tool_responder_close);
                    float closeTextWidth = paint.measureText(close);
                    float closeTextX = (getWidth() - closeTextWidth) / 2;
                    Paint.FontMetrics closeTextMetrics = paint.getFontMetrics();
                    // The close label sits near the bottom of the inner disc: its baseline is
                    // innerRadius below mid-height, raised by half the text box.
                    float closeTextY = getHeight() / 2 + innerRadius - (Math.abs(closeTextMetrics.ascent) - closeTextMetrics.descent) / 2;
                    canvas.drawText(close, closeTextX, closeTextY, paint);

                    int r = ScreenUtil.dip2Px(10);
                    // y is half the width of the curve under the close label, computed in integer
                    // arithmetic before the square root; innerRadius 200 and r 30 give 30000 - 225
                    // - 3000 = 26775, so y is about 163.6 px.
                    double y = Math.sqrt(3 * innerRadius * innerRadius / 4 - r * r / 4 - innerRadius * r / 2);
                    float w = ScreenUtil.dip2Px(3);
                    float cx = centre - (float) y;
                    // The curve's top edge sits (innerRadius + 10) / 2 - w below the centre, with
                    // the first term also using integer division.
                    float cy = centre + ((innerRadius + 10) / 2 - w);

                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(closeColor);
                    paint.setStrokeWidth(firstArcWidth / 2f);
                    RectF oval = new RectF(cx, cy, cx + 2 * (float) y, cy + 2 * w);
                    // The oval is 2y wide and 2w tall, and sweeping 0 to 180 degrees clockwise
                    // from three o'clock draws its lower half.
                    canvas.drawArc(oval, 0, 180, false, paint);
                }
                // The full outer progress ring is drawn last in state 4, over the gradient disc
                // and the labels.
                int rad = 2;
                float progressStrokeLeft1 = centre - thirdRoundCompleteRadius - rad;
                float progressStrokeTop1 = centre - thirdRoundCompleteRadius - rad;
                float progressStrokeRight1 = centre + thirdRoundCompleteRadius + rad;
                float progressStrokeBottom1 = centre + thirdRoundCompleteRadius + rad;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2);
                paint.setColor(progressColor);
                RectF rectArc1 = new RectF(progressStrokeLeft1, progressStrokeTop1, progressStrokeRight1, progressStrokeBottom1);
                canvas.drawArc(rectArc1, -90, 360, false, paint);
                break;
            default:
                break;
        }
    }

    /**
     * Set at ACTION_DOWN and read on the later events of the same gesture: 4 for the close area,
     * -1 for a drag outside the inner disc, 0 for a press inside it.
     */
    public int touchState;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While touch is off, every event is consumed and ignored.
        if (!canTouch) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int centre = getWidth() / 2;
                float x = event.getX() - centre;
                float y = event.getY() - centre;
                // The close area is tested first. With a square view the y bound reduces to y >
                // innerRadius / 2, so a press more than half the inner radius below the centre
                // counts as close when it is right of the outermost ring's left edge, even outside
                // the inner disc. With innerRadius 200, a press 150 px below the centre gives
                // touchState 4.
                if (x > -(innerRadius + firstArcWidth + secondArcWidth + thirdArcWidth) && y > getHeight() / 2 + innerRadius / 2 - centre) {
                    touchState = 4;
                } else if (x * x + y * y > innerRadius * innerRadius) {
                    touchState = -1;
                    if (identity == 3 || identity == 4) {
                        clickListener.onMove(this, event);
                    }
                } else {
                    touchState = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(touchState == -1)
                {
                    clickListener.onMove(this, event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if(touchState == -1)
                {
                    clickListener.onMove(this, event);
                }
                // In state 1 every up event that does not end a drag reports an answer. The
                // reported time is the current network time minus acceptTime.
                if (state == 1 && touchState != -1) {
                    // The wait text is shown before the answer is reported, and onDraw keeps it
                    // once the sweep passes 360.
                    displayText = getContext().getString(R.string.class_room_tool_responder_wait);
                    postInvalidate();
                    clickListener.onClick(NetworkTime.getInstance().getCurrentNetworkTime() - acceptTime);
                } else if (state == 4 && (identity == 3 || identity == 4)) {
                    if (touchState == 4) {
                        clickListener.onCloseResponse();
                        cancelTimers();
                        setVisibility(View.GONE);
                    }
                }


                break;
        }
        // Returns View's default result; when that is false for ACTION_DOWN, the framework
        // delivers no later MOVE or UP of the gesture, and that result depends on the view being
        // clickable.
        return super.onTouchEvent(event);
    }

    /**
     * Changes the inner disc and, through it, every ring radius and both touch areas; like the
     * other setters here it does not redraw, so the change shows at the next invalidation.
     */
    public void setInnerRadiu(int width) {
        this.innerRadius = width;
    }

    public void setFirstColor(int color1) {
        this.firstArcColor = color1;
    }

    public void setProgreeBarColor(int color2) {
        this.progressColor = color2;
    }


    /**
     * Null or empty makes state 4 show the no-answer text, and a long value is shortened in place
     * when drawn.
     */
    public void setResoponse(String responseText) {
        this.responseText = responseText;
    }

    public void setTextSize(int size) {
        this.textSize = size;
    }

    public void setInnerRadiuColor(int color) {
        innerColor = color;
    }

    public void setInnerRadiuStartColor(int color) {
        this.gradientStartColor = color;
    }

    public void setInnerRadiuEndColor(int color) {
        this.gradientEndColor = color;
    }

    public void setScreenParams(int[] params) {
    }

    public void setSecondColor(int secondColor) {
        this.secondArcColor = secondColor;
    }

    public void setThirdColor(int thirdColor) {
        this.thirdArcColor = thirdColor;
    }

    public void setCloseColor(int color) {
        this.closeColor = color;
    }

    public void setIdentity(byte identity) {
        this.identity = identity;
    }

    /**
     * While false, onTouchEvent returns true at once without calling the listener.
     */
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setCloseTextSize(int closeTextSize) {
        this.closeTextSize = closeTextSize;
    }

    public void setFirst_stroke_width(int first_stroke_width) {
        this.firstArcWidth = first_stroke_width;
    }

    public void setSecond_stroke_width(int second_stroke_width) {
        this.secondArcWidth = second_stroke_width;
    }

    public void setThird_stroke_width(int third_stroke_width) {
        this.thirdArcWidth = third_stroke_width;
    }

    public void setToolTemporaryListener(ClassToolController.IToolTemporaryListener listener) {
    }
}
