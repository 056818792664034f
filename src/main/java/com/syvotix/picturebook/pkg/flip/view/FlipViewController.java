/*
 * Shows one page of an Adapter at a time, filling the view, and turns a page when a finger lifts
 * after a sideways drag. onInterceptTouchEvent leaves taps to the page's own views and takes over
 * a drag once it passes the FlipCards threshold; onTouchEvent then turns the page through turn on
 * lift. A turn past either end goes to the GoActivityListeren and leaves the page unchanged. A
 * data change re-shows the current page through the observer.
 */
package com.syvotix.picturebook.pkg.flip.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Shows the pages of an adapter one at a time, full size, and turns them with a horizontal swipe
 * (FlipCards holds the rule); the shown page's view is the selected view.
 */
public class FlipViewController extends FrameLayout {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int flipOrientation;
    private Adapter adapter;
    /**
     * Index of the shown page, always clamped into the adapter's range by showPage.
     */
    private int selection;
    private View selectedView;
    /**
     * X of the last touch-down. Both touch methods set it, so a drag taken over from a child still
     * measures from where the finger landed.
     */
    private float downX;
    private ViewFlipListener flipListener;
    private FlipCards.GoActivityListeren goActivityListeren;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Keeps the current page when it still exists, or else shows the last one: with
            // selection 3 and the count down to 2, it shows page 1. An empty adapter leaves the
            // old page on screen.
            showPage(Math.min(selection, Math.max(0, adapter.getCount() - 1)));
        }
    };

    public FlipViewController(Context context, int flipOrientation) {
        super(context);
        this.flipOrientation = flipOrientation;
    }

    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, 0);
    }

    public void setAdapter(Adapter adapter, int initialPosition) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        showPage(initialPosition);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setSelection(int position) {
        showPage(position);
    }

    public int getSelectedItemPosition() {
        return selection;
    }

    public View getSelectedView() {
        return selectedView;
    }

    public void setOnViewFlipListener(ViewFlipListener flipListener) {
        this.flipListener = flipListener;
    }

    public void setOnGoActivityListeren(FlipCards.GoActivityListeren goActivityListeren) {
        this.goActivityListeren = goActivityListeren;
    }

    public void onResume() {
        if (selectedView != null) selectedView.setVisibility(VISIBLE);
    }

    public void onPause() {
    }

    /** Takes all the room its parent offers (the pack reader adds it with a wrapping height), whatever its page holds yet. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    private void showPage(int position) {
        if (adapter == null || adapter.getCount() == 0) return;
        // Clamps the position: with 5 pages, 7 shows page 4 and -2 shows page 0.
        selection = Math.max(0, Math.min(position, adapter.getCount() - 1));
        View page = adapter.getView(selection, null, this);
        removeAllViews();
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        selectedView = page;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) downX = event.getX();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Only a sideways drag of at least 50 pixels is taken over; taps and shorter moves
            // stay with the page's own views.
            return Math.abs(event.getX() - downX) >= FlipCards.TURN_THRESHOLD;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (flipListener != null && Math.abs(event.getX() - downX) >= FlipCards.TURN_THRESHOLD) {
                    flipListener.onViewFlipping();
                }
                return true;
            case MotionEvent.ACTION_UP:
                turn(event.getX() - downX);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void turn(float deltaX) {
        if (adapter == null || flipOrientation != HORIZONTAL && flipOrientation != VERTICAL) return;
        // With downX 300 and an up at 220, deltaX is -80, so page 2 becomes 3. A move under 50
        // pixels either way gives the same page and nothing happens.
        int next = FlipCards.pageAfterSwipe(selection, adapter.getCount(), deltaX);
        if (next == selection) return;
        // Swiping back on page 0 gives -1, and swiping forward on the last page gives the count;
        // both hand off with no page change.
        if (next < 0) {
            if (goActivityListeren != null) goActivityListeren.goBefore();
        } else if (next >= adapter.getCount()) {
            if (goActivityListeren != null) goActivityListeren.goNest();
        } else {
            showPage(next);
            if (flipListener != null) flipListener.onViewFlipped(selectedView, selection);
        }
    }

    public interface ViewFlipListener {
        void onViewFlipped(View view, int position);

        void onViewFlipping();
    }
}
