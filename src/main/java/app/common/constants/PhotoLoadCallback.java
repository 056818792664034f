/*
 * Handles a downloaded homework photo for HomeworkDocumentView. The image view then sets it as the
 * current bitmap, records its size, fits and places it, applies the stored rotation, gives the
 * drawing view the whiteBoardMole path and sends the document state. Only a BitmapDrawable result
 * is used.
 */
package app.common.constants;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.loader.IClassInCallback;

public class PhotoLoadCallback implements IClassInCallback {
    public final HomeworkDocumentView ownerView;
    public final String photoSrc;
    public final String whiteBoardMole;

    public PhotoLoadCallback(HomeworkDocumentView ownerView, String photoSrc, String whiteBoardMole) {
        this.ownerView = ownerView;
        this.photoSrc = photoSrc;
        this.whiteBoardMole = whiteBoardMole;
    }

    @Override
    public void onSuccess(final Drawable drawable) {
        // Posted to the image view so every view update runs on its UI thread.
        ownerView.photoImageView.post(() -> onPhotoLoaded(photoSrc, drawable, whiteBoardMole));
    }

    @Override
    public void onFail(Throwable e) {

    }

    private void onPhotoLoaded(String goPhotoSrc, Drawable drawable, String goWhiteBoardMole) {
        EOLogger.d(".document", "goPhotoSrc = " + goPhotoSrc);
        if (drawable instanceof BitmapDrawable) {
            ownerView.currentBitmap = ((BitmapDrawable) drawable).getBitmap();
            ownerView.photoImageView.setImageBitmap(ownerView.currentBitmap);
            ownerView.bitmapWidth = (float) ownerView.currentBitmap.getWidth();
            ownerView.bitmapHeight = (float) ownerView.currentBitmap.getHeight();
            ownerView.fitPhoto();
            ownerView.applyRatios();
            // Rotation is applied after fitting and uses photoRotation, which setPhotoIndex resets
            // to 0 when paging.
            ownerView.rotatePhoto(ownerView.photoRotation);
            ownerView.drawView.setSendMessagePath(goWhiteBoardMole);
            ownerView.getDocumentViewListener().onDocumentSendMessage(ownerView.self);
        }
    }

}
