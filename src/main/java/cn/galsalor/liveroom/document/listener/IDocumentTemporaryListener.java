package cn.galsalor.liveroom.document.listener;

import android.view.View;

/**
 * Hears a document window being dragged: the drag starts, moves and ends with the bounds the
 * window would take (left, top, right, bottom in the board's pixels), and the preview of those
 * bounds is taken away.
 */
public interface IDocumentTemporaryListener {
    void onMoveStart(View document, int clientX, int clientY, int clientX2, int clientY2);

    void onMoving(View document, int clientX, int clientY, int clientX2, int clientY2);

    void onMoveEnd(View document, int clientX, int clientY, int clientX2, int clientY2);

    void onRemoveTemporaryView();
}
