/*
 * Draws a vertical wheel of strings in which initPosition plus one pixel count, totalScrollY,
 * decides which item fills the middle of five rows. Drags in onTouchEvent change totalScrollY
 * directly, touches the GestureDetector claims go to FlingListener, and any other action ends in
 * smoothScroll, which finds the distance to the nearest row boundary. Fling and snap both run as
 * tasks repeated every 10 ms on one scheduled executor. Each start cancels the previous task
 * first, so at most one is held in future. onDraw works out selectedItem again from the offset on
 * every frame.
 */
package cn.galsalor.liveroom.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import a.a.a.y.loopview.FlingListener;
import a.a.a.y.loopview.FlingRunnable;
import a.a.a.y.loopview.LoopHandler;
import a.a.a.y.loopview.SmoothScrollRunnable;

/**
 * A wheel of text items. The scroll offset (totalScrollY, in pixels) decides which item sits in the
 * middle row; a fling (FlingRunnable) or a drag moves it, and on release the wheel snaps to the
 * nearest item (SmoothScrollRunnable), after which LoopHandler reports the selected index.
 * With canLoop the items repeat endlessly in both directions.
 */
public class LoopView extends View {

    /**
     * The kind of gesture that ended; onTouchEvent passes DAGGLE when a touch ends outside the
     * gesture detector.
     */
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public final LoopHandler handler = new LoopHandler(this);
    public OnItemSelectedListener onItemSelectedListener;
    public List<String> items = new ArrayList<>();
    public boolean canLoop = true;
    /**
     * A row is itemHeight times this, and at least 1 pixel: a 20 px glyph with the default 2.0
     * gives 40 px rows.
     */
    public float lineSpacingMultiplier = 2.0F;
    /** Height of one line of text; a row is itemHeight × lineSpacingMultiplier tall. */
    public int itemHeight;
    /**
     * The index shown in the middle when totalScrollY is 0; scrolling is counted from it.
     */
    public int initPosition;
    /**
     * Pixels scrolled past initPosition, positive toward later items and possibly negative; each
     * whole row moves the middle index by one.
     */
    public int totalScrollY;

    /**
     * Written in onDraw, so it matches the scroll only after the next frame is drawn.
     */
    private int selectedItem;
    private final int itemsVisible = 5;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final GestureDetector gestureDetector;
    /**
     * scheduler() replaces this once onDetachedFromWindow has shut it down, so a reattached view
     * can scroll again.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.GRAY);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        Rect bounds = new Rect();
        // The bounds of one glyph set itemHeight; the floor of 1 keeps rowHeight above zero for
        // the divisions in onDraw and smoothScroll.
        centerPaint.getTextBounds("星", 0, 1, bounds);
        itemHeight = Math.max(bounds.height(), 1);
        gestureDetector = new GestureDetector(context, new FlingListener(this));
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        initPosition = 0;
        totalScrollY = 0;
        selectedItem = 0;
        invalidate();
    }

    /** Puts the item at index in the middle row at once, without animation. */
    public void setCurrentPositionInit(int index) {
        // Cancels any running fling or snap first, so it cannot shift the offset after the reset.
        stopScroll();
        if (items.isEmpty()) {
            return;
        }
        // Wraps even when canLoop is off: with 5 items, -1 becomes 4 and 7 becomes 2.
        initPosition = wrap(index);
        totalScrollY = 0;
        selectedItem = initPosition;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    /** Spins the wheel as a fling of velocityY pixels per second would. */
    public void fling(float velocityY) {
        startFling(velocityY);
    }

    public void startFling(float velocityY) {
        stopScroll();
        future = scheduler().scheduleWithFixedDelay(new FlingRunnable(this, velocityY), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Moves the wheel to the nearest whole row. */
    public void smoothScroll(ACTION action) {
        stopScroll();
        int row = rowHeight();
        // Brings the remainder into [0, row) even when the scroll is negative: row 40 and
        // totalScrollY -50 give -10 + 40 = 30.
        int offset = ((totalScrollY % row) + row) % row;
        // Past half a row it rolls forward, otherwise back; an offset of 30 in a 40 px row moves
        // +10, and exactly 20 moves -20.
        int distance = offset > row / 2 ? row - offset : -offset;
        future = scheduler().scheduleWithFixedDelay(new SmoothScrollRunnable(this, distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    public void stopScroll() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    private ScheduledExecutorService scheduler() {
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    private int rowHeight() {
        // The cast drops the fraction before the floor of 1 applies.
        return Math.max((int) (itemHeight * lineSpacingMultiplier), 1);
    }

    private int wrap(int index) {
        int size = items.size();
        // Double modulo keeps negative indexes in range; callers must check that items is not
        // empty, as size 0 would divide by zero.
        return ((index % size) + size) % size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall; resolveSize lets an exact or at-most height from the parent win.
        int height = rowHeight() * itemsVisible;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        int row = rowHeight();
        // floorDiv rounds down for negative scrolls: -50 over 40 px rows gives shift -2 and offset
        // 30, not shift -1.
        int shift = Math.floorDiv(totalScrollY, row);
        int offset = totalScrollY - shift * row;
        int center = getHeight() / 2;
        int centerIndex = initPosition + shift;
        if (!canLoop) {
            // Without looping, the middle index stops at the first or last item.
            centerIndex = Math.max(0, Math.min(items.size() - 1, centerIndex));
        }
        selectedItem = canLoop ? wrap(centerIndex) : centerIndex;
        float x = getWidth() / 2F;
        // Runs k from -3 to 3, one row beyond each edge, so an item sliding in is drawn before it
        // is fully visible.
        for (int k = -itemsVisible / 2 - 1; k <= itemsVisible / 2 + 1; k++) {
            int index = centerIndex + k;
            if (!canLoop && (index < 0 || index >= items.size())) {
                continue;
            }
            float rowCenter = center + k * row - offset;
            // Only the row whose centre lies within half a row of the middle uses the centre
            // colour.
            Paint paint = Math.abs(rowCenter - center) < row / 2F ? centerPaint : outerPaint;
            // Moves the baseline down by half a glyph so the text sits centred on its row.
            canvas.drawText(items.get(wrap(index)), x, rowCenter + itemHeight / 2F, paint);
        }
        canvas.drawLine(0, center - row / 2F, getWidth(), center - row / 2F, dividerPaint);
        canvas.drawLine(0, center + row / 2F, getWidth(), center + row / 2F, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture the detector consumes skips the drag handling below.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopScroll();
                // Raw screen Y keeps the drag distance steady while the view itself moves.
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                // Moving the finger up gives a positive dy and brings later items; the cast drops
                // fractions of a pixel on each move.
                totalScrollY += (int) dy;
                if (!canLoop && !items.isEmpty()) {
                    int row = rowHeight();
                    // Keeps the first and last items within reach: initPosition 2 with 5 items and
                    // 40 px rows allows -80 to 80.
                    totalScrollY = Math.max(-initPosition * row,
                            Math.min((items.size() - 1 - initPosition) * row, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action snap the wheel to a whole row.
                smoothScroll(ACTION.DAGGLE);
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The running task is cancelled before the executor stops.
        stopScroll();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }
}
