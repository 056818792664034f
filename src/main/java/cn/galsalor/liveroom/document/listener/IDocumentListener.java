package cn.galsalor.liveroom.document.listener;

import android.view.View;

import app.common.constants.DocumentView;

/**
 * Hears a document window on the board: closed, loaded, sent to the room, brought to the front,
 * maximised, zoomed, full screen and back, minimised, and its switch-over list opened.
 */
public interface IDocumentListener {
    void onDeleteDocumentView(DocumentView document);

    void onDocumentLoadFinish(DocumentView document);

    void onDocumentSendMessage(DocumentView document);

    void onDocumentChangeZ(DocumentView document);

    void onDocumentViewMaximum(DocumentView document, int width, int height);

    void onDocumentViewZoomSize(DocumentView document, int viewX, int viewY, int viewWidth, int viewHeight);

    void onDocumentFullScreen(DocumentView document, int width, int height);

    void onDocumentExitFullScreen(DocumentView document);

    void onDocumentSwitchover(DocumentView document, View anchorView);

    void onDocumentMinimize();
}
