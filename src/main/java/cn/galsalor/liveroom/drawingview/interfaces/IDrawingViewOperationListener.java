package cn.galsalor.liveroom.drawingview.interfaces;

/**
 * Hears a drawing view's paging: the page position it scrolled to (fractional, 0-based) and the
 * end of a paging gesture.
 */
public interface IDrawingViewOperationListener {
    void onDrawingViewPagerIndex(boolean first, double index);

    void onDrawingViewPagerIndexEnd(int pagerCount);
}
