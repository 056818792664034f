/*
 * Shows the result of an asynchronous image load for one document page, then sets up the page's
 * drawing layer and restores its drawing mode. The page view, the page id and the send path are
 * fixed at construction. The page id is checked against the image view's tag so that a stale
 * result is dropped. Completion is reported to the page view's listener 400 ms after display.
 */
package app.common.constants;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.liveroom.drawingview.EoDrawingView;
import cn.galsalor.loader.IClassInCallback;

public class PhotoLoadCallback2 implements IClassInCallback {
        public final HomeworkDocumentView pageView;
        public final String pageId;
        public final String sendPath;

        public PhotoLoadCallback2(HomeworkDocumentView scrapView, String pageId, String sendPath) {
            this.pageView = scrapView;
            this.pageId = pageId;
            this.sendPath = sendPath;
        }

        @Override
        public void onSuccess(Drawable result) {
            // Posting to the image view's queue runs the updates on the UI thread, whichever
            // thread delivers the callback.
            pageView.photoImageView.post(new Runnable() {
                @Override
                public void run() {
                    if (!((String) pageView.photoImageView.getTag()).equals(pageId)) {
                        // 标签已变更，忽略过期结果
                        return;
                    }
                    // Only bitmap drawables are handled; any other result skips setLoad, display
                    // and the finish notification.
                    if (result instanceof BitmapDrawable) {
                        pageView.setLoad(true);
                        pageView.currentBitmap = ((BitmapDrawable) result).getBitmap();
						pageView.photoImageView.setImageBitmap(pageView.currentBitmap);
                         pageView.applyRatios();
                        pageView.rotatePhoto(pageView.photoRotation);

                        // The listeners set on the configurator take effect only through apply().
                        EoDrawingView.Configurator config = pageView.drawView.getConfigurator();
                        config.elementFinishListener = pageView.elementFinishListener;
						config.sendListener = pageView.stepListener;
                        config.operationListener = pageView.operationListener;
                        config.apply();
                        pageView.drawView.setSendMessagePath(sendPath);

                        // A drawState of 1 to 4 selects pen, edit, document or text mode; any
                        // other value leaves the mode as it is.
                        switch (pageView.drawState) {
                            case 1:
                                pageView.penOperation();
                                break;
                            case 2:
                                pageView.editOperation();
                                break;
                            case 3:
                                pageView.documentOperation();
                                break;
							case 4:
                                pageView.textOperation();
                                break;
                        }

                        pageView.postDelayed(() -> notifyLoadFinished(), 400);
                    }
                }

                private void notifyLoadFinished() {
                    pageView.getDocumentViewListener().onDocumentLoadFinish(pageView.self);
                }
            });
        }

        @Override
        public void onFail(Throwable e) {
            // A failure is only logged, and the page view's state is left unchanged.
            EOLogger.d(".document", "resetPhotoSrc->error" + e.toString());
        }
    }
