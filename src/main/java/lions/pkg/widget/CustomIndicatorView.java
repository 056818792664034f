/*
 * A page indicator for a banner that draws one short line with round caps per page. Unselected
 * pages use a half-transparent paint and the selected page uses a highlight paint. The banner
 * reports the page count through initIndicatorCount and the current page through onPageSelected,
 * and both values feed onMeasure and onDraw. getParams places the view at the bottom centre of a
 * RelativeLayout parent, with an 8dp bottom margin.
 */
package lions.pkg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.to.aboomy.banner.Indicator;

import lions.pkg.utils.DensityConverter;

public class CustomIndicatorView extends View implements Indicator {

    private int pageCount, selectedPage;
    private Paint paint;
    private Paint highlightPaint;
    private int indicatorWidth;
    private int indicatorHeight;
    private int margin;
    private int paintWidth;
    private RelativeLayout.LayoutParams params;

    public CustomIndicatorView(Context context) {
        this(context, null);
    }

    public CustomIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 3dp stroke width is also used as padding at both horizontal ends, which leaves room
        // for the round caps that stick out past each line end.
        paintWidth = DensityConverter.dp2px(context, 3);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(paintWidth);
        paint.setColor(Color.parseColor("#80ffffff"));

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);
        highlightPaint.setStrokeWidth(paintWidth);
        highlightPaint.setColor(Color.WHITE);
        margin = DensityConverter.dp2px(context, 8);
        indicatorWidth = DensityConverter.dp2px(context, 14);
        indicatorHeight = DensityConverter.dp2px(context, 3);
    }

    @Override
    public void initIndicatorCount(int count) {
        pageCount = count;
        // With zero or one page the indicator is hidden. requestLayout makes onMeasure work out
        // the width again for the new count.
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        // The params are built once and cached, so every call returns the same LayoutParams
        // object.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = DensityConverter.dp2px(getContext(), 8);
        }

        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored. Width is the segment lengths, plus one margin
        // between each pair, plus one stroke width of padding on each side. For example, if 1dp
        // converts to 2px and there are 3 pages: 28*3 + 2*16 + 6*2 = 128 px wide and 6 px high.
        setMeasuredDimension(indicatorWidth * pageCount + (pageCount - 1) * margin + paintWidth * 2, indicatorHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < pageCount; i++) {
            if (i == selectedPage) {
                drawIndicator(canvas, highlightPaint, i);
            } else {
                drawIndicator(canvas, paint, i);
            }
        }
    }

    private void drawIndicator(Canvas canvas, Paint paint, int index) {
        // Segment i starts after the left padding plus i widths and margins, and is drawn along
        // the vertical middle. With the numbers above, page 2 runs from 6 + 2*(28+16) = 94 to 122,
        // leaving 6px before the 128px edge.
        int startX = paintWidth + index * (indicatorWidth + margin);
        canvas.drawLine(startX, getHeight() / 2f, startX + indicatorWidth, getHeight() / 2f, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectedPage = position;
        // Only a redraw is needed, because the measured size does not depend on which page is
        // selected.
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The new colours replace the defaults of half-transparent white and white, and show on the
     * next draw.
     */
    public void setIndicatorColor(int unSelectedColor, int selectedColor) {
        paint.setColor(unSelectedColor);
        highlightPaint.setColor(selectedColor);
    }
}
