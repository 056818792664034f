/*
 * A page bar inflated from a layout that shows the current page and the page count. Taps on its
 * buttons become listener calls chosen by the tapped view's id.
 */
package io.agora.education.classroom.widget.whiteboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.agora.education.R;

/**
 * The whiteboard's page bar: the page shown and the page count, buttons to turn the page and to
 * zoom the board out, in and to full size.
 */
public class PageControlView extends LinearLayout {
    public interface PageControlListener {
        void toPrevious();

        void toNext();

        void zoomOut();

        void zoomIn();

        void toFullSize();
    }

    /**
     * These views are bound by ButterKnife in the constructor.
     */
    TextView tv_page;
    TextView tv_page_total;
    private PageControlListener listener;

    public PageControlView(Context context) {
        this(context, null);
    }

    public PageControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_page_control, this, true);
        ButterKnife.bind(this);
    }

    public void setListener(PageControlListener listener) {
        this.listener = listener;
    }

    /** index counts from 0; the bar shows it from 1. */
    public void setPageIndex(int index, int total) {
        // The 0-based index is shown 1-based, so setPageIndex(0, 5) shows 1 and 5. The total is
        // shown as given.
        tv_page.setText(String.valueOf(index + 1));
        tv_page_total.setText(String.valueOf(total));
    }

    public void onClick(View view) {
        // Taps do nothing while no listener is set or the bar is disabled, so setEnabled(false)
        // locks both paging and zoom.
        if (listener == null || !isEnabled()) {
            return;
        }
        int id = view.getId();
        // Ids not listed here are ignored.
        if (id == R.id.iv_previous) {
            listener.toPrevious();
        } else if (id == R.id.iv_next) {
            listener.toNext();
        } else if (id == R.id.iv_small) {
            listener.zoomOut();
        } else if (id == R.id.iv_big) {
            listener.zoomIn();
        } else if (id == R.id.iv_zoom) {
            listener.toFullSize();
        }
    }
}
