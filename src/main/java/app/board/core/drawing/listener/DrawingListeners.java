/*
 * Holds the listeners a drawing view reports to. The owner sets them directly through the public
 * fields. Drawing messages go to sendListener as one list, and single foot paths are wrapped into
 * a one-item list first. Scroll ends go to operationListener. When a listener is missing, foot
 * paths are dropped with a log line, while scrolls are dropped silently.
 */
package app.board.core.drawing.listener;

import java.util.Collections;
import java.util.List;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingElementFinishListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingPhotoFinishListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingStepListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingViewLoadEdbListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingViewOperationListener;
import cn.galsalor.protocol.liveroom.FootPath;

/** The owners a drawing view reports to: what it sends to the room, its paging, its EDB loads. */
public class DrawingListeners {
    /**
     * Used as the log tag when foot paths are dropped.
     */
    public final String tag = DrawingListeners.class.getSimpleName();
    public IDrawingStepListener sendListener;
    public IDrawingElementFinishListener elementFinishListener;
    public IDrawingViewOperationListener operationListener;
    public IDrawingPhotoFinishListener photoFinishListener;
    public IDrawingViewLoadEdbListener loadEdbListener;

    /**
     * The path is wrapped in a one-item list, so single paths and batches reach the listener
     * through the same call.
     */
    public void sendFootPath(FootPath footPath) {
        sendFootPaths(Collections.singletonList(footPath));
    }

    public void sendFootPaths(List<FootPath> footPaths) {
        // Nothing is queued while no listener is set: the paths are lost, and only their count is
        // logged.
        if (sendListener == null) {
            EOLogger.i(tag, "no send listener, " + footPaths.size() + " foot paths dropped");
            return;
        }
        sendListener.onSendDrawingDelayMessage(footPaths);
    }

    /** A scroll gesture of the board ended at scrollY. */
    public void sendScroll(int scrollY) {
        // A scroll end is ignored without logging when no operation listener is set.
        if (operationListener != null) {
            operationListener.onDrawingViewPagerIndexEnd(scrollY);
        }
    }
}
