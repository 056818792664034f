// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves. A ViewGroup
// that hosts its content child between a header and a footer: pulling the content down past its top starts a
// refresh, pulling it up past its end loads more; each calls its listener and shows the header or footer
// until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** Without a listener the layout closes by itself after this long. */
    private static final int CLOSE_WITHOUT_LISTENER_MILLIS = 3000;

    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final int touchSlop;
    private final int pullDistance;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        View old = findChild(RefreshHeader.class);
        if (old != null) removeView(old);
        addView(header.getView(), 0);
        updateVisibility();
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        View old = findChild(RefreshFooter.class);
        if (old != null) removeView(old);
        addView(footer.getView());
        updateVisibility();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Turns loading more on, unless setEnableLoadMore has decided it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finish(RefreshState.Refreshing, delayed);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finish(RefreshState.Loading, delayed);
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) return false;
        // The refresh starts at once. In the real SmartRefreshLayout, autoRefresh first plays the
        // pull-down animation.
        startRefresh();
        return true;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private RefreshLayout finish(RefreshState running, int delayed) {
        Runnable close = () -> {
            if (state == running) setState(RefreshState.None);
        };
        if (delayed > 0) postDelayed(close, delayed);
        else close.run();
        return this;
    }

    /**
     * Shows the refreshing header without asking the listener to refresh (the caller loads).
     */
    public boolean autoRefreshAnimationOnly() {
        if (!enableRefresh || state != RefreshState.None) return false;
        if (findChild(RefreshHeader.class) == null) setRefreshHeader(new ClassicsHeader(getContext()));
        setState(RefreshState.Refreshing);
        return true;
    }

    private void startRefresh() {
        if (findChild(RefreshHeader.class) == null) setRefreshHeader(new ClassicsHeader(getContext()));
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        else finishRefresh(CLOSE_WITHOUT_LISTENER_MILLIS);
    }

    private void startLoadMore() {
        if (findChild(RefreshFooter.class) == null) setRefreshFooter(new ClassicsFooter(getContext()));
        setState(RefreshState.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        else finishLoadMore(CLOSE_WITHOUT_LISTENER_MILLIS);
    }

    private void setState(RefreshState newState) {
        state = newState;
        updateVisibility();
    }

    private void updateVisibility() {
        View header = findChild(RefreshHeader.class);
        if (header != null) header.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        View footer = findChild(RefreshFooter.class);
        if (footer != null) footer.setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateVisibility();
    }

    private View findChild(Class<?> kind) {
        for (int i = 0; i < getChildCount(); i++) {
            if (kind.isInstance(getChildAt(i))) return getChildAt(i);
        }
        return null;
    }

    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) return child;
        }
        return null;
    }

    private boolean canPullDown() {
        View content = contentView();
        return enableRefresh && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = contentView();
        return enableLoadMore && content != null && !content.canScrollVertically(1)
                && (enableLoadMoreWhenContentNotFull || content.canScrollVertically(-1));
    }

    private boolean startsDrag(float dy) {
        return state == RefreshState.None && ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(event.getY() - downY)) {
            dragging = true;
        }
        return dragging;
    }

    /**
     * The content never moves with the finger in this stub: only the distance is measured, and
     * nothing shows until release. The real layout drags the content and header along while
     * pulling, and it also handles nested scrolling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || startsDrag(dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && state == RefreshState.None) {
                    if (dy > pullDistance && canPullDown()) startRefresh();
                    else if (dy < -pullDistance && canPullUp()) startLoadMore();
                }
                dragging = false;
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int edgeSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
                heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int used = getPaddingTop() + getPaddingBottom();
        int width = 0;
        for (View edge : new View[]{findChild(RefreshHeader.class), findChild(RefreshFooter.class)}) {
            if (edge != null && edge.getVisibility() != GONE) {
                measureChildWithMargins(edge, widthMeasureSpec, 0, edgeSpec, 0);
                used += edge.getMeasuredHeight() + margins(edge, true);
                width = Math.max(width, edge.getMeasuredWidth() + margins(edge, false));
            }
        }
        View content = contentView();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, used);
            used += content.getMeasuredHeight() + margins(content, true);
            width = Math.max(width, content.getMeasuredWidth() + margins(content, false));
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(used, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        View header = findChild(RefreshHeader.class);
        // The visible header is laid out in the flow, so it pushes the content down. The real
        // layout keeps the header above the content's top and reveals it by moving the content.
        if (header != null && header.getVisibility() != GONE) top = place(header, top);
        View content = contentView();
        if (content != null && content.getVisibility() != GONE) place(content, top);
        View footer = findChild(RefreshFooter.class);
        if (footer != null && footer.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) footer.getLayoutParams();
            place(footer, getHeight() - getPaddingBottom() - lp.bottomMargin - footer.getMeasuredHeight() - lp.topMargin);
        }
    }

    /** Lays the child out from top; returns where the next child starts. */
    private int place(View child, int top) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int childTop = top + lp.topMargin;
        child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        return childTop + child.getMeasuredHeight() + lp.bottomMargin;
    }

    private static int margins(View child, boolean vertical) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
