/*
 * Base window that each document type extends. The constructor creates placeholder title, maximise
 * and bar views, asks the subclass for its content, then lets it bind and find its views; these
 * overrides run before the subclass's own field initialisers. All positioning goes through
 * layoutBounds, which rewrites the FrameLayout margins and size; layoutFullScreen and
 * restoreBounds toggle isFullScreen and tell the content through the layout hooks. DragListener,
 * set on the title bar or the corner handle, works out clamped bounds from the pointer and only
 * reports them, leaving the window's own layout unchanged. Clicks on delete, minimise and scale go
 * to IDocumentListener, and release stops the main-thread handler.
 */
package app.common.constants;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.document.listener.IDocumentListener;
import cn.galsalor.liveroom.document.listener.IDocumentTemporaryListener;
import cn.galsalor.liveroom.drawingview.EoDrawingView;

import java.util.ArrayList;
import java.util.List;

/**
 * A document window on the board (PDF, PPT, video, audio, homework, web pages...). A subclass
 * inflates its content (createView), finds its views (bindViews, initViews) and hands its title
 * bar to the binder: the title bar drags the window, the corner handle resizes it, the close,
 * minimise and full-screen buttons tell the board (IDocumentListener). Drags report the bounds the
 * window would take to the temporary listener, which lays the window out when the drag ends.
 */
public class DocumentView extends FrameLayout implements View.OnClickListener {

    /** Hands the title bar and the resize handle of a window to it. */
    public class Binder {
        /** The view that drags the window (only while moving is allowed, if movable). */
        public DocumentView bind(View dragView, boolean movable) {
            // A null view leaves the current title bar in place; with movable false, any drag
            // listener on the view is removed, but the view still becomes the title bar.
            if (dragView != null) {
                dragView.setOnTouchListener(movable ? new DragListener(false) : null);
                titleLinearLayout = dragView;
            }
            return DocumentView.this;
        }
    }

    public final Context context;
    /**
     * Always this window.
     */
    public DocumentView self = this;
    /**
     * Runs on the main looper and forwards to the overridable handleMessage; release drops
     * anything still pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            DocumentView.this.handleMessage(msg);
        }
    };

    public String fileId;
    public long openUid;
    /**
     * setTitle keeps it non-null by turning null into "".
     */
    public String titleStr = "";
    public TextView titleTextView;
    public int documentType;
    public int documentSizeType;
    public View restoreSizeButton;
    public boolean restoreSizeEnabled;
    public View maximizeButton;
    public View maximizedBar;
    /** The title bar of the window (the view that drags it). */
    public View titleLinearLayout;
    public final List<View> maximizedViews = new ArrayList<>();
    public Object normalSizeView;
    /**
     * The bounds restoreBounds returns to when full screen is left; they must be set before that,
     * or the window goes back to 0,0 with zero size.
     */
    public int normalX;
    public int normalY;
    public int normalWidth;
    public int normalHeight;
    public int serverOWidth;
    public int serverOHeight;
    public boolean hasPermission;
    public boolean locked;
    public boolean sizeChanging;
    public boolean isPdfMode = true;
    public boolean locationChanged;
    public boolean destroyed;
    public boolean isFullScreen;
    public boolean touchMove;

    private final Binder binder = new Binder();
    private View documentContent;
    /**
     * A white, full-size layer created hidden; isErrorShowing reports its visibility.
     */
    private final FrameLayout errorLayout;
    private IDocumentListener documentViewListener;
    private IDocumentTemporaryListener temporaryListener;
    private int identity;
    /**
     * Zero means the width is unknown; getClientOWidth then falls back to the measured width.
     */
    private int clientOWidth;
    private int clientOHeight;
    /**
     * A container size of 0 turns off the matching clamp in DragListener and makes full screen
     * fall back to 0 when the window has no parent.
     */
    private int containerWidth;
    private int containerHeight;
    /**
     * Shifts the lowest bottom edge a drag may reach below containerHeight.
     */
    private int documentMoveTopMargin;
    private float aspectRatio = 1f;
    private boolean loaded;

    /**
     * The order matters: the subclass hooks run while the subclass's own fields are still at their
     * defaults.
     */
    public DocumentView(Context context) {
        super(context);
        this.context = context;
        // Placeholders, so these fields are non-null even when the subclass binds none of them.
        maximizeButton = new View(context);
        maximizedBar = new View(context);
        maximizedBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        titleLinearLayout = new View(context);
        titleLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        documentContent = createView(LayoutInflater.from(context), this);
        errorLayout = new FrameLayout(context);
        TextView errorText = new TextView(context);
        errorText.setId(R.id.class_room_document_load_error);
        errorText.setTextColor(Color.DKGRAY);
        errorText.setGravity(Gravity.CENTER);
        errorLayout.addView(errorText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        errorLayout.setBackgroundColor(Color.WHITE);
        errorLayout.setVisibility(View.GONE);
        // Added after whatever createView put into this view, so it lies above that content in
        // drawing order.
        addView(errorLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no content view, bindViews and initViews get the window itself.
        if (documentContent == null) {
            documentContent = this;
        }
        // Created after createView, so a title view assigned there would be replaced here;
        // bindViews or initViews can still set their own.
        titleTextView = new TextView(context);
        bindViews(documentContent);
        initViews(documentContent);
    }

    // ------------------------------------------------------------ what a document supplies

    /** Inflates the document's content into layout and returns it. */
    public View createView(LayoutInflater layoutInflater, ViewGroup layout) {
        // The default adds no content.
        return null;
    }

    /** Hands the title bar and buttons of the content to the window. */
    public void bindViews(View documentContent) {
    }

    /** Finds the document's own views in its content. */
    public void initViews(View documentContent) {
    }

    public void handleMessage(Message msg) {
    }

    public void showControls() {
    }

    public void hideControls() {
    }

    public void refreshDrawState() {
    }

    /** The drawing layer of the document, if it has one. */
    public EoDrawingView getDrawView() {
        return null;
    }

    /** The window is closed: the document lets go of what it holds. */
    public void onDetach() {
    }

    public void onSizeTypeChanged(int sizeType) {
    }

    /** The content takes this size (a window resized or full screen). */
    public void updateContentSize(int width, int height) {
    }

    /** The window now fills this area (full screen). */
    public void onMaximumLayout(int left, int top, int width, int height) {
    }

    /** The window is back at its own bounds. */
    public void onNormalLayout(int left, int top, int width, int height) {
    }

    /**
     * The placeholder until bind gives the real title bar.
     */
    public View getTitle_LinearLayout() {
        return titleLinearLayout;
    }

    /** The bar shown over a maximised window. */
    public View getMaximumShowViews() {
        return maximizedBar;
    }

    // ------------------------------------------------------------ the window's parts

    public Binder getBinder() {
        return binder;
    }

    /** The corner that resizes the window. */
    public DocumentView bindCut(View cutView) {
        // The resize listener keeps the top-left corner fixed and moves the bottom-right one.
        if (cutView != null) {
            cutView.setOnTouchListener(new DragListener(true));
        }
        return this;
    }

    /**
     * Clicks on this view act only when it carries the scale button id checked in onClick.
     */
    public void setFullScreenScaleView(View scaleView) {
        if (scaleView != null) {
            scaleView.setOnClickListener(this);
            maximizeButton = scaleView;
        }
    }

    public View getDocumentContent() {
        return documentContent;
    }

    public FrameLayout getErrorLayout() {
        return errorLayout;
    }

    // ------------------------------------------------------------ state

    public String getFileID() {
        return fileId;
    }

    public void setFileID(String fileID) {
        this.fileId = fileID;
    }

    public void setTitle(String title) {
        titleStr = title == null ? "" : title;
        titleTextView.setText(titleStr);
    }

    public String getTitleText() {
        return titleStr;
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public long getOpenUid() {
        return openUid;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public void setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
    }

    public int getNormalHeight() {
        return normalHeight;
    }

    public void setNormalHeight(int normalHeight) {
        this.normalHeight = normalHeight;
    }

    public int getServerOWidth() {
        return serverOWidth;
    }

    public IDocumentListener getDocumentViewListener() {
        return documentViewListener;
    }

    public void setOnDocumentViewListener(IDocumentListener listener) {
        documentViewListener = listener;
    }

    public void setDocumentTemporaryListener(IDocumentTemporaryListener listener) {
        temporaryListener = listener;
    }

    public void setPermissions(boolean hasPermissions) {
        hasPermission = hasPermissions;
    }

    public void setTouchMove(boolean touchMove) {
        this.touchMove = touchMove;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getDocumentSizeType() {
        return documentSizeType;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean getLoad() {
        return loaded;
    }

    public void setLoad(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isErrorShowing() {
        return errorLayout.getVisibility() == View.VISIBLE;
    }

    public void setLocationChange(boolean changed) {
        locationChanged = changed;
    }

    public int getClientOWidth() {
        // Never 0, because the fallback is at least 1, so a caller can divide by it;
        // getClientOHeight has no such fallback and may return 0.
        return clientOWidth == 0 ? Math.max(1, getMeasuredWidth()) : clientOWidth;
    }

    public void setClientOWidth(int width) {
        clientOWidth = width;
    }

    public int getClientOHeight() {
        return clientOHeight;
    }

    public void setClientOHeight(int height) {
        clientOHeight = height;
    }

    public int getContainerWidth() {
        return containerWidth;
    }

    public void setContainerWidth(int width) {
        containerWidth = width;
    }

    public int getContainerHeight() {
        return containerHeight;
    }

    public void setContainerHeight(int height) {
        containerHeight = height;
    }

    public void setDocumentMoveTopMargin(int topMargin) {
        documentMoveTopMargin = topMargin;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /** The smallest window at this scale of the board to the design size. */
    public void setMinimumSize(float widthScale, float heightScale) {
        updateMinimumSize(widthScale, heightScale);
    }

    /**
     * For example, scales 1.5 and 1.2 give a minimum of 300 x 180 px; DragListener reads these
     * minimums when resizing.
     */
    public void updateMinimumSize(float widthScale, float heightScale) {
        setDocumentViewMinimumWidth((int) (200 * widthScale));
        setDocumentViewMinimumHeight((int) (150 * heightScale));
    }

    public void setDocumentViewMinimumWidth(int width) {
        setMinimumWidth(width);
    }

    public void setDocumentViewMinimumHeight(int height) {
        setMinimumHeight(height);
    }

    // ------------------------------------------------------------ layout

    /** Puts the window at these bounds of the board; fromUser tells the content to follow. */
    public void layoutBounds(int left, int top, int right, int bottom, boolean fromUser) {
        // Existing FrameLayout params are reused so their other settings survive; other kinds of
        // params are replaced. For example, 100,50,500,350 gives a 400x300 window at 100,50.
        ViewGroup.LayoutParams current = getLayoutParams();
        FrameLayout.LayoutParams params = current instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) current
                : new FrameLayout.LayoutParams(right - left, bottom - top);
        params.leftMargin = left;
        params.topMargin = top;
        params.width = right - left;
        params.height = bottom - top;
        setLayoutParams(params);
        // Full screen and restore pass false because they call updateContentSize themselves, after
        // their hook.
        if (fromUser) {
            updateContentSize(right - left, bottom - top);
        }
    }

    /** Fills the given area of the board (full screen). */
    public void layoutFullScreen(int left, int top, int width, int height) {
        isFullScreen = true;
        layoutBounds(left, top, left + width, top + height, false);
        onMaximumLayout(left, top, width, height);
        updateContentSize(width, height);
    }

    /** Back to the window's own bounds (left, top, width, height) after full screen. */
    public void restoreBounds(int left, int top, int width, int height) {
        isFullScreen = false;
        layoutBounds(left, top, left + width, top + height, false);
        onNormalLayout(left, top, width, height);
        updateContentSize(width, height);
    }

    /**
     * Only tells the document to let go; removing the window from the board is left to the caller.
     */
    public void performClose() {
        onDetach();
    }

    /**
     * Marks the window destroyed and drops all pending handler messages and callbacks.
     */
    public void release() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    // ------------------------------------------------------------ the user

    @Override
    public void onClick(View v) {
        // Without a listener every button is ignored; delete and minimise work without permission,
        // the scale button only with it.
        if (documentViewListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.cm_document_little_delete_iv) {
            documentViewListener.onDeleteDocumentView(this);
        } else if (id == R.id.document_minimize) {
            documentViewListener.onDocumentMinimize();
        } else if (id == R.id.cm_document_scale_iv && hasPermission) {
            if (isFullScreen) {
                restoreBounds(normalX, normalY, normalWidth, normalHeight);
                documentViewListener.onDocumentExitFullScreen(this);
            } else {
                // Full screen fills the parent's current size; with no parent it uses the stored
                // container size.
                View parent = (View) getParent();
                int width = parent == null ? containerWidth : parent.getWidth();
                int height = parent == null ? containerHeight : parent.getHeight();
                layoutFullScreen(0, 0, width, height);
                documentViewListener.onDocumentFullScreen(this, width, height);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any ACTION_DOWN in the window, even on a child, brings it to the front through the
        // listener; the touch itself still goes on to the children.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && hasPermission && documentViewListener != null) {
            documentViewListener.onDocumentChangeZ(this);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Drags the window (or, for the corner, its size) and reports the bounds it would take. */
    private class DragListener implements View.OnTouchListener {
        private final boolean resize;
        private float downX;
        private float downY;
        private int startLeft;
        private int startTop;
        private int startRight;
        private int startBottom;

        DragListener(boolean resize) {
            this.resize = resize;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the touch unused while moving is off, in full screen or with
            // no listener; returning true on ACTION_DOWN is what lets this listener receive the
            // later moves.
            if (!touchMove || isFullScreen || temporaryListener == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are relative to the screen, so the reference point does not
                    // shift when the window moves under the finger.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // The drag starts from the window's current laid-out edges.
                    startLeft = getLeft();
                    startTop = getTop();
                    startRight = getRight();
                    startBottom = getBottom();
                    temporaryListener.onMoveStart(DocumentView.this, startLeft, startTop, startRight, startBottom);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    int[] moving = bounds(event);
                    temporaryListener.onMoving(DocumentView.this, moving[0], moving[1], moving[2], moving[3]);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int[] end = bounds(event);
                    temporaryListener.onMoveEnd(DocumentView.this, end[0], end[1], end[2], end[3]);
                    return true;
                default:
                    // Other actions, such as extra pointers, are consumed without reporting.
                    return true;
            }
        }

        /** The bounds after the pointer moved, kept on the board and at least the minimum size. */
        private int[] bounds(MotionEvent event) {
            int dx = (int) (event.getRawX() - downX);
            int dy = (int) (event.getRawY() - downY);
            if (resize) {
                // Width and height never go below the view's minimum size, and the edges stay
                // inside the container when its size is known. For example, from 100,100-500,400
                // with a 200 px minimum width, a dx of -350 gives right = max(300, 150) = 300.
                int right = Math.max(startLeft + getMinimumWidth(), startRight + dx);
                int bottom = Math.max(startTop + getMinimumHeight(), startBottom + dy);
                if (containerWidth > 0) {
                    right = Math.min(right, containerWidth);
                }
                if (containerHeight > 0) {
                    bottom = Math.min(bottom, documentMoveTopMargin + containerHeight);
                }
                return new int[]{startLeft, startTop, right, bottom};
            }
            // A move keeps the size. For example, a 400 px wide window at left 500 with
            // containerWidth 1000 and dx 300 gives min(800, 600) = 600; when the window is wider
            // than the container, left becomes 0.
            int width = startRight - startLeft;
            int height = startBottom - startTop;
            int left = startLeft + dx;
            // The top never goes above 0, even when the container size is unknown.
            int top = Math.max(0, startTop + dy);
            if (containerWidth > 0) {
                left = Math.max(0, Math.min(left, containerWidth - width));
            }
            if (containerHeight > 0) {
                top = Math.max(0, Math.min(top, documentMoveTopMargin + containerHeight - height));
            }
            return new int[]{left, top, left + width, top + height};
        }
    }
}
