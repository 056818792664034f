// Stand-in for the EEO PDF viewer library (com.eeoa.eopdf, a fork of AndroidPdfViewer that no
// registry serves, drawing pages with a native PDF engine). This plain stand-in draws no page
// content: it reads the number of pages from the file, lays the pages out one under the other
// (each as tall as the view's width times 1.414, plus the spacing) and keeps the scroll offset,
// so paging, jumping and the callbacks work as the document views expect; each page shows as a
// white sheet with its number.
package com.eeoa.eopdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.eeoa.eopdf.listener.OnErrorListener;
import com.eeoa.eopdf.listener.OnLoadCompleteListener;
import com.eeoa.eopdf.listener.OnNativePageScrollListener;
import com.eeoa.eopdf.listener.OnPageChangeListener;
import com.eeoa.eopdf.listener.OnPageErrorListener;
import com.eeoa.eopdf.listener.OnPdfScrollListener;
import com.eeoa.eopdf.listener.OnPdfSizeChangeListener;
import com.eeoa.eopdf.listener.OnRenderListener;
import com.eeoa.eopdf.listener.PdfCallBackType;
import com.eeoa.eopdf.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final float PAGE_RATIO = 1.414f;

    private final Paint paint = new Paint();
    private Configurator configurator;
    private int pageCount;
    private int currentPage = -1;
    private float currentYOffset;
    private int spacing;
    private boolean recycled;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The loading of a document, set up step by step. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnNativePageScrollListener onNativePageScroll;
        private OnPdfScrollListener onPdfScroll;
        private OnPdfSizeChangeListener onPdfSizeChange;
        private OnErrorListener onError;
        private OnRenderListener onRender;
        private OnPageErrorListener onPageError;
        private int spacing;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) { defaultPage = page; return this; }
        public Configurator onPageChange(OnPageChangeListener l) { onPageChange = l; return this; }
        public Configurator enableAnnotationRendering(boolean enable) { return this; }
        public Configurator onLoad(OnLoadCompleteListener l) { onLoad = l; return this; }
        public Configurator onNativePageScroll(OnNativePageScrollListener l) { onNativePageScroll = l; return this; }
        public Configurator onPdfScroll(OnPdfScrollListener l) { onPdfScroll = l; return this; }
        public Configurator onPdfSizeChange(OnPdfSizeChangeListener l) { onPdfSizeChange = l; return this; }
        public Configurator spacing(int spacing) { this.spacing = spacing; return this; }
        public Configurator onError(OnErrorListener l) { onError = l; return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator pageFitPolicy(FitPolicy policy) { return this; }
        public Configurator onRender(OnRenderListener l) { onRender = l; return this; }
        public Configurator onPageError(OnPageErrorListener l) { onPageError = l; return this; }

        public void load() {
            configurator = this;
            PDFView.this.spacing = spacing;
            recycled = false;
            int pages;
            try {
                pages = countPages(file);
            } catch (IOException | RuntimeException e) {
                if (onError != null) {
                    onError.onError(e);
                }
                return;
            }
            pageCount = pages;
            currentPage = -1;
            if (onLoad != null) {
                onLoad.loadComplete(pageCount);
            }
            if (onRender != null) {
                onRender.onInitiallyRendered(pageCount);
            }
            if (currentPage < 0) {
                jumpTo(defaultPage, false, PdfCallBackType.EMPTY);
            }
        }
    }

    /** The pages of a PDF file: its page objects; an error when it is no PDF or has none. */
    static int countPages(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("not a PDF file: " + file.getName());
        }
        Matcher matcher = PAGE.matcher(text);
        int pages = 0;
        while (matcher.find()) {
            pages++;
        }
        if (pages == 0) {
            throw new IOException("no pages in " + file.getName());
        }
        return pages;
    }

    private int pageHeight() {
        int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : getWidth();
        return Math.max(1, (int) (Math.max(width, 1) * PAGE_RATIO));
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return Math.max(currentPage, 0);
    }

    public float getCurrentYOffset() {
        return -currentYOffset;
    }

    /** The top of that page within the document. */
    public float getPageOffset(int page) {
        return determineValidPageNumberFrom(page) * (float) (pageHeight() + spacing);
    }

    public int getPageOriginalHeight(int page) {
        return pageHeight();
    }

    public int getPdfTotalHeight() {
        return pageCount * (pageHeight() + spacing);
    }

    public float getDocLen() {
        return getPdfTotalHeight();
    }

    public int determineValidPageNumberFrom(int page) {
        if (page <= 0 || pageCount == 0) {
            return 0;
        }
        return Math.min(page, pageCount - 1);
    }

    /** The page at that offset of the document and that page's top. */
    public float[] getRecentlyTopAndPage(float top) {
        int page = pageAt(top);
        return new float[]{page, getPageOffset(page)};
    }

    private int pageAt(float offset) {
        return determineValidPageNumberFrom((int) (offset / (pageHeight() + spacing)));
    }

    public void jumpTo(int page, boolean withAnimation, PdfCallBackType type) {
        jumpTo(page, 0, withAnimation, type);
    }

    /** Shows that page, top pixels into it: it is the current page, even where the document's end keeps its top lower. */
    public void jumpTo(int page, int top, boolean withAnimation, PdfCallBackType type) {
        int valid = determineValidPageNumberFrom(page);
        moveTo(-(getPageOffset(valid) + Math.max(top, 0)), type, valid);
    }

    /** Scrolls so that the document's top is at y (0 or less). */
    public void moveTo(float x, float y, boolean withAnimation, PdfCallBackType type) {
        moveTo(y, type, -1);
    }

    /** Scrolls to y; the current page is shownPage, or (-1) the one at the top. */
    private void moveTo(float y, PdfCallBackType type, int shownPage) {
        float max = Math.max(0, getPdfTotalHeight() - getHeight());
        currentYOffset = Math.max(-max, Math.min(0, y));
        float offset = -currentYOffset;
        int page = pageAt(offset);
        Configurator c = configurator;
        if (c != null && c.onPdfScroll != null) {
            c.onPdfScroll.onPdfScroll(page, offset - getPageOffset(page), (int) offset, type);
        }
        int shown = shownPage >= 0 ? shownPage : page;
        if (shown != currentPage) {
            currentPage = shown;
            if (c != null && c.onPageChange != null) {
                c.onPageChange.onPageChanged(shown, pageCount);
            }
        }
        invalidate();
    }

    public void loadPageByOffset() {
        invalidate();
    }

    /** The user's scroll is told as a native page scroll. */
    public void onPageScroll() {
        Configurator c = configurator;
        if (c != null && c.onNativePageScroll != null) {
            float offset = -currentYOffset;
            int page = pageAt(offset);
            c.onNativePageScroll.onPageScrolled(page + 1, offset - getPageOffset(page));
        }
    }

    public void resetPdfViewSize(int width, int height) {
        Configurator c = configurator;
        if (c != null && c.onPdfSizeChange != null) {
            c.onPdfSizeChange.onPdfSizeChange(getPdfTotalHeight());
        }
    }

    public void setSizeChanging(boolean sizeChanging) {
    }

    public void stopFlingCallMessage() {
    }

    public void recycle() {
        recycled = true;
        configurator = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recycled || pageCount == 0) {
            return;
        }
        int height = pageHeight();
        paint.setTextSize(Math.max(12, getWidth() / 12f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < pageCount; i++) {
            float top = getPageOffset(i) + currentYOffset;
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, top, getWidth(), top + height, paint);
            paint.setColor(Color.GRAY);
            canvas.drawText((i + 1) + " / " + pageCount, getWidth() / 2f, top + Math.min(height, getHeight()) / 2f, paint);
        }
    }
}
