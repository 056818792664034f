/*
 * A vertical layout of a header above a nested-scrolling child. Vertical scrolls that start in the
 * child first scroll this layout, to hide or reveal the header. The child is given the layout's
 * full height, so once the header is scrolled away the child fills the view. scrollTo keeps the
 * offset between 0 and the header height, which onSizeChanged records.
 */
package lions.pkg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent2;

public class NestScrollLayout extends LinearLayout implements NestedScrollingParent2 {

    private int mTopContainerHeight;
    private View mTopContainer;
    private View mScrollView;

    public NestScrollLayout(Context context) {
        this(context, null);
    }

    public NestScrollLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestScrollLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Exactly two children are required, and the second must implement NestedScrollingChild;
        // anything else makes inflation fail with a RuntimeException.
        if (getChildCount() != 2 || !(getChildAt(1) instanceof NestedScrollingChild)) {
            throw new RuntimeException("Only support 2 child views and the last child must be NestedScrollingChild");
        }
        mTopContainer = getChildAt(0);
        mScrollView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = mScrollView.getLayoutParams();
        // getMeasuredHeight still holds the previous pass's result here (0 before the first
        // measure). The child's height therefore follows the layout's last measured height.
        lp.height = getMeasuredHeight();
        mScrollView.setLayoutParams(lp);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mTopContainer != null) {
            mTopContainerHeight = mTopContainer.getMeasuredHeight();
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {

    }

    @Override
    public void onStopNestedScroll(View target, int type) {

    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Upward scrolls (dy > 0) are taken while the header is not fully hidden. Downward scrolls
        // are taken only once the child cannot scroll further toward its top. Example: header 200,
        // scrollY 150, dy 80 gives scrollBy, which scrollTo clamps to 200, and consumed still
        // reports all 80.
        boolean hiddenTop = dy > 0 && getScrollY() < mTopContainerHeight;
        boolean showTop = dy < 0 && getScrollY() >= 0 && !target.canScrollVertically(-1);
        if (hiddenTop || showTop) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Only nested scrolls that include the vertical axis are accepted.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamps y into 0 to the header height, so the layout never scrolls above its top or past
        // the fully hidden header.
        if (y < 0) {
            y = 0;
        }
        if (y > mTopContainerHeight) {
            y = mTopContainerHeight;
        }
        super.scrollTo(x, y);
    }
}
